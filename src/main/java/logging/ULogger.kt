/*
 * Forwards data-layer messages to Timber's debug level; with no tree planted, Timber drops them.
 */
package logging

import timber.log.Timber

/**
 * Debug log of the data layer, written through the Timber tree that BaseApp plants.
 */
object ULogger {
    fun log(message: String) = Timber.d(message)
}
