package common

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * The string in the language the screen shows (the activity's locale).
 */
fun Fragment.localizedString(@StringRes id: Int): String = requireContext().getString(id)
