package remote

import app.api.AlQassamApi

/**
 * Where the events (kind 0) and search (kind 1) use cases read: the remote API.
 */
class RemoteDataSource(val api: AlQassamApi, val kind: Int)
