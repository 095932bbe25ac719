/*
 * Shows breaking news in a paged list fed by the view model's cached paging stream, with retry
 * rows above and below, a scroll-to-top button and pull-to-refresh. onViewCreated binds the views,
 * sets up the adapter and then watches the adapter's load states. Each load state switches between
 * the loading dialog, the refresh spinner, the error screen or a toast. After every load-state
 * change it checks connectivity, and when the device is offline with an empty list it submits the
 * view model's locally stored news instead.
 */
package ps.alqassam.alqassamnews.ui.screens.breaking

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import app.interactors.BreakingNewsInteractor
import retry.RetryAction as LoadStateInteractor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import decoration.ListItemDecoration
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.BreakingNews
import app.ui.binding.FabListBinding
import app.news.breaking.BreakingNewsAdapter
import loadstate.LoadingStateAdapter as BasePagingAdapterLoadState

@AndroidEntryPoint class BreakingNewsFragment : Hilt_BreakingNewsFragment(R.layout.fragment_breaking_news) {

    companion object {
        /**
         * Adapter position of the top item; the button scrolls back to it and the scroll listener
         * measures against it.
         */
        const val initialPosition = 0
    }

    lateinit var binding: FabListBinding

    private val viewModel: BreakingNewsViewModel by viewModels()

    /**
     * Clicks do nothing, while sharing starts the send intent from shareIntent through
     * requireContext, so it only works while the fragment is attached.
     */
    private val breakingNewsInteractor = BreakingNewsInteractor(
      clickHandler = { },
      shareHandler = { breakingNews -> requireContext().startActivity(shareIntent(breakingNews)) },
    )

    /**
     * Lazy, so one adapter is created on first use and kept by this fragment instance.
     */
    val pagingAdapter: BreakingNewsAdapter by lazy { BreakingNewsAdapter(breakingNewsInteractor) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        // Bind the layout's views, failing fast when one of them is missing
        val rootView = requireView()
        // Each lookup fails fast with the missing view's resource name instead of leaving a null
        // to crash later.
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.fab)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fab)))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.recycler_view)))
        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, R.id.swipe_refresh_layout_timeline)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.swipe_refresh_layout_timeline)))
        val retryViewIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.view_error_screen)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.view_error_screen)))

        binding = FabListBinding(fab, recyclerView, swipeRefreshLayout, retryViewIcon)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Header and footer both call pagingAdapter.retry, which retries the load that last
            // failed.
            adapter = pagingAdapter.withLoadStateHeaderAndFooter(
                header = BasePagingAdapterLoadState(LoadStateInteractor { pagingAdapter.retry() }),
                footer = BasePagingAdapterLoadState(LoadStateInteractor { pagingAdapter.retry() })
            )
            addItemDecoration(ListItemDecoration())
            // Shows or hides the scroll-to-top button as the list scrolls.
            addOnScrollListener(scrollListener)
        }

        binding.fab.setOnClickListener {
            binding.recyclerView.scrollToPosition(initialPosition)
        }

        // The paging data comes through LiveData, so submitData gets the view lifecycle and stops
        // when the view is destroyed.
        viewModel.news.observe(viewLifecycleOwner) { news ->
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, news)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter.loadStateFlow.collectLatest {
                // Only the refresh state drives the UI, so failures while appending pages show in
                // the footer instead.
                when (it.refresh) {
                    is LoadState.Error -> {
                        loadingDialog.dismiss()
                        binding.swipeRefreshLayout.isRefreshing = false
                        // An empty list gets the full error screen; a list that already has items
                        // keeps them and shows only a toast.
                        if (pagingAdapter.itemCount == 0) {
                            binding.viewErrorScreen.visibility = View.VISIBLE
                        }
                        else {
                            Toast.makeText(requireContext(),getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()
                        }
                    }
                    is LoadState.NotLoading -> {
                        loadingDialog.dismiss()
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    LoadState.Loading -> {
                        binding.viewErrorScreen.visibility = View.GONE
                        // During pull-to-refresh the swipe spinner is already showing, so the
                        // dialog is skipped to avoid a second indicator.
                        if (!binding.swipeRefreshLayout.isRefreshing) {
                          loadingDialog.show()
                        }
                    }
                }
                // Only Wi-Fi, cellular or Ethernet counts as online; a missing manager or null
                // capabilities leave the flag false.
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                var isNetworkAvailable = false
                connectivityManager?.let {
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    isNetworkAvailable = (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
                }
                // Offline with nothing shown: fall back to the locally stored news
                if (!isNetworkAvailable && pagingAdapter.itemCount == 0) {
                    // PagingData.from wraps the stored list as static data; it stays until the
                    // LiveData delivers new paging data.
                    pagingAdapter.submitData(PagingData.from(viewModel.breakingNewsList))
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener{ pagingAdapter.refresh() }
    }

    /**
     * Builds plain text as prefix, " | ", trimmed title and a newline, so a title of "  Storm  "
     * becomes the prefix followed by " | Storm" and a line break.
     */
    private fun shareIntent(news: BreakingNews) = Intent().apply {
        val prefix = "\u0639\u0627\u062c\u0644 | Example News"
        val title = news.title.trim()
        var text = ("$prefix | $title")
        text += "\n"
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }

    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            layoutManager?.apply {
                val firstVisible = findFirstCompletelyVisibleItemPosition()
                // Shows the button only once the first fully visible item is at position 2 or
                // later; position -1, meaning no fully visible item, hides it.
                if (firstVisible > initialPosition + 1) {
                    binding.fab.visibility = View.VISIBLE
                } else {
                    binding.fab.visibility = View.INVISIBLE
                }
            }
        }
    }
}
