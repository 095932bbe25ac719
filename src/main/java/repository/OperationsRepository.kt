package repository

import app.api.AlQassamApi
import app.data.dao.ItemDao

/**
 * Where the operations use case reads operations: the remote API and the cache of the first page.
 */
class OperationsRepository(val api: AlQassamApi, val dao: ItemDao)
