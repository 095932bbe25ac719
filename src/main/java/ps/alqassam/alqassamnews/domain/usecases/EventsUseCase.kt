/*
 * Fetches events from the remote data source through makeRequestWithRequestState from BaseUseCase,
 * mapping each result item to an Event with its date and event text.
 */
package ps.alqassam.alqassamnews.domain.usecases

import javax.inject.Inject
import app.mappers.UnusedDetailsMapper
import ps.alqassam.alqassamnews.domain.models.Event
import remote.RemoteDataSource
import api.request.AuthRequest
import common.Resource

class EventsUseCase @Inject constructor(
    private val api: RemoteDataSource,
    private val eventsMapper: UnusedDetailsMapper
) : BaseUseCase() {

    /**
     * Each non-null argument adds one query entry to request.params: username under d, password
     * under m and token under y. A null argument adds nothing, so a call with all nulls sends only
     * the base params.
     */
    suspend fun getEventsByDate(username: String?, password: String?, token: String?): Resource<List<Event>> {
        return makeRequestWithRequestState(
            request = { AuthRequest(username, password, token) },
            requestFn = { request ->
                val params = request.params +
                        (request.username?.let { mapOf("d" to it) } ?: emptyMap()) +
                        (request.password?.let { mapOf("m" to it) } ?: emptyMap()) +
                        (request.token?.let { mapOf("y" to it) } ?: emptyMap())

                api.api.getEventsByDate(params)
            },
            map = { it.result.map { item -> Event(item.date, item.event) } }
        )
    }
}
