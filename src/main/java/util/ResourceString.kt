package util

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** The fragment's string resource [id] in the current locale. */
fun Fragment.resourceString(@StringRes id: Int): String = getString(id)
