/*
 * A plain Exception that signals missing paging data; its message defaults to empty.
 */
package ps.alqassam.alqassamnews.utils.exceptions

class NoPagingDataException(msg: String? = "") : Exception(msg)
