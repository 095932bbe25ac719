package repository

import app.api.AlQassamApi
import app.data.dao.MartyrDao

/**
 * Where the martyrs use case reads martyrs: the remote API and the cache of the first page.
 */
class MartyrsRepository(val api: AlQassamApi, val dao: MartyrDao)
