/*
 * Wraps a use case's outcome in one of three cases, so observers can branch with an exhaustive
 * when.
 */
package common

import ps.alqassam.alqassamnews.utils.exceptions.Failure

/**
 * The result of a use-case call: its data, the failure it ended in, or still loading.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val failure: Failure) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
