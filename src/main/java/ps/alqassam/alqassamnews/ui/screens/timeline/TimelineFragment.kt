/*
 * Shows the paged news timeline in a list, handing click handlers for each card type to a
 * TimelineInteractor, which the injected factory turns into the paging adapter. onViewCreated
 * builds the binding and navigator, sets up back-press handling, attaches the adapter with retry
 * header and footer, and feeds it paging data from the view model's LiveData. A collector on the
 * adapter's load states drives the loading dialog, pull-to-refresh spinner and error image, and
 * falls back to cached timeline data when offline with an empty list. scrollToTop and the scroll
 * listener share a one-shot callback that runs once the list reaches the top.
 */
package ps.alqassam.alqassamnews.ui.screens.timeline

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ps.alqassam.alqassamnews.utils.*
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
import com.stfalcon.imageviewer.StfalconImageViewer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ps.alqassam.alqassamnews.R
import ads.AdCardInteractor
import app.ui.binding.CardLayoutBinding
import app.ui.binding.FragmentTimelineBinding
import app.ui.binding.ClickListenersHolder
import binding.ViewGallerySwipeArrowsBinding
import app.interactors.BreakingNewsInteractor as AnalyticsHandler
import decoration.ListItemDecoration as ItemSpacingDecoration
import app.navigation.timeline.TimelineToFullscreenVideoDirections
import app.navigation.timeline.TimelineToNewsDetailsDirections
import app.navigation.timeline.TimelineToStatementDetailsDirections
import download.downloadFile
import app.factory.TimelineAdapterFactory
import ui.TimelineInteractor
import helpers.NavHelper
import loadstate.LoadingStateAdapter
import navigation.Navigator as TimelineNavigator
import app.media.VideoPlayerController
import ps.alqassam.alqassamnews.utils.common.ImagesUtils
import retry.RetryAction
import interactors.OperationInteractor
import app.util.ViewHolder

@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment(R.layout.fragment_timeline) {
    val viewModel: TimelineViewModel by viewModels()

    @Inject
    lateinit var pagingAdapterFactory: TimelineAdapterFactory
    private lateinit var binding: FragmentTimelineBinding

    @Inject
    lateinit var videoHandler: VideoPlayerController

    /**
     * Assigned only in onViewCreated, so every navigation lambda below must not fire before the
     * view is created, or this lateinit access throws.
     */
    lateinit var navigator: TimelineNavigator
    /**
     * Built when the fragment is constructed, but its lambdas only reach requireContext, navigator
     * and layoutInflater when a card is clicked, which happens after the view exists.
     */
    private val timelineInteractor = TimelineInteractor(
        ViewHolder(
            { videoNewsModel -> navigator.navController.navigate(TimelineToFullscreenVideoDirections(videoNewsModel)) },
            { url, title ->
                toast(getString(R.string.video_download_started))
                // The toast is shown before the download is requested, so it appears even if
                // downloadFile then fails.
                downloadFile(requireContext(), url, title)
            },
            { videoNewsModel ->
                requireContext().share(videoNewsModel.title, videoNewsModel.interactions.shareUrl)
            },
            { videoNewsModel ->

            }
        ),

        OperationInteractor(
            { statement ->
                navigator.navController.navigate(
                    TimelineToStatementDetailsDirections(statement)
                )
            },
            { statement ->
                requireContext().share(statement.title, statement.shareUrl)
            },
            { statement ->

            },
        ),
        ClickListenersHolder(
            { news -> navigator.navController.navigate(TimelineToNewsDetailsDirections(news)) },
            { news ->
                requireContext().share(news.title, news.interactions.shareUrl)
            },
            { news -> }
        ),
        AnalyticsHandler(
            { },
            { breakingNews ->
                requireContext().share("عاجل | إعلام القسام | ${breakingNews.title.trim()}")
            },

            ),
        TimelineInteractor.EventClickListeners { eventsGroup ->
            navigator.navController.navigate(R.id.action_timeline_to_events, bundleOf("event" to eventsGroup.events.toTypedArray()))
        },
        TimelineInteractor.GalleryClickListeners({ galleryModel ->
            val view =
                layoutInflater.inflate(R.layout.view_gallery_swipe_arrows, null, false)
            // These lookups only check that the guidelines exist, throwing like a missing binding
            // view if they do not; their results are not kept.
            view.requireChild<Guideline>(R.id.guideline2)
            view.requireChild<Guideline>(R.id.guideline3)
            val backArrow = view.requireChild<AppCompatImageView>(R.id.iv_back)
            val closeIcon = view.requireChild<AppCompatImageView>(R.id.iv_close)
            val forwardArrow = view.requireChild<AppCompatImageView>(R.id.iv_forward)
            val saveIcon = view.requireChild<AppCompatImageView>(R.id.iv_save)
            val arrowsBinding = ViewGallerySwipeArrowsBinding(
                view as ConstraintLayout,
                backArrow, closeIcon, forwardArrow, saveIcon
            )
            // With one photo there is nothing to page to, so both arrows are hidden from the
            // start.
            if (galleryModel.photos.size == 1) {
                backArrow.visibility = View.INVISIBLE
                forwardArrow.visibility = View.INVISIBLE
            }
            val context = requireContext()
            val viewer = StfalconImageViewer
                .Builder(
                    context,
                    galleryModel.photos.map { it.photo }
                ) { imageView, url ->
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The image is loaded with CENTER_INSIDE, passed to ImagesUtils.loadImage
                    // after the CENTER_CROP set just above.
                    ImagesUtils.loadImage(imageView, url, ImageView.ScaleType.CENTER_INSIDE)
                }
                .withStartPosition(0)
                .withBackgroundColor(ContextCompat.getColor(context, R.color.translucent_background))
                .withHiddenStatusBar(false)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .withOverlayView(arrowsBinding.root)
                .withImageChangeListener { position ->
                    arrowsBinding.ivBack.visibility =
                        if (position == 0) View.INVISIBLE else View.VISIBLE
                    // The forward arrow is hidden on the last index, e.g. with three photos it is
                    // hidden at position 2, and the back arrow is hidden at position 0.
                    arrowsBinding.ivForward.visibility =
                        if (position == galleryModel.photos.size - 1) View.INVISIBLE else View.VISIBLE
                }
                .show()
            arrowsBinding.ivClose.setOnClickListener { viewer.close() }
            arrowsBinding.ivSave.setOnClickListener {
                // Saves the photo now on screen, using the text after the last slash as the file
                // name, e.g. "img/cat.jpg" becomes "cat.jpg".
                val photo = galleryModel.photos[viewer.currentPosition()].photo
                downloadFile(requireContext(), photo, photo.substringAfterLast('/'))
            }
            // Moves one page forward or back from the current position; the arrows are hidden at
            // the ends of the list, which keeps these clicks inside the range.
            arrowsBinding.ivForward.setOnClickListener { viewer.setCurrentPosition(viewer.currentPosition() + 1) }
            arrowsBinding.ivBack.setOnClickListener { viewer.setCurrentPosition(viewer.currentPosition() - 1) }
        }, { galleryModel ->
        }),
        AdCardInteractor { ad ->
            val uri = NavHelper.parseUri(ad.link)
            // Links that NavHelper.parseUri cannot turn into a URI are dropped without any
            // message.
            if (uri != null) {
                NavHelper.openUri(uri, requireContext())
            }
        },

    )

    /**
     * Lazy, so the factory is used only on first access, after Hilt has injected
     * pagingAdapterFactory; the same adapter instance then serves all later views.
     */
    val pagingAdapter by lazy {
        pagingAdapterFactory.create(timelineInteractor)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timelineFab = view.requireChild<FloatingActionButton>(R.id.fab)


        val tlRecyclerView = view.requireChild<RecyclerView>(R.id.recycler_view)
        val timelineSwipeRefresh =
            view.requireChild<SwipeRefreshLayout>(R.id.swipe_refresh_layout_timeline)
        val errorImageScreen = view.requireChild<AppCompatImageView>(R.id.view_error_screen)
        // Wraps the looked-up views in the binding; requireChild throws if any of them is missing
        // from the layout.
        binding =
            FragmentTimelineBinding(
                view as ConstraintLayout,
                timelineFab, tlRecyclerView, timelineSwipeRefresh, errorImageScreen
            )
        navigator = TimelineNavigator(
            findNavController()
        )
        // First press scrolls back to the top, then two presses within two seconds exit.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Positions 0 and 1 count as already at the top; a missing or non-linear layout
            // manager skips scrolling and goes straight to the exit logic.
            val layoutManager = binding.footer.layoutManager as? LinearLayoutManager
            if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 1) scrollToTop()
            else {
                if (viewModel.loaded) {
                    requireActivity().finish()
                } else {
                    toast(getString(R.string.double_press_back_to_exit))
                    // The flag is held in the view model, and the fragment's lifecycleScope clears
                    // it after 2000 ms, so a second press must arrive within that window to finish
                    // the activity.
                    viewModel.loaded = true
                    lifecycleScope.launch {
                        delay(2000)
                        viewModel.loaded = false
                    }

                }
            }
        }

        binding.footer.run {
            setHasFixedSize(true)
            // Both load-state adapters retry the same paging adapter, so a failed append or
            // prepend is retried from either end of the list.
            adapter = pagingAdapter.withLoadStateHeaderAndFooter(
                LoadingStateAdapter(RetryAction { pagingAdapter.retry() }),
                LoadingStateAdapter(RetryAction { pagingAdapter.retry() })
            )
            addItemDecoration(ItemSpacingDecoration())
            addOnScrollListener(scrollListener)
        }
        viewModel.timelineLiveData.observe(viewLifecycleOwner) {
            // Passing the view lifecycle ties the paging collection to the current view, so it
            // stops when that view is destroyed.
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for every load-state change; only the refresh state decides the UI here, and
            // the connectivity check below runs on each emission.
            pagingAdapter.loadStateFlow.collectLatest {
                when (it.refresh) {
                    is LoadState.NotLoading -> {
                        loadingDialog().hide()
                        // The spinner only turns on through pull-to-refresh, so this branch ends a
                        // user refresh and stops the video player along with it.
                        if (binding.titleView.isRefreshing) {
                            binding.titleView.isRefreshing = false
                            videoHandler.player.stop()
                        }

                    }

                    is LoadState.Error -> {
                        loadingDialog().hide()
                        binding.titleView.isRefreshing = false
                        // An empty list shows the full error image, while a list that already has
                        // items keeps them and only shows a toast.
                        if (pagingAdapter.itemCount == 0) binding.imageView.visibility = View.VISIBLE
                        else toast(getString(R.string.error_try_again))
                    }

                    LoadState.Loading -> {
                        binding.imageView.visibility = View.GONE
                        // The loading dialog is skipped during a pull-to-refresh, where the swipe
                        // spinner already shows progress.
                        if (!binding.titleView.isRefreshing) loadingDialog().show()


                    }
                }
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager?
                var isConnected = false
                // A missing connectivity service or active network counts as offline.
                if (connectivityManager != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    isConnected =
                        networkCapabilities?.run {
                            // Only Wi-Fi, cellular and ethernet transports count as connected; any
                            // other transport leaves isConnected false.
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        } ?: false
                }
                // Offline with nothing shown yet: fall back to the cached timeline.
                if (!isConnected && pagingAdapter.itemCount == 0)
                    // The cached list goes in as one fixed page through the adapter's
                    // submitCacheData instead of going through the LiveData pipeline.
                    pagingAdapter.submitCacheData(PagingData.from(viewModel.timeline))
            }
        }
        // Pull-to-refresh and a click on binding.header both reload the list from its first page.
        binding.titleView.setOnRefreshListener {
            pagingAdapter.refresh()
        }
        binding.header.setOnClickListener {
            pagingAdapter.refresh()
        }
    }

    companion object {
        // Constants the shared click classes read (their reads only load this class).
        const val INIT_MARKER = 0
        const val DEFAULT_POSITION = 0
    }

    /** Reloads the timeline from its first page. */
    fun refresh() = pagingAdapter.refresh()

    private var scrollToTopCallback: (() -> Unit)? = null
    /**
     * The stored callback waits until an onScrolled call sees the list at the top; if no such
     * scroll event comes, it stays pending until a later one does, and a new call replaces it.
     */
    fun scrollToTop() {
        // Stored instead of run now: the scroll listener invokes it once isAtTop reports true,
        // then clears it, so each call acts at most once.
        scrollToTopCallback = {
            pagingAdapter.scrollToTopItem()
        }
        // This cast is not checked, unlike the one in the back-press handler, so it throws if the
        // list has no LinearLayoutManager.
        val layoutManager = (binding.footer.layoutManager as LinearLayoutManager)
        val currentFirstItemPosition = layoutManager.findFirstVisibleItemPosition()
        binding.footer.smoothScrollToTop(currentFirstItemPosition)
    }


    private val scrollListener: RecyclerView.OnScrollListener = object :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // binding.header is shown whenever the list is scrolled away from the top and hidden
            // once it returns there.
            if (recyclerView.isNotAtTop()) {
                binding.header.visibility = View.VISIBLE
            } else
                binding.header.visibility = View.INVISIBLE
            if (recyclerView.isAtTop()) {
                // Cleared right after it runs, so one scrollToTop call triggers scrollToTopItem at
                // most once.
                scrollToTopCallback?.invoke()
                scrollToTopCallback = null
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Only stops automatic playback on pause; the player is not released here, and nothing in
        // this class sets playWhenReady back to true.
        videoHandler.player.playWhenReady = false
    }

    private fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun Context.share(title: String, link: String = "") {
        // Title and link are joined by a newline; with the default empty link, as in the
        // breaking-news share, the text ends with a trailing newline.
        val text = title + "\n" + link
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        // Starts the plain-text send intent directly, without a chooser.
        startActivity(intent)
    }
}

/** Finds a required child view, failing the same way generated view bindings do. */
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
