package repository

import app.api.AlQassamApi

/**
 * Where the timeline use case reads the timeline: the remote API (its cache is the DAO the use case
 * holds).
 */
class TimelineRepository(val api: AlQassamApi)
