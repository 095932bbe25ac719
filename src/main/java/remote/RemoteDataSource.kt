package remote

import app.api.AlQassamApi

/**
 * Where the search use case searches: the remote API.
 */
class RemoteDataSource(val api: AlQassamApi)
