package interactor

import app.api.AlQassamApi

/**
 * Where the timeline use case reads the timeline: the remote API (its cache is the DAO the use case
 * holds). The view-model factories create it under this name.
 */
class AdInteractor(val api: AlQassamApi)
