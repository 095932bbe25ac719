/*
 * Hosts the main screen. It inflates activity_main and binds its two toolbars, navigation host and
 * toolbar container by hand, then wires view-model observers and toolbar click listeners. Binding
 * is a chain of nested lookups: each failed lookup records the missing ID in missingId (top-level
 * views) or toolbarMissingId (views inside a toolbar) and falls through to a throw naming that ID.
 * A "notification_data" payload is moved into the view model in both onCreate and onStart, and the
 * extra is then removed. The base context is wrapped for the Arabic locale before creation.
 */
package ps.alqassam.alqassamnews.ui.screens

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ui.ClickHandler
import app.ui.HiltActivity
import app.ui.clicks.ClickDispatcher
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.CardLayoutBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.ScreenBinding
import localization.LocaleContextWrapper
import logging.ULogger as Logger
import navigation.NavigationClickListener
import network.hideNoInternet
import network.showNoInternet
import app.video.list.ScreenObserver
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.service.NotificationData
import java.util.Locale

class MainActivity : HiltActivity() {

    /**
     * Assigned only after every required view is found in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardLayoutBinding
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes and keeps notificationData across them.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Copies the payload into the view model only when the extra holds a NotificationData; any
     * other type, or no extra, leaves viewModel.notificationData unchanged.
     */
    fun handleNotificationIntent() {
        val notificationData: Any? =
            intent.extras?.get("notification_data")
        Logger.log("Main activity Notification handler --- notification data = $notificationData")
        if (notificationData != null && notificationData is NotificationData) {
            Logger.log("Notification data is not null && is instance of NotificationData")
            viewModel.notificationData = notificationData
            // Removing the extra makes the later call from onStart find nothing, so the payload is
            // handed over only once for this intent.
            intent.removeExtra("notification_data")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleNotificationIntent()
        // Inflated with no parent; the root is attached by setContentView below, and only once
        // every lookup succeeds.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Binds the views by hand and reports the first required view that is missing.
        var missingId = R.id.layout_toolbar_default
        val defaultToolbarView = ViewBindings.findChildViewById<View>(view, R.id.layout_toolbar_default)
        if (defaultToolbarView != null) {
            // Holds the ID reported when a lookup inside a toolbar fails; it starts at the logo
            // ID, which is also what gets reported if the home toolbar lacks its logo further
            // down.
            var toolbarMissingId = R.id.appCompatImageView
            val defaultLogo =
                ViewBindings.findChildViewById<AppCompatImageView>(defaultToolbarView, R.id.appCompatImageView)
            if (defaultLogo != null) {
                // The cast throws ClassCastException if the default toolbar root is not a
                // ConstraintLayout; the same object fills two ScreenBinding slots.
                val defaultToolbarLayout = defaultToolbarView as ConstraintLayout
                val backIcon =
                    ViewBindings.findChildViewById<AppCompatImageView>(defaultToolbarView, R.id.iv_back_icon)
                // Each branch records the first missing child for the throw after this block, e.g.
                // a missing iv_back_icon reports iv_back_icon; materialTextView must exist but is
                // not stored.
                if (backIcon == null) {
                    toolbarMissingId = R.id.iv_back_icon
                } else if (ViewBindings.findChildViewById<MaterialTextView>(
                        defaultToolbarView,
                        R.id.materialTextView
                    ) == null
                ) {
                    toolbarMissingId = R.id.materialTextView
                } else {
                    val defaultTitle =
                        ViewBindings.findChildViewById<MaterialTextView>(defaultToolbarView, R.id.materialTextView2)
                    if (defaultTitle == null) {
                        toolbarMissingId = R.id.materialTextView2
                    } else {
                        val header = ScreenBinding(
                            defaultToolbarLayout, defaultLogo, defaultToolbarLayout, backIcon, defaultTitle
                        )
                        // From here, failures in the home toolbar are reported with
                        // toolbarMissingId, resolved through homeToolbarView's resources.
                        val homeToolbarView = ViewBindings.findChildViewById<View>(view, R.id.layout_toolbar_home)
                        if (homeToolbarView == null) {
                            missingId = R.id.layout_toolbar_home
                            // A missing home toolbar cannot reach the later throw, which
                            // dereferences homeToolbarView, so it throws here.
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                            )
                        }
                        if (ViewBindings.findChildViewById<AppCompatImageView>(
                                homeToolbarView,
                                R.id.appCompatImageView
                            ) != null
                        ) {
                            // The home toolbar root must be an AppBarLayout or the cast throws.
                            val homeToolbarLayout = homeToolbarView as AppBarLayout
                            toolbarMissingId = R.id.iv_menu_icon
                            val menuIcon =
                                ViewBindings.findChildViewById<AppCompatImageView>(homeToolbarView, R.id.iv_menu_icon)
                            if (menuIcon != null) {
                                toolbarMissingId = R.id.iv_search
                                val searchIcon =
                                    ViewBindings.findChildViewById<AppCompatImageView>(homeToolbarView, R.id.iv_search)
                                if (searchIcon != null) {
                                    // Both home-toolbar text views are required, but only the menu
                                    // and search icons go into HeaderBinding.
                                    if (ViewBindings.findChildViewById<MaterialTextView>(
                                            homeToolbarView,
                                            R.id.materialTextView
                                        ) == null
                                    ) {
                                        toolbarMissingId = R.id.materialTextView
                                    } else if (ViewBindings.findChildViewById<MaterialTextView>(
                                            homeToolbarView,
                                            R.id.materialTextView2
                                        ) == null
                                    ) {
                                        toolbarMissingId = R.id.materialTextView2
                                    } else {
                                        val footer = HeaderBinding(homeToolbarLayout, menuIcon, searchIcon)
                                        // Top-level lookups switch back to missingId, which the
                                        // throw after the success branch reports.
                                        missingId = R.id.nav_host_fragment_main
                                        val navHost = ViewBindings.findChildViewById<FragmentContainerView>(
                                            view,
                                            R.id.nav_host_fragment_main
                                        )
                                        if (navHost != null) {
                                            missingId = R.id.toolbars_container
                                            val toolbarsContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(
                                                view,
                                                R.id.toolbars_container
                                            )
                                            if (toolbarsContainer != null) {
                                                binding = CardLayoutBinding(
                                                    view as ConstraintLayout, header, footer, navHost,
                                                    toolbarsContainer, 0
                                                )
                                                // The hierarchy becomes the content only after every
                                                // lookup has passed.
                                                setContentView(binding.root)

                                                // Observation is tied to this activity's lifecycle:
                                                // the observer gets values only while started and is
                                                // removed on destroy.
                                                viewModel.screenStateView.observe(this, ScreenObserver(this, 1))

                                                // finishAffinity is called only when inProgress is false.
                                                lifecycleScope.launchWhenStarted {
                                                    // launchWhenStarted suspends this collection while
                                                    // the activity is stopped and cancels it on destroy;
                                                    // finishAffinity closes this activity and those
                                                    // below it in its task.
                                                    viewModel.eventObservable.collect { inProgress ->
                                                        if (!inProgress) {
                                                            finishAffinity()
                                                        }
                                                    }
                                                }

                                                lifecycleScope.launchWhenStarted {
                                                    // Every emitted value reruns the matching call, so
                                                    // repeated false values call showNoInternet each
                                                    // time.
                                                    viewModel.stateObservable.collect { isOnline ->
                                                        if (!isOnline) {
                                                            showNoInternet(applicationContext)
                                                        } else {
                                                            hideNoInternet(applicationContext)
                                                        }
                                                    }
                                                }

                                                (binding.footer as HeaderBinding).leftIcon.setOnClickListener(ClickHandler(this, 0))
                                                (binding.footer as HeaderBinding).rightIcon.setOnClickListener(ClickDispatcher(this, 1))
                                                (binding.header as ScreenBinding).bottomBar.setOnClickListener(
                                                    NavigationClickListener(this, 1)
                                                )
                                                // Returning skips the throw below, which is reached
                                                // only when navHost or toolbarsContainer is missing.
                                                return
                                            }
                                        }
                                        throw NullPointerException(
                                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                        )
                                    }
                                }
                            }
                        }
                        // Reached when a home-toolbar child is missing; toolbarMissingId names it,
                        // e.g. iv_search when the search icon is absent.
                        throw NullPointerException(
                            "Missing required view with ID: " +
                                homeToolbarView.resources.getResourceName(toolbarMissingId)
                        )
                    }
                }
            }
            // Reached when a default-toolbar child is missing, and names the ID recorded above.
            throw NullPointerException(
                "Missing required view with ID: " + defaultToolbarView.resources.getResourceName(toolbarMissingId)
            )
        }
        // Reached only when the default toolbar itself is missing, since missingId still holds
        // layout_toolbar_default.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Runs before onCreate, so the inflation and resource lookups there resolve through the
     * context that LocaleContextWrapper.wrap returns for the "ar" locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, Locale("ar")))
    }

    /**
     * Runs on each start; since the call in onCreate removed the extra, this one acts only if the
     * current intent still carries a notification_data extra.
     */
    override fun onStart() {
        super.onStart()
        handleNotificationIntent()
    }

    companion object {
        // Constants the shared click and observer classes read (their reads only load this class).
        const val INIT_MARKER = 0
        const val defaultIndex = 0
    }
}
