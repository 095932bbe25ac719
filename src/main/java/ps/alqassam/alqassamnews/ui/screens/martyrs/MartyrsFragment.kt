/*
 * Shows a paged martyrs list and keeps its loading, error, refresh and scroll-to-top controls in
 * step with the adapter's refresh load state. onViewCreated builds a FabListBinding from four
 * required child views. It then attaches the paging adapter with retry header and footer, and
 * starts collecting load states on the view lifecycle. When the device has no usable network and
 * the list is empty, the view model's cached martyrs are submitted as static paging data. The FAB
 * and the back press both go through scrollToTop, which leaves a pending action that
 * scrollListener runs once the list reaches its top.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.binding.FabListBinding
import app.factory.PagingAdapterFactory
import interactors.OperationInteractor
import loadstate.LoadingStateAdapter as LoadStateRetry
import decoration.ListItemDecoration as DividerDecoration
import navigation.MartyrDetailsDirection
import navigation.Navigator as MartyrsNavigator
import observers.MartyrsObserver
import app.martyrs.MartyrViewHolder
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal
import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment
import ps.alqassam.alqassamnews.utils.smoothScrollToTop

@AndroidEntryPoint
class MartyrsFragment : Hilt_MartyrsFragment(R.layout.fragment_martyrs) {

    /**
     * Supplies the martyrsState LiveData watched by MartyrsObserver and the cached martyrs list
     * used as the offline fallback.
     */
    private val viewModel: MartyrsViewModel by viewModels()
    /**
     * Assigned only in onViewCreated, and both scrollListener and scrollToTop read it, so neither
     * may run before the view exists.
     */
    private lateinit var binding: FabListBinding
    /**
     * Written by scrollToTop and consumed, then reset to null, by scrollListener; null means
     * nothing is pending.
     */
    private var scrollToTopAction: (() -> Unit)? = null

    /**
     * onItemClick reads navigator, which is assigned later in onViewCreated; item clicks can only
     * arrive after that, because the adapter is attached in the same call.
     */
    private val martyrsInteractor = OperationInteractor<MartyrMinimal>(
        onItemClick = {
            navigator.navController.navigate(MartyrDetailsDirection(it))
        }, onItemShare = {
            val link = "${it.name}\n${it.interactions.shareUrl}"
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            requireContext().startActivity(sendIntent)
        }, onItemBookMark = {
        }
    )
    /**
     * Lazy, so the factory is read on first access; that first access happens in onViewCreated,
     * after field injection has filled pagingAdapterFactory.
     */
    val pagingAdapter by lazy {
        pagingAdapterFactory.create(martyrsInteractor)
    }

    @Inject
    lateinit var pagingAdapterFactory: PagingAdapterFactory<MartyrMinimal, MartyrViewHolder>

    private lateinit var navigator: MartyrsNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val main = requireView()
        // Throws for the first required child view that is missing from the layout
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(main, id)
                ?: throw NullPointerException("Missing required view with ID: " + main.resources.getResourceName(id))
        val fab = requireChildView<FloatingActionButton>(R.id.fab)
        val recyclerView = requireChildView<RecyclerView>(R.id.recycler_view)
        val refreshLayout = requireChildView<SwipeRefreshLayout>(R.id.swipe_refresh_layout_timeline)
        val errorView = requireChildView<AppCompatImageView>(R.id.view_error_screen)
        binding = FabListBinding(
            fab,
            recyclerView,
            refreshLayout,
            errorView
        )
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, not when
        // the fragment is.
        viewModel.martyrsState.observe(this.viewLifecycleOwner, MartyrsObserver(this))
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older emission when a newer load state
            // arrives.
            pagingAdapter.loadStateFlow
                .collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.NotLoading -> {
                            loadingDialog.dismiss()
                            binding.refreshLayout.isRefreshing = false
                        }

                        is LoadState.Error -> {
                            loadingDialog.dismiss()
                            binding.refreshLayout.isRefreshing = false
                            // A failed refresh with nothing loaded shows the full-screen error
                            // image; with items already loaded, the list is kept and only a toast
                            // appears.
                            if (pagingAdapter.itemCount == 0) {
                                binding.viewErrorScreen.visibility = View.VISIBLE
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.error_try_again),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }

                        LoadState.Loading -> {
                            binding.viewErrorScreen.visibility = View.GONE
                            // A swipe refresh already shows its own spinner, so the dialog appears
                            // only for loads not started by a swipe.
                            if (!binding.refreshLayout.isRefreshing) {
                                loadingDialog.show()
                            }
                        }
                    }
                    // Fall back to the cached martyrs when offline and nothing is loaded
                    val connectivityManager =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    var isConnected = false
                    if (connectivityManager != null) {
                        val capabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        // Only Wi-Fi, cellular and Ethernet transports count as connected; a
                        // network with none of these is treated as offline.
                        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            isConnected = true
                        }
                    }
                    // For example, offline with itemCount 0 submits the cached list; once it
                    // shows, itemCount is above zero, so later emissions skip this.
                    if (!isConnected && pagingAdapter.itemCount == 0) {
                        pagingAdapter.submitData(PagingData.from(viewModel.martyrs))
                    }
                }
        }
        binding.recyclerView.setHasFixedSize(true)
        // The header and the footer both retry the whole adapter.
        binding.recyclerView.adapter = pagingAdapter.withLoadStateHeaderAndFooter(
            LoadStateRetry { pagingAdapter.retry() },
            LoadStateRetry { pagingAdapter.retry() })
        binding.recyclerView.addItemDecoration(DividerDecoration())

        // scrollListener is a property, already initialised when the fragment is constructed, so
        // it exists by the time it is registered here.
        binding.recyclerView.addOnScrollListener(scrollListener)

        binding.fab.setOnClickListener {
            scrollToTop()
        }
        navigator = MartyrsNavigator(findNavController())
        binding.refreshLayout.setOnRefreshListener {
            pagingAdapter.refresh()
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            val shouldScrollToTop =
                layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() > 1
            val backAction = {
                navigator.navigateBack()
            }
            if (shouldScrollToTop) {
                scrollToTop()
            } else {
                backAction()
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int, dy: Int
        ) {
            // canScrollVertically(-1) is true while content remains above, so the FAB shows only
            // when the list is away from its top.
            if (recyclerView.canScrollVertically(-1)) {
                binding.fab.visibility = View.VISIBLE
            } else {
                binding.fab.visibility = View.INVISIBLE
            }
            // The pending action runs once, when the list can no longer scroll up, and is then
            // cleared. It fires at most once per scrollToTop call.
            if (!recyclerView.canScrollVertically(-1)) {
                scrollToTopAction?.invoke()
                scrollToTopAction = null
            }
        }
    }

    /**
     * The move to the top item is deferred: scrollListener runs scrollToTopAction once the list
     * reaches its top.
     */
    fun scrollToTop() {
        // Set before the smooth scroll starts, so the listener can run it when the scroll lands at
        // the top.
        scrollToTopAction = {
            pagingAdapter.scrollToTopItem()
        }
        // Uses a hard cast to LinearLayoutManager, whereas the back-press handler uses a safe
        // cast.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val topVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // The first fully visible position is passed to smoothScrollToTop; the pending action then
        // runs from scrollListener once the list can no longer scroll up.
        binding.recyclerView.smoothScrollToTop(topVisiblePosition)
    }
}
