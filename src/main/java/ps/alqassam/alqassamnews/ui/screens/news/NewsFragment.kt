/*
 * Shows a paged news list in a swipe-to-refresh layout, feeding the paging adapter from the view
 * model's LiveData and turning the adapter's refresh load state into a loading dialog, an error
 * screen or a toast. When the device has no Wi-Fi, cellular or Ethernet transport and the adapter
 * is empty, it submits the view model's kept news items as a fixed page. The binding and navigator
 * are set in onViewCreated, and the click, scroll and back handlers rely on both being set there
 * first. The floating button and the back press scroll the list up, and reaching the top runs a
 * pending refresh.
 */
package ps.alqassam.alqassamnews.ui.screens.news

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import retry.RetryAction

import app.ui.binding.ClickListenersHolder
import app.ui.binding.FabListBinding

import dagger.hilt.android.AndroidEntryPoint

import decoration.ListItemDecoration as NewsItemDecoration

import directions.NewsToNewsDetailsDirections

import app.factory.NewsPagingAdapterFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import loadstate.LoadingStateAdapter as NewsLoadStateAdapter

import navigation.Navigator

import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.News
import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment
import ps.alqassam.alqassamnews.utils.isAtTop
import ps.alqassam.alqassamnews.utils.isNotAtTop
import ps.alqassam.alqassamnews.utils.smoothScrollToTop

import state.ScreenState
import state.ToolbarState

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment(ScreenState(R.layout.fragment_news, ToolbarState.Home)) {

    @Inject
    lateinit var pagingAdapterFactory: NewsPagingAdapterFactory

    lateinit var navigator: Navigator

    lateinit var binding: FabListBinding
    private val viewModel: NewsViewModel by viewModels()

    /**
     * The first lambda opens details for the tapped item through the navigator, the second shares
     * it, and the third does nothing.
     */
    private val newsInteractor = ClickListenersHolder(
        { news: News ->
            navigateTo(detailsTo = NewsToNewsDetailsDirections(news))
        },
        { news: News ->
            val context: Context = requireContext()
            // The shared text is the title and share URL on two lines.
            val text = news.title + "\n" + news.interactions.shareUrl
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            // Started directly without a chooser, so the system picks which app receives the plain
            // text.
            context.startActivity(intent)
        },
        { }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FabListBinding.bind(requireView())

        // Each PagingData emission replaces what the adapter shows, bound to the view's lifecycle
        // rather than the fragment's.
        viewModel.newsLiveData.observe(viewLifecycleOwner) {
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for an older state when a newer one arrives, and only the
            // refresh state drives the screen here, while append and prepend states go to the
            // header and footer adapters.
            pagingAdapter.loadStateFlow.collectLatest { state ->
                when (state.refresh) {
                    is LoadState.Loading -> {
                        binding.viewErrorScreen.visibility = View.GONE
                        // The dialog is skipped during pull-to-refresh so the swipe spinner and
                        // the dialog never show together.
                        if (!binding.swipeRefreshLayoutTimeline.isRefreshing) loadingDialog.show()
                    }
                    is LoadState.Error -> {
                        loadingDialog.hide()
                        binding.swipeRefreshLayoutTimeline.isRefreshing = false
                        // The full error screen appears only when nothing is listed, and otherwise
                        // a toast keeps the current items visible.
                        if (pagingAdapter.itemCount == 0) binding.viewErrorScreen.visibility = View.VISIBLE
                        else {
                            val message = getString(R.string.error_try_again)
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    is LoadState.NotLoading -> {
                        loadingDialog.hide()
                        binding.swipeRefreshLayoutTimeline.isRefreshing = false
                    }
                }
                // Connectivity is checked again on every load state emission, not once.
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

                val hasInternet = connectivityManager?.let {
                    val activeNetwork = it.activeNetwork
                    val capabilities = it.getNetworkCapabilities(activeNetwork)
                    // A missing manager, network or capabilities gives false, so only an active
                    // network with one of these three transports counts as online.
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                } == true
                val hasCachedData = pagingAdapter.itemCount > 0

                // Offline with nothing loaded: show the news kept in the view model
                if ((!hasInternet && !hasCachedData)) {
                    // For example, offline with itemCount 0, the list is replaced by a static page
                    // built from the view model's items.
                    pagingAdapter.submitData(PagingData.from(viewModel.newsItems))
                }
            }
        }

        with(binding) {
            with(recyclerView) {
                setHasFixedSize(true)
                // The header and footer each retry the same paging adapter.
                adapter = pagingAdapter.withLoadStateHeaderAndFooter(
                    header = NewsLoadStateAdapter(RetryAction { pagingAdapter.retry() }),
                    footer = NewsLoadStateAdapter(RetryAction { pagingAdapter.retry() })
                )
                addItemDecoration(NewsItemDecoration())
                addOnScrollListener(scrollListener)
            }
            fab.setOnClickListener { scrollToTop() }

            val controller = findNavController()
            navigator = Navigator(controller, 1)

        }

        binding.swipeRefreshLayoutTimeline.setOnRefreshListener {
            // The spinner stops when the refresh state becomes NotLoading or Error.
            pagingAdapter.refresh()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val manager = (binding.recyclerView.layoutManager as? LinearLayoutManager)
            // A first visible position of 5 scrolls up first, while 0, 1 or a missing layout
            // manager goes back.
            val isNotAtTop = (manager?.findFirstVisibleItemPosition() ?: 0) > 1
            if (isNotAtTop) scrollToTop()
            else navigator.navigateBack()
        }
    }

    private fun navigateTo(detailsTo: NewsToNewsDetailsDirections) {
        navigator.navController.navigate(detailsTo)
    }

    /**
     * Lazy, so the factory is read only on first use in onViewCreated, after Hilt has injected it.
     */
    private val pagingAdapter by lazy { pagingAdapterFactory.create(newsInteractor) }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The button shows only while the list is away from the top.
            if (recyclerView.isNotAtTop()) binding.fab.visibility = View.VISIBLE
            else binding.fab.visibility = View.INVISIBLE

            if (recyclerView.isAtTop()) {
                // Cleared after running so each scrollToTop call refreshes at most once.
                scrollToTopAction?.invoke()
                scrollToTopAction = null
            }
        }
    }

    // Run once the list has reached the top
    var scrollToTopAction: (() -> Unit)? = null


    private fun scrollToTop() {
        // Set before scrolling so the scroll listener can refresh the list once the top is
        // reached.
        scrollToTopAction = {
            pagingAdapter.refresh()
        }
        val itemPosition = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Given the first visible position, where the scroll back to the top starts.
        binding.recyclerView.smoothScrollToTop(itemPosition)
    }
}
