package ps.alqassam.alqassamnews.ui.screens.base

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import navigation.NavigationClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.AppStateObservables
import ps.alqassam.alqassamnews.ui.screens.MainViewModel

class PlainScreen : BaseFragment(R.layout.activity_splash)

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BaseFragmentTest {

    // The back icon's navigation event pops the shown screen only: the screen shown again after the
    // pop observes the same, already handled event and stays.
    @Test
    fun backEventPopsOneScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        ViewModelProvider(activity, viewModelFactory {
            initializer { MainViewModel(AppStateObservables()) }
        })[MainViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val fragments = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        controller.graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = 1
            listOf(10, 11, 12).forEach { addDestination(fragments.createDestination().setClassName(PlainScreen::class.java.name).apply { id = it }) }
            setStartDestination(10)
        }
        controller.navigate(11)
        controller.navigate(12)
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        NavigationClickListener(activity, 1).onClick(View(activity))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(11, controller.currentDestination?.id)
    }
}
