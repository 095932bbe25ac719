/*
 * Inflates a menu resource into a standalone MenuBuilder and only does the work when the returned
 * Lazy is first read. RestrictedApi is suppressed because MenuBuilder is a library-internal class.
 */
package ps.alqassam.alqassamnews.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuInflater
import androidx.appcompat.view.menu.MenuBuilder

object ContextExtensions {

    @SuppressLint("RestrictedApi")
    fun Context.inflateMenu(menuResId: Int): Lazy<MenuBuilder> {
        return lazy {
            MenuBuilder(this).apply {
                MenuInflater(this@inflateMenu).inflate(menuResId, this)
            }
        }
    }
}
