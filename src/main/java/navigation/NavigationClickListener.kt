/*
 * Click listener that signals back navigation through the activity's shared view model rather than
 * navigating itself.
 */
package navigation

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import livedata.Event
import ps.alqassam.alqassamnews.ui.screens.MainViewModel

/**
 * The default toolbar's back icon (kind 1, on MainActivity): posts a navigation event, which the
 * shown screen (BaseFragment) turns into a step back.
 */
class NavigationClickListener(
    val activity: ComponentActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // ViewModelProvider on the activity returns the activity-scoped instance, the same one
        // fragments reach through the activity scope.
        ViewModelProvider(activity)[MainViewModel::class.java].navigationEventsView.value = Event(Unit)
    }
}
