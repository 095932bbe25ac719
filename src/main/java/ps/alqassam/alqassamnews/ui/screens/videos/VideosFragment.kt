/*
 * Shows a paged list of videos with pull-to-refresh, a scroll-to-top button and per-item actions
 * for full-screen playback, download and sharing. The view model's paging data flows into the list
 * adapter. The adapter's refresh load state then drives the loading dialog, the error screen and
 * the refresh spinner. When no network transport is found and the list is empty, cached items from
 * the view model are submitted instead. A pending action set by scrollToTop runs a refresh once
 * the scroll listener sees the list back at the top.
 */
package ps.alqassam.alqassamnews.ui.screens.videos

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import ps.alqassam.alqassamnews.utils.isAtTop
import ps.alqassam.alqassamnews.utils.isNotAtTop
import ps.alqassam.alqassamnews.utils.smoothScrollToTop
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.di.FullScreenVideoArgs
import app.video.list.VideoListAdapter
import navigation.Navigator
import app.ui.binding.FabListBinding
import decoration.ListItemDecoration
import download.downloadFile
import app.factory.VideoListAdapterFactory
import app.util.ViewHolder
import loadstate.LoadingStateAdapter
import retry.RetryAction
import state.ScreenState
import state.ToolbarState
import app.media.VideoPlayerController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ps.alqassam.alqassamnews.R

import util.resourceString

/**
 * A fragment representing a list of Video.
 */
@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment(ScreenState(R.layout.fab_list, ToolbarState.Home)) {

    /**
     * Runs once, then is cleared, the next time the list reaches the top; scrollToTop sets it to
     * refresh the adapter.
     */
    private var scrollToTopAction: (() -> Unit)? = null

    @Inject
    lateinit var pagingAdapterFactory: VideoListAdapterFactory

    @Inject
    lateinit var videoHandler: VideoPlayerController

    private lateinit var navigator: Navigator

    private val viewModel: VideosViewModel by viewModels()

    private lateinit var binding: FabListBinding

    /**
     * Item callbacks handed to the adapter factory; they are invoked only from list items, so
     * navigator and the view are set by the time they run.
     */
    private val videoActions: ViewHolder = ViewHolder(
        {
            navigator.navController
                .navigate(FullScreenVideoArgs(it))
        },
        { videoUrl, title ->
            Toast.makeText(
                requireContext(),
                resourceString(R.string.video_download_started),
                Toast.LENGTH_SHORT,
            ).show()
            // A short toast confirms the download before downloadFile is called with the item's
            // URL and title.
            downloadFile(requireContext(), videoUrl, title)
        },
        {
            // The shared text is the title and the share URL on separate lines, sent as a
            // plain-text ACTION_SEND intent.
            val body = it.title + "\n" + it.interactions.shareUrl
            val shareIntent = Intent()
                .apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, body)
                    type = "text/plain"
                }

            requireContext().startActivity(shareIntent)
        },
        {},
    )

    /**
     * Created lazily because the injected factory is not yet set when the fragment's fields are
     * initialised.
     */
    private val pagingAdapter: VideoListAdapter by lazy {
        pagingAdapterFactory.create(videoActions)
    }

    /** The list's paging adapter, as ScreenDataObserver's videos branch reads it. */
    val adapter: VideoListAdapter get() = pagingAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback from continuing after the view is gone; the player itself is injected and
        // outlives the view.
        videoHandler.player.playWhenReady = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fabListBinding = FabListBinding.bind(
            requireView(),
        )
        binding = fabListBinding
        viewModel.videosLiveData.observe(viewLifecycleOwner) {
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // REGISTER EVENTS : START

        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter.loadStateFlow.collectLatest {
                // Only the refresh state is inspected, so failures or loads of later pages
                // (append/prepend) are shown by the header and footer adapters instead.
                when (it.refresh) {
                    is LoadState.Error -> {
                        loadingDialog.hide()
                        binding.swipeRefreshLayoutTimeline.isRefreshing = false

                        // If the initial load failed, we hide the loading indicator and show the error screen
                        if (pagingAdapter.itemCount == 0) {
                            binding.viewErrorScreen.visibility = View.VISIBLE
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_try_again),
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                    is LoadState.NotLoading -> {
                        loadingDialog.hide()
                        val tabRefreshLayout = binding.swipeRefreshLayoutTimeline

                        // A running spinner here means the load came from pull-to-refresh, so the
                        // spinner is cleared and the player is stopped.
                        if (tabRefreshLayout.isRefreshing) {
                            // Pull-to-refresh finished
                            tabRefreshLayout.isRefreshing = false
                            videoHandler.player.stop()
                        }
                    }
                    LoadState.Loading -> {
                        binding.viewErrorScreen.visibility = View.GONE

                        binding.swipeRefreshLayoutTimeline.run {
                            // The dialog is skipped during pull-to-refresh so that two loading
                            // indicators are not shown at once.
                            if (!isRefreshing) loadingDialog.show()
                        }
                    }
                    else -> Unit
                }

                // showing cached items in case of no network
                fun isNetworkAvailable(): Boolean {
                    // Counts the network as available only when the active network reports a
                    // Wi-Fi, cellular or Ethernet transport; a missing service, no active network
                    // or any other transport yields false.
                    val connectivityManager =
                        requireContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

                    connectivityManager?.let {
                        val activeNetwork = it.getNetworkCapabilities(it.activeNetwork)

                        activeNetwork?.let {
                            return when {
                                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                                else -> false
                            }
                        }
                    }

                    return false
                }
                // Checked on every load-state emission, so an empty list with no network falls
                // back to viewModel.items.
                if (!isNetworkAvailable() && pagingAdapter.itemCount == 0) {
                    pagingAdapter.submitData(PagingData.from(viewModel.items))
                }
            }
        }

        binding.recyclerView.run {
            // One retry lambda serves both the header and the footer, so either retry button
            // re-runs the failed page load.
            setHasFixedSize(true)

            val retryHeaderFooter = { pagingAdapter.retry() }
            setAdapter(
                pagingAdapter.withLoadStateHeaderAndFooter(
                    LoadingStateAdapter(RetryAction(retryHeaderFooter)),
                    LoadingStateAdapter(RetryAction(retryHeaderFooter)),
                ),
            )
            addItemDecoration(ListItemDecoration())
            // The listener both toggles the FAB and fires the pending scroll-to-top action.
            addOnScrollListener(scrollListener)
        }

        binding.fab.setOnClickListener { scrollToTop() }

        // Assigned after the click and item callbacks exist but before any of them can be
        // triggered by the user.
        navigator = Navigator(findNavController())

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            // A missing layout manager counts as position 0, so back navigates. Example: first
            // visible item 5 scrolls to top, while item 0 or 1 navigates back.
            val canScroll = layoutManager.let { manager -> (manager?.findFirstVisibleItemPosition() ?: 0) > 1 }
            if (canScroll) {
                scrollToTop()
            } else {
                navigator.navigateBack()
            }
        }
        // Pull-to-refresh reloads through the adapter, and the NotLoading branch above clears the
        // spinner.
        binding.swipeRefreshLayoutTimeline.setOnRefreshListener { pagingAdapter.refresh() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            // Reads the same "recycler" key that onSaveInstanceState writes.
            binding.recyclerView.layoutManager
                ?.onRestoreInstanceState(savedInstanceState.getParcelable("recycler"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving can happen when no view was ever created, so the lateinit binding is checked
        // first.
        if (::binding.isInitialized) {
            outState.putParcelable(
                "recycler",
                binding.recyclerView.layoutManager?.onSaveInstanceState(),
            )
        }
    }

    fun scrollToTop() {
        // The refresh is deferred until the scroll finishes at the top. Calling it right away
        // would reload while the list is still moving.
        scrollToTopAction = {
            pagingAdapter.refresh()
        }

        binding.recyclerView.layoutManager.let {
            // The current first visible position is passed so that smoothScrollToTop can plan the
            // scroll from where the list is.
            val firstPosition = (it as LinearLayoutManager).findFirstVisibleItemPosition()
            binding.recyclerView.smoothScrollToTop(firstPosition)
        }
    }

    private
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.isNotAtTop()) {
                // INVISIBLE rather than GONE keeps the FAB's layout space while hidden.
                binding.fab.visibility = View.VISIBLE
            } else {
                binding.fab.visibility = View.INVISIBLE
            }

            if (recyclerView.isAtTop()) {
                // Cleared right after running, so the refresh happens once per scrollToTop call
                // rather than on every scroll at the top.
                scrollToTopAction?.invoke()
                scrollToTopAction = null
            }
        }
    }
}
