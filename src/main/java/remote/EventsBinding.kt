package remote

/**
 * Where the events use case reads events by date: the remote data source its factory creates with
 * kind 0.
 */
typealias EventsBinding = RemoteDataSource
