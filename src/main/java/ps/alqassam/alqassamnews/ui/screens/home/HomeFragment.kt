/*
 * Hosts the home screen: a navigation drawer, a bottom bar driving a nested nav host, a "more"
 * popup, and navigation triggered by pending notification data. onViewCreated binds the views by
 * hand, builds a Navigator from the inner and hosting controllers, and wires the drawer, icons and
 * mainViewModel events to navigation calls. Drawer picks either switch the bottom tab or navigate
 * through navigator.navController. Pending notification data is read and cleared on mainViewModel
 * at view creation and on every resume, so each notification leads to at most one navigation.
 */
package ps.alqassam.alqassamnews.ui.screens.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.IconsBinding
import helpers.NavHelper
import links.OpenClickListener
import listeners.DialogEventObserver
import listeners.MoreTouchListener
import listeners.ScreenStateObserver
import livedata.EventObserver as LiveDataObserver
import navigation.Navigator
import popup.MorePopupAdapter
import popup.MoreSectionsInteractor
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.service.NotificationData
import ps.alqassam.alqassamnews.utils.common.menu.MenuItemsProvider
import state.ScreenState
import state.ToolbarState
import viewbinding.FragmentHomeBinding

/**
 * Home fragment
 */
@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(ScreenState(R.layout.fragment_home, ToolbarState.Home)), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned only in onViewCreated; the drawer listener, observers and popup callback all read
     * it, and any read before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Also set in onViewCreated; onResume runs after onViewCreated in the fragment lifecycle, so
     * navigateFromNotification can rely on it there.
     */
    private lateinit var navigator: Navigator

    private val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the layout views, failing on the first missing one
        val rootView = requireView()
        // findChildViewById searches the descendants of the given view; a null result becomes the
        // NullPointerException from missingView rather than a later crash on use.
        val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(
            rootView,
            R.id.bottom_navigation_view
        ) ?: throw missingView(rootView, R.id.bottom_navigation_view)
        // The root itself is the DrawerLayout; it is passed twice to FragmentHomeBinding, as root and as
        // drawer.
        val rootLayout = rootView as DrawerLayout
        val navHostContainer = ViewBindings.findChildViewById<FragmentContainerView>(
            rootView,
            R.id.nav_host_fragment_home
        ) ?: throw missingView(rootView, R.id.nav_host_fragment_home)
        // Looked up as a plain View so it can serve as the search root for the three icons; it is
        // cast to NavigationView only when building IconsBinding.
        val navigationViewRoot = ViewBindings.findChildViewById<View>(rootView, R.id.navigation_view)
            ?: throw missingView(rootView, R.id.navigation_view)
        val englishWebsiteIcon = ViewBindings.findChildViewById<AppCompatImageView>(
            navigationViewRoot,
            R.id.iv_english_website
        ) ?: throw missingView(navigationViewRoot, R.id.iv_english_website)
        val publicSpeakerIcon = ViewBindings.findChildViewById<AppCompatImageView>(
            navigationViewRoot,
            R.id.iv_public_speaker
        ) ?: throw missingView(navigationViewRoot, R.id.iv_public_speaker)
        val telegramIcon = ViewBindings.findChildViewById<AppCompatImageView>(
            navigationViewRoot,
            R.id.iv_telegram
        ) ?: throw missingView(navigationViewRoot, R.id.iv_telegram)
        // The argument order matters: the root, the bottom bar, the drawer (the same root again),
        // the nav host container, then the drawer's icons.
        binding = FragmentHomeBinding(
            rootLayout,
            bottomNavigation,
            rootLayout,
            navHostContainer,
            IconsBinding(
                englishWebsiteIcon,
                publicSpeakerIcon,
                telegramIcon,
                navigationViewRoot as NavigationView
            )
        )

        // The nav host is nested, so it is found through childFragmentManager; the cast throws
        // ClassCastException if that container holds another fragment type.
        val navHostFragment = childFragmentManager.findFragmentById(
            R.id.nav_host_fragment_home
        ) as NavHostFragment
        val navController = navHostFragment.navController
        val parentController = NavHelper.findNavController(this)

        // The inner controller serves the bottom bar; the sections and details that replace the
        // home screen are navigated on the controller that hosts this fragment.
        navigator = Navigator(parentController, navController)

        val navigationView = binding.icons.navigationView
        // A null tint list keeps the drawer icons in their own colors instead of a uniform tint.
        navigationView.itemIconTintList = null
        // The breaking-news entry's title is replaced with a red spanned string, overriding
        // whatever title the menu resource gives it.
        navigationView.menu.findItem(R.id.menu_breaking_news).title = buildSpannedString {
            color(Color.RED) {
                append("\u0623\u062e\u0628\u0627\u0631 \u0639\u0627\u062c\u0644\u0629")
            }
        }

        val drawerLayout = binding.drawerLayout

        // Tapping a bottom item navigates the inner controller to the destination with the same
        // id, and the selected item follows destination changes.
        binding.bottomNavigationView.setupWithNavController(navController)

        // The more item gets a dedicated touch listener that receives this fragment, separate from
        // the navigation handling set up just above.
        binding.bottomNavigationView.setItemOnTouchListener(R.id.navigation_more, MoreTouchListener(this))

        // syncState matches the toggle indicator to the drawer's current open or closed state;
        // registering it as a drawer listener keeps them matched afterwards.
        ActionBarDrawerToggle(
            requireActivity(),
            drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ).apply {
            syncState()
            drawerLayout.addDrawerListener(this)
        }

        // On the first show, onResume calls this again right after, but the data has been cleared
        // by then, so that second call returns early.
        navigateFromNotification()

        binding.icons.navigationView.setNavigationItemSelectedListener(this)

        binding.icons.firstIcon.setOnClickListener(ClickDispatcher(this, 3))
        binding.icons.secondIcon.setOnClickListener(OpenClickListener(this, 2))
        binding.icons.thirdIcon.setOnClickListener(ClickHandler(this, 2))

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        mainViewModel.uiState.asLiveData().observe(viewLifecycleOwner, ScreenStateObserver(this, 0))

        mainViewModel.openSearchEvent.observe(viewLifecycleOwner, LiveDataObserver<Unit> {
            navigator.navController
                .navigate(R.id.action_homeFragment_to_navigation_search, null, null)
        })

        // GravityCompat.START opens the drawer on the left in left-to-right layouts and on the
        // right in right-to-left ones.
        mainViewModel.openDrawerEvent.observe(viewLifecycleOwner, LiveDataObserver<Unit> {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        })

        mainViewModel.messageEvent.observe(viewLifecycleOwner, DialogEventObserver(this, 0))
    }

    /**
     * Builds the exception without throwing it; callers throw it. getResourceName yields the full
     * "package:type/entry" name of the id.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Must be assigned before a popup item is chosen, because moreSectionsInteractor dismisses it
     * first; an unassigned read throws UninitializedPropertyAccessException.
     */
    lateinit var popupList: ListPopupWindow

    /**
     * Built on first access, and it needs a Context, so it may only be read while the fragment is
     * attached; the item list comes from invoking MenuItemsProvider.
     */
    val morePopupAdapter by lazy {
        val items = MenuItemsProvider(requireContext())()
        MorePopupAdapter(
            requireContext(),
            items,
            moreSectionsInteractor
        )
    }


    /**
     * Created with the fragment, but the lambda reads popupList and navigator only when an item is
     * chosen, by which time both must be set.
     */
    private val moreSectionsInteractor = MoreSectionsInteractor(
        {
            popupList.dismiss()

            // An id matching none of these branches only dismisses the popup.
            when(it.id) {
                R.id.menu_more_operations -> {
                    navigator.navController.navigate(R.id.action_homeFragment_to_navigation_operations, null, null)
                }

                R.id.menu_more_martyrs -> {
                    navigator.navController.navigate(R.id.action_homeFragment_to_navigation_martyrs, null, null)
                }

                R.id.menu_more_memory -> {
                    navigator.navController.navigate(R.id.action_homeFragment_to_navigation_events, null, null)
                }
            }
        },
        0
    )

    /**
     * Setting selectedItemId behaves like tapping that bottom item, so the tab switch goes through
     * the handler installed by setupWithNavController; the other branches navigate away from home.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_statements -> {
                binding.bottomNavigationView.selectedItemId =
                    R.id.navigation_statements
            }
            R.id.menu_news -> {
                binding.bottomNavigationView.selectedItemId =
                    R.id.navigation_news
            }
            R.id.menu_video -> {
                binding.bottomNavigationView.selectedItemId =
                    R.id.navigation_videos
            }
            R.id.menu_martyrs -> {
                navigator.navController
                    .navigate(
                        R.id.action_homeFragment_to_navigation_martyrs,
                        null,
                        null
                    )
            }
            R.id.menu_breaking_news -> {
                navigator.navController
                    .navigate(
                        R.id.action_homeFragment_to_breaking_news,
                        null,
                        null
                    )
            }
            R.id.menu_settings -> {
                navigator.navController
                    .navigate(
                        R.id.action_homeFragment_to_navigation_settings,
                        null,
                        null
                    )
            }
            // If parseUri returns null, let skips the call and nothing opens, but the drawer still
            // closes below.
            R.id.menu_website -> {
                NavHelper
                    .parseUri("https://news.example/arabic/")?.let {
                        NavHelper.openUri(
                            it,
                            requireContext()
                        )
                    }
            }
            R.id.menu_suggestions -> {
                navigator.navController
                    .navigate(
                        R.id.action_homeFragment_to_suggestionsFragment,
                        null,
                        null
                    )
            }
            R.id.menu_contact_us -> {
                navigator.navController
                    .navigate(
                        R.id.action_homeFragment_to_contactUsFragment,
                        null,
                        null
                    )
            }
            R.id.menu_memory -> {
                navigator.navController
                    .navigate(
                        R.id.action_homeFragment_to_navigation_events,
                        null,
                        null
                    )
            }

            R.id.menu_operations -> {
                navigator.navController
                    .navigate(
                        R.id.action_homeFragment_to_navigation_operations,
                        null,
                        null
                    )
            }
        }
        // Runs for every id, matched or not, so any drawer pick closes the drawer.
        binding.drawerLayout.closeDrawers()
        // Returning true makes the NavigationView show the picked item as selected.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Covers notification data set while this fragment was paused, since a plain resume does
        // not run onViewCreated again.
        navigateFromNotification()
    }

    /**
     * Navigate from notification
     *
     */
    fun navigateFromNotification() {
        // Read and cleared in one step so a later call, from onViewCreated or onResume, cannot
        // navigate for the same notification twice.
        val n: NotificationData?
        mainViewModel.apply {
            n = this.notificationData
            this.notificationData = null
        }
        if (n == null) return
        // Only news and statement notifications navigate; any other subtype is dropped, having
        // already been cleared.
        when (n) {
            is NotificationData.NewsNotification -> {
                // A null link means no navigation. The map always holds "url", so the Bundle ends
                // up with exactly one string argument, url, set to the link.
                n.link?.let { key ->
                    hashMapOf(
                        "url" to key,
                    ).let { arguments ->
                        Bundle().apply {
                            if (arguments.containsKey("url")) {
                                putString("url", arguments["url"])
                            }
                        }
                    }.let {
                      // The global action can be taken from whatever destination
                      // navigator.navController is currently on.
                      navigator.navController
                            .navigate(
                                R.id.action_global_newsDetailsFragment3,
                                it,
                                null
                            )
                    }
                }
            }
            is NotificationData.StatementNotification -> {
                // Same flow as the news branch, with the statement-details action instead.
                n.link?.let { key ->
                    hashMapOf(
                        "url" to key
                    ).let { arguments ->
                        Bundle().apply {
                            if (arguments.containsKey("url")) {
                                putString("url", arguments["url"])
                            }
                        }
                    }.let {
                       navigator.navController
                            .navigate(
                                R.id.action_global_statementDetailsFragment3,
                                it,
                                null
                            )
                    }
                }
            }
            else -> Unit
        }
    }
}
