package repository

/**
 * Where the operations use case reads operations: the remote API and the cache of the first page,
 * held by the lock class's operations constructor.
 */
typealias OperationsRepository = app.database.CrossProcessLock
