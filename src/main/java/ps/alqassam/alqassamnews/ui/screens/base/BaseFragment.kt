package ps.alqassam.alqassamnews.ui.screens.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import app.database.CrossProcessLock

import livedata.EventObserver

import state.ScreenState
import state.ToolbarState

import ps.alqassam.alqassamnews.ui.screens.MainViewModel

import q8.b_2

abstract class BaseFragment(
    protected val screenState: ScreenState
) : Fragment(screenState.layoutId) {

    protected val viewModel: MainViewModel by activityViewModels()

    override fun d0(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The view model is shared across the activity, so each new view overwrites the screen
        // state with this screen's.
        viewModel.screenStateView.l(screenState)

        if (screenState.toolbarState == ToolbarState.Visible) {
            // Navigation events from the toolbar move back in the navigation stack
            viewModel.navigationEventsView.f(G(), EventObserver {
                b_2.v(this@BaseFragment).p()
            })
        }

        loadingDialog = CrossProcessLock(j0(), view as ViewGroup)
    }

    /**
     * Assigned only in d0; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: CrossProcessLock

    final override fun X() {
        R = true
    }
}
