/*
 * A sealed set of failure kinds that can be thrown as runtime exceptions; only ServerError carries
 * a message.
 */
package ps.alqassam.alqassamnews.utils.exceptions

sealed class Failure : RuntimeException() {
    data class ServerError(val error: String) : Failure()
    object UnknownServerError : Failure()
    object NetworkConnection : Failure()
    object TimeoutError : Failure()
    object UnknownFailure : Failure()
    object NoPagingData : Failure()
}
