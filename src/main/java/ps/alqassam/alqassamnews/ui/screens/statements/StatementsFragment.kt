/*
 * Shows a paged list of statements with pull-to-refresh, a scroll-to-top button and custom
 * back-press handling. Item clicks open the details screen, and the share action sends the title
 * and link as plain text. The adapter's load-state flow drives the loading dialog, the refresh
 * spinner and the error image or toast, and it falls back to the view model's held list when
 * offline. onViewCreated looks up the views and builds binding and navigator. The scroll listener,
 * the button and the back callback all rely on those, so they only work after that setup.
 */
package ps.alqassam.alqassamnews.ui.screens.statements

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
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ps.alqassam.alqassamnews.utils.isAtTop
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FabListBinding
import app.ui.binding.ListBinding
import app.nav.search.ActionStatementsToStatementDetails
import app.video.list.ScreenObserver
import interactors.OperationInteractor
import ui.statement.StatementAdapter
import navigation.Navigator
import decoration.ListItemDecoration as ListDecoration
import loadstate.LoadingStateAdapter as RetryAction
import state.ScreenState
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.Statement
import ps.alqassam.alqassamnews.utils.isNotAtTop
import ps.alqassam.alqassamnews.utils.smoothScrollToTop
import state.ToolbarState

/**
 * A fragment for displaying a list of publications. which :
 * - Call the list publications
 *  - Display publication listing
 *  - Allow user to click on publication list to go to statement details page
 *  - Allow user to share publication links
 */
@AndroidEntryPoint
class StatementsFragment : Hilt_StatementsFragment(ScreenState(R.layout.list, ToolbarState.Home)) {

    private val viewModel: StatementsViewModel by viewModels()
    private lateinit var navigator: Navigator

    /**
     * The first lambda navigates with the clicked statement and needs navigator, which is only
     * assigned in onViewCreated. The second lambda starts a send intent for sharing.
     */
    private val statementInteractor = OperationInteractor<Statement>(
        { view ->
            navigator.navController.navigate(
                ActionStatementsToStatementDetails(
                    view
                )
            )
        },
        { statementsModel ->
            requireContext().startActivity(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${statementsModel.title}\n${statementsModel.shareUrl}"
                    )
                    type = "text/plain"
                }
            )
        },
        { view ->
        },
    )

    /**
     * This is a fragment property created on first use, so the same adapter and its paged data
     * survive view recreation.
     */
    val pagingAdapter by lazy {
        StatementAdapter(statementInteractor)
    }

    private lateinit var binding: FabListBinding
    /**
     * This is a one-shot action. scrollToTop sets it, and the scroll listener clears it after
     * running it once.
     */
    private var scrollToTopCallback: (() -> Unit)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // isInvisible is used rather than isVisible false, so the button keeps its layout
            // space while hidden at the top.
            if (recyclerView.isNotAtTop()) {
                binding.fab.isVisible = true
            } else {
                binding.fab.isInvisible = true
            }

            // The callback only fires when a scroll reaches the top. A refresh queued by
            // scrollToTop therefore runs after the smooth scroll ends, not when the button is
            // tapped.
            if (recyclerView.isAtTop()) {
                scrollToTopCallback?.invoke()
                scrollToTopCallback = null
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = requireView()
        // This builds the exception naming the resource of the missing ID, and the lookups below
        // throw it.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )

        val fabButton = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.fab)
            ?: throw missingView(R.id.fab)
        val listView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
            ?: throw missingView(R.id.recycler_view)
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(
            rootView,
            R.id.swipe_refresh_layout_timeline
        ) ?: throw missingView(R.id.swipe_refresh_layout_timeline)
        val errorScreen = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.view_error_screen)
            ?: throw missingView(R.id.view_error_screen)

        binding = FabListBinding(
            fabButton,
            listView,
            refreshLayout,
            errorScreen
        )

        viewModel.statementsLiveData.observe(
            viewLifecycleOwner,
            ScreenObserver(this, 6)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the work for a previous load state when a newer one arrives.
            pagingAdapter.loadStateFlow.collectLatest { currentLoadState ->
                when (currentLoadState.refresh) {
                    is LoadState.Error -> {
                        loadingDialog.dismiss()
                        binding.run { swipeRefreshLayout.isRefreshing = false }

                        // With nothing loaded, the error image replaces the empty list. With items
                        // already shown, only a toast appears and the list stays.
                        if (pagingAdapter.itemCount == 0) {
                            binding.viewErrorScreen.isVisible = true
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_try_again),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }

                    is LoadState.NotLoading -> {
                        loadingDialog.dismiss()
                        binding.run { swipeRefreshLayout.isRefreshing = false }
                    }

                    LoadState.Loading -> {
                        binding.viewErrorScreen.isVisible = false

                        // During a swipe refresh the spinner already shows progress, so the dialog
                        // is skipped.
                        if (!binding.swipeRefreshLayout.isRefreshing) {
                            loadingDialog.show()
                        }
                    }
                }

                // This check runs on every load-state emission. A null manager or null
                // capabilities counts as offline, and so does a network without Wi-Fi, cellular or
                // Ethernet transport.
                val connectivityManager =
                    requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val network = connectivityManager?.activeNetwork
                val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)

                val isOnline = networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )

                // Offline with an empty list: show the statements the view model already holds
                if (!isOnline && pagingAdapter.itemCount == 0) {
                    pagingAdapter.submitData(PagingData.from(viewModel.statementList))
                }
            }
        }

        val recyclerView = binding.recyclerView

        recyclerView.apply {
            setHasFixedSize(true)

            // The header and footer both retry failed loads through the same paging adapter.
            adapter = pagingAdapter.withLoadStateHeaderAndFooter(
                header = RetryAction { pagingAdapter.retry() },
                footer = RetryAction { pagingAdapter.retry() }
            )

            addItemDecoration(ListDecoration())

            addOnScrollListener(scrollListener)
        }

        binding.fab.setOnClickListener { scrollToTop() }
        // navigator must be set before any item click or back press, because both use it.
        navigator = Navigator(findNavController(), 2)

        // The spinner this shows is cleared by the Error and NotLoading branches of the load-state
        // collector.
        binding.swipeRefreshLayout.setOnRefreshListener { pagingAdapter.refresh() }

        // This is tied to viewLifecycleOwner, so it is removed with the view. A back press while
        // scrolled down scrolls up first, and the next one leaves.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)
                ?.let {
                        
                    // For example, a first visible position of 5 scrolls to the top, while 0 or 1
                    // navigates back. A layout manager that is not linear also navigates back.
                    it.findFirstVisibleItemPosition()
                        .takeIf { it > 1 }
                        ?.let { scrollToTop() }
                        ?: navigator.navigateBack()
                } ?: navigator.navigateBack()
        }
    }

    /**
     * This queues a refresh and then smooth-scrolls from the current first visible position. The
     * scroll listener runs the refresh once the list reaches the top. A second call before then
     * replaces the queued callback rather than adding another.
     */
    private fun scrollToTop() {
        scrollToTopCallback = {
            pagingAdapter.refresh()
        }

        binding.recyclerView.apply {
            (layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
                .let {
                        
                    smoothScrollToTop(it)
                }
        }
    }
}
