package repository

import app.api.AlQassamApi
import app.data.dao.StatementDao

/**
 * Where the statements use case reads statements: the remote API and the cache of the first page.
 */
class StatementsRepository(val api: AlQassamApi, val local: StatementDao)
