/*
 * Keeps at most one offline toast alive across the app, replacing or cancelling it as connectivity
 * changes.
 */
package network

import android.content.Context
import android.widget.Toast
import ps.alqassam.alqassamnews.R

/** The app-wide offline notice; shown while the connectivity monitor reports offline. */
private var notice: Toast? = null

fun showNoInternet(context: Context) {
    // Cancels any earlier toast first so that repeated offline reports never stack.
    notice?.cancel()
    notice = Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).also { it.show() }
}

fun hideNoInternet(context: Context) {
    notice?.cancel()
    notice = null
}
