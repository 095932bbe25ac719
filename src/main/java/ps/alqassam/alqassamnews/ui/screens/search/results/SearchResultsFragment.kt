/*
 * Shows paged search results in a list and routes each tapped result by its category. Operations,
 * statements, news and martyrs open their detail screens with the result's url as the "url"
 * argument. Videos are fetched through the view model and then played full screen, and any other
 * category opens its link in a custom tab. The paging load state drives a loading dialog and an
 * error toast. A floating button appears once the list is scrolled down and reloads the results
 * from the start.
 */
package ps.alqassam.alqassamnews.ui.screens.search.results

import adapters.SearchResultsAdapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import retry.RetryAction

import com.google.android.material.floatingactionbutton.FloatingActionButton

import common.localizedString

import core.CoreResources

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentSearchResultsBinding

import search.SearchResultInteractor as ClickInteractor

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import livedata.observeNewValues

import loadstate.LoadingStateAdapter as RetryLoadStateAdapter

import navigation.Navigator

import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.SearchCategoryState

import app.di.FullScreenVideoArgs
import app.media.VideoPlayerController
import common.Resource
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag

@AndroidEntryPoint
class SearchResultsFragment : Hilt_SearchResultsFragment(CoreResources.Layout.searchResults) {

    /**
     * Assigned in onViewCreated; the scroll listener and the load-state collector read it, so it
     * must be set before either can run.
     */
    lateinit var binding: FragmentSearchResultsBinding
    private val viewModel by viewModels<SearchResultsViewModel>()

    /**
     * Lazy because findNavController needs the fragment's view to be attached; it is first used on
     * a click, long after the view exists.
     */
    val navigator by lazy { Navigator(findNavController()) }

    /**
     * Lazy so that searchResultInteractor, declared further down, is read only on first use;
     * property initializers run in declaration order, so an eager read here would see it before it
     * is set.
     */
    val adapter: SearchResultsAdapter by lazy {
        SearchResultsAdapter(searchResultInteractor)
    }

    private val loadStateAdapter: RetryLoadStateAdapter by lazy {
        // Retry re-runs the paging adapter's failed load; this adapter becomes the list footer in
        // onViewCreated.
        RetryLoadStateAdapter(RetryAction { adapter.retry() })
    }

    /**
     * Filled by Hilt field injection before the view is created, so the video observer can use it.
     */
    @Inject
    lateinit var videoHandler: VideoPlayerController

    /**
     * Every detail screen takes the same single "url" argument. Only the Videos branch stays on
     * this screen, and its result comes back through the videoDetails observer.
     */
    private val searchResultInteractor = ClickInteractor { searchResult ->

        when (searchResult.categoryState) {

            is SearchCategoryState.Operations -> {
                val args = Bundle().apply {
                    putString("url", searchResult.url)
                }

                navigator.navController.navigate(
                    R.id.action_searchResultsFragment_to_operationDetailsFragment,
                    args,
                    null
                )
            }

            is SearchCategoryState.Statements -> {
                val args = Bundle().apply {
                    putString("url", searchResult.url)
                }

                navigator.navController.navigate(
                    R.id.action_searchResultsFragment_to_statementDetailsFragment,
                    args,
                    null
                )
            }

            is SearchCategoryState.News -> {
                val args = Bundle().apply {
                    putString("url", searchResult.url)
                }

                navigator.navController.navigate(
                    R.id.action_searchResultsFragment_to_NewsDetailsFragment,
                    args,
                    null
                )
            }

            is SearchCategoryState.Martyrs -> {
                val args = Bundle().apply {
                    putString("url", searchResult.url)
                }

                navigator.navController.navigate(
                    R.id.action_searchResultsFragment_to_martyrsDetailsFragment2,
                    args,
                    null
                )
            }

            is SearchCategoryState.Videos -> {
                // Returns nothing here; loading, error and success arrive through
                // viewModel.videoDetails below.
                viewModel.getVideoDetails(searchResult.url)
            }
            else -> {
                // Fallback for every other category. runCatching drops any exception from
                // launching, such as no app able to open the link, so the tap then does nothing.
                val uri = searchResult.url.toUri()
                val context = requireContext()
                runCatching {
                    CustomTabsIntent.Builder().build().launchUrl(context, uri)
                }
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                val fab = binding.fab
                // For example, position 2 shows the button, while positions 0 and 1 hide it.
                // INVISIBLE keeps the button's layout space.
                val firstCompletelyVisiblePos = layoutManager.findFirstVisibleItemPosition()
                if (firstCompletelyVisiblePos > 1)
                    fab.visibility = View.VISIBLE
                else
                    fab.visibility = View.INVISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is the layout passed to the superclass constructor.
        val rootView = requireView()
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.fab)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.fab)
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.recycler_view)
            )
        // The binding is built by hand from the two child views; a missing id throws above with
        // the resource name.
        binding = FragmentSearchResultsBinding(rootView as ConstraintLayout, fab, recyclerView)

        // submitData is tied to the view lifecycle, so paging stops when the view is destroyed.
        viewModel.searchResults.observe(viewLifecycleOwner) {
            // Submit paging data from ViewModel to PagingAdapter
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // Loading shows the dialog and Error only dismisses it, with no message. On Success,
        // playback starts in the controller before navigating, so the full-screen screen finds the
        // video already set.
        viewModel.videoDetails.observeNewValues(viewLifecycleOwner) { result ->
            // The fetched video plays in the shared player, shown full screen.
            when (result) {
                Resource.Loading -> loadingDialog.show()
                is Resource.Error -> loadingDialog.dismiss()
                is Resource.Success -> {
                    loadingDialog.dismiss()
                    // Tag 0 with the default kind is used for every video started from search.
                    videoHandler.playVideo(result.data, VideoTag(0, VideoKind.Default))
                    navigator.navController.navigate(FullScreenVideoArgs(result.data))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            // collectLatest drops the handling of an older state when a newer one arrives. Only
            // the refresh state is checked here; failures on later pages are shown by the retry
            // footer.
            adapter.loadStateFlow.collectLatest { loadStates ->

                when (loadStates.refresh) {
                    is LoadState.Error -> {
                        binding.apply {
                            loadingDialog.dismiss()
                            Toast.makeText(
                                requireContext(),
                                localizedString(R.string.unexpected_error_try_again),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    // LoadState.Loading is a single object, so it is matched by equality rather
                    // than with is.
                    LoadState.Loading -> {
                        binding.apply {
                            loadingDialog.show()
                        }
                    }

                    is LoadState.NotLoading -> {
                        binding.apply {
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        }

        binding.recyclerView.apply {

            // withLoadStateFooter returns a combined adapter, and the list shows that wrapper.
            // Calls such as retry and refresh still go to the inner paging adapter.
            adapter = this@SearchResultsFragment.adapter.withLoadStateFooter(loadStateAdapter)

            // Item changes do not resize the list itself, so the list can skip a full layout pass.
            setHasFixedSize(true)

            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

            addOnScrollListener(scrollListener)
        }

        binding.fab.setOnClickListener {
            // Reloads the results from the first page; the button is reachable only after
            // scrolling past position 1.
            adapter.refresh()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
