/*
 * A single-method interface, so a Kotlin lambda converts to it directly.
 */
package retry

/**
 * Run by a load-state row's retry button; list screens pass `RetryAction { pagingAdapter.retry() }`.
 */
fun interface RetryAction {
    fun retry()
}
