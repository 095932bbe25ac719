package repository

import app.api.AlQassamApi
import app.data.dao.NewsDao

/**
 * Where the news use case reads news: the remote API and the cache of the first page.
 */
class NewsRepository(val api: AlQassamApi, val dao: NewsDao)
