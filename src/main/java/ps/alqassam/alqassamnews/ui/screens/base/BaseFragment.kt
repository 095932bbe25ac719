package ps.alqassam.alqassamnews.ui.screens.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.database.LoadingDialog

import livedata.EventObserver

import state.ScreenState
import state.ToolbarState

import ps.alqassam.alqassamnews.ui.screens.MainViewModel

abstract class BaseFragment(
    protected val screenState: ScreenState
) : Fragment(screenState.layoutId) {

    /** A screen with the default toolbar (title and back icon). */
    constructor(layoutId: Int) : this(ScreenState(layoutId))

    protected val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The view model is shared across the activity, so each new view overwrites the screen
        // state with this screen's.
        mainViewModel.screenStateView.value = screenState

        if (screenState.toolbarState == ToolbarState.Default) {
            // Navigation events from the toolbar move back in the navigation stack
            mainViewModel.navigationEventsView.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateUp()
            })
        }

        loadingDialog = LoadingDialog(requireContext(), view as ViewGroup)
    }

    /**
     * Assigned only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    /** The loading dialog, as the timeline calls for it. */
    fun loadingDialog() = loadingDialog

    final override fun onDestroy() {
        super.onDestroy()
    }
}
