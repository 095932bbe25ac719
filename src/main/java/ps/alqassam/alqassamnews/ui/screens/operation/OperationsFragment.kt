/*
 * Shows a paged, swipe-to-refresh list of operations and reacts to its loading state. The view
 * model's live paging data goes into OperationAdapter, and the adapter's load states drive the
 * loading dialog, the error image, an error toast and, when offline with nothing shown, a fallback
 * to the view model's stored operations list. The fab and the back button share scrollToTop, which
 * stores a one-shot refresh in scrollToTopCallback. The scroll listener runs that refresh once the
 * list reaches the top. Binding is lateinit, so it must be assigned before the listeners that read
 * it are attached.
 */
package ps.alqassam.alqassamnews.ui.screens.operation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FabListBinding as ListBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import interactors.OperationInteractor
import decoration.ListItemDecoration
import ps.alqassam.alqassamnews.domain.models.Operation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadingStateAdapter
import app.navigation.args.ActionOperationsToOperationDetails
import app.operations.OperationAdapter
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.utils.isAtTop
import ps.alqassam.alqassamnews.utils.isNotAtTop
import ps.alqassam.alqassamnews.utils.smoothScrollToTop
import retry.RetryAction as RetryCallback

class OperationsFragment :
    Hilt_OperationsFragment(R.layout.list) {
    /**
     * One-shot action set by scrollToTop and run by scrollListener when the list reaches the top,
     * then cleared so it fires only once.
     */
    private var scrollToTopCallback: (() -> Unit)? = null
    private lateinit var binding: ListBinding

    private val viewModel: OperationsViewModel by viewModels()

    /**
     * Lazy because operationsInteractor is declared below it; an eager initializer would run
     * before that property is set.
     */
    private val pagingAdapter: OperationAdapter by lazy {
        OperationAdapter(operationsInteractor)
    }
    /**
     * A click navigates to the details screen for the tapped item. A share sends the item's title
     * and share URL as plain text on two lines.
     */
    private val operationsInteractor =
        OperationInteractor<Operation>(
            onItemClick = { item ->
                this.findNavController()
                    .navigate(
                        ActionOperationsToOperationDetails(item)
                    )
            }, onItemShare = {
                val uri = "${it.title}\n${it.shareUrl}"
                val i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(Intent.EXTRA_TEXT, uri)
                i.type = "text/plain"
                requireContext().startActivity(i)
            }, onItemBookMark = {
            })

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the layout's views; a missing one is a fatal layout error
        val rootView = requireView()
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.fab)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.fab)
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.recycler_view)
            )
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(
            rootView,
            R.id.swipe_refresh_layout_timeline
        ) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.swipe_refresh_layout_timeline)
        )
        val viewErrorScreen = ViewBindings.findChildViewById<AppCompatImageView>(
            rootView,
            R.id.view_error_screen
        ) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.view_error_screen)
        )
        // Assigned before any observer or listener is attached, because each of them reads
        // binding.
        binding = ListBinding(
            fab,
            recyclerView,
            refreshLayout,
            viewErrorScreen
        )

        // Each emission is submitted in its own coroutine, because submitData suspends while that
        // data is being paged.
        viewModel.liveOperations.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                pagingAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older state when a newer one arrives.
            pagingAdapter.loadStateFlow.collectLatest {
                // Only the refresh state is handled here; prepend and append states go to the
                // header and footer adapters.
                when (val refresh = it.refresh) {
                    is LoadState.Error -> {
                        loadingDialog.dismiss()
                        binding.refreshLayout.isRefreshing = false
                        // With nothing loaded, the full error image replaces the list. Otherwise
                        // the current items stay and only a toast is shown.
                        if (pagingAdapter.itemCount == 0) {
                            binding.viewErrorScreen.visibility = View.VISIBLE
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is LoadState.NotLoading -> {
                        loadingDialog.dismiss()
                        binding.refreshLayout.isRefreshing = false
                    }
                    LoadState.Loading -> {
                        binding.viewErrorScreen.visibility = View.GONE
                        // A swipe already shows its own spinner, so the dialog appears only for
                        // loads the user did not start with a swipe.
                        if (!binding.refreshLayout.isRefreshing) {
                            loadingDialog.show()
                        }
                    }
                }

                // Checked again on every load-state change, not once per screen.
                val connectivityManager =
                    requireContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager?
                val hasConnection =
                    connectivityManager?.run {
                        val network = connectivityManager.activeNetwork
                        val networkCapabilities = getNetworkCapabilities(network)
                        val hasWifi =
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                ?: false
                        val hasMobileData =
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                ?: false
                        val hasEthernet =
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                ?: false
                        // Only Wi-Fi, cellular and Ethernet count. With no active network the
                        // capabilities are null and the result is false.
                        hasWifi || hasMobileData || hasEthernet
                    } ?: false

                // For example, a first launch with no network fails the refresh while itemCount is
                // 0, so the view model's stored operations are shown as static paging data.
                if (!hasConnection && pagingAdapter.itemCount == 0) {
                    val it = viewModel.operations
                    pagingAdapter.submitCacheData(PagingData.from(it))
                }
            }
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The header and footer show prepend and append progress, and their retry button
            // re-runs the failed load through the paging adapter.
            adapter =
                pagingAdapter.withLoadStateHeaderAndFooter(
                    header =
                    LoadingStateAdapter(
                        RetryCallback { pagingAdapter.retry() }
                    ),
                    footer =
                    LoadingStateAdapter(
                        RetryCallback { pagingAdapter.retry() }
                    )
                )

            addItemDecoration(ListItemDecoration())
            // scrollListener is a property set when the fragment is constructed, so it exists even
            // though it is declared further down.
            addOnScrollListener(scrollListener)
        }
        binding.fab.setOnClickListener {
            scrollToTop()
        }
        binding.refreshLayout.setOnRefreshListener {
            pagingAdapter.refresh()
        }
        // Tied to the view lifecycle, so the callback is removed along with the view. If the first
        // visible item is at position 5, back scrolls up. At position 0 or 1, or with no linear
        // layout manager, back pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager?.findFirstVisibleItemPosition() ?: 0 > 1) {
                scrollToTop()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Refreshes only after the scroll ends at the top, not right away. Expects a
     * LinearLayoutManager; the cast throws for any other kind.
     */
    fun scrollToTop() {
        scrollToTopCallback = {
            pagingAdapter.refresh()
        }
        val position =
            (binding.recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
        binding.recyclerView.smoothScrollToTop(position)
    }

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // INVISIBLE hides the fab but keeps its place in the layout.
                if (recyclerView.isNotAtTop()) {
                    binding.fab.visibility = View.VISIBLE
                } else {
                    binding.fab.visibility = View.INVISIBLE
                }
                // Cleared right after it runs, so later scroll events at the top do not refresh
                // again until scrollToTop sets a new action.
                if (recyclerView.isAtTop()) {
                    scrollToTopCallback?.invoke()
                    scrollToTopCallback = null
                }
            }
        }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
