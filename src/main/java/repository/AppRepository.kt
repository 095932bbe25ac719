package repository

/** The releases use case's name for the releases repository the factories create. */
typealias AppRepository = releases.ReleasesRepository
