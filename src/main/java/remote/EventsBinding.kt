package remote

import app.api.AlQassamApi

/**
 * Where the events use case reads events by date: the remote API.
 */
class EventsBinding(val api: AlQassamApi)
