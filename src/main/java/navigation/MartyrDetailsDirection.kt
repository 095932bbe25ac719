/*
 * NavDirections that NavController reads for the action id and arguments when navigate is called
 * with it.
 */
package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal

/** Martyrs list to martyr details, carrying the tapped item as "martyr_minimal". */
data class MartyrDetailsDirection(val martyr: MartyrMinimal) : NavDirections {
    override val actionId: Int get() = R.id.action_martyrs_to_martyrsDetails
    /**
     * A new bundle is built on every read; bundleOf throws unless the martyr is Parcelable or
     * Serializable.
     */
    override val arguments: Bundle get() = bundleOf("martyr_minimal" to martyr)
}
