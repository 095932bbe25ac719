package releases

import app.api.AlQassamApi

/**
 * Where the releases use case reads the app status and releases: the remote API.
 */
class ReleasesRepository(val api: AlQassamApi)
