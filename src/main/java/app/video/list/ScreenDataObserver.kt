/*
 * One observer class serves seven screens. The constructor fixes an owner and a kind, and
 * onChanged casts both owner and value for that kind before it touches the owner's views, adapter
 * or dialog. The video kinds compare the emitted tag or load state with the owner's own video. On
 * a match they show the player and hide the thumbnail and play button; otherwise they clear the
 * player and restore those views. The Resource kinds drive the loading dialog, an error view or
 * toast, and the content, and the paging kinds hand data to the owner's adapter on the view
 * lifecycle. Nothing is kept between calls.
 */
package app.video.list

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import common.Resource
import app.model.MartyrDetails
import ps.alqassam.alqassamnews.domain.handlers.video.utils.LoadState
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind
import com.google.android.material.tabs.TabLayoutMediator
import ps.alqassam.alqassamnews.domain.models.Event
import ps.alqassam.alqassamnews.domain.models.Statement
import ps.alqassam.alqassamnews.domain.models.Video
import ps.alqassam.alqassamnews.ui.screens.events.EventsFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.MartyrsDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrBiographyFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrInformationFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrPhotosFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrStatementFragment
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsFragment
import ps.alqassam.alqassamnews.ui.screens.statements.details.StatementDetailsFragment
import ps.alqassam.alqassamnews.ui.screens.videos.VideosFragment
import kotlin.reflect.KClass
import player.VideoPlayerBinding

/**
 * Dispatches on kind, and each kind expects its own owner and value types (0 VideoViewHolder, 1
 * EventsFragment, 2 MartyrsDetailsFragment, 3 MartyrVideoFragment, 4 NewsDetailsFragment, 5
 * SearchResultsFragment, 6 StatementDetailsFragment, any other VideosFragment). A mismatched pair
 * fails the cast with ClassCastException.
 */
class ScreenDataObserver(val owner: Any, val kind: Int) : Observer<Any?> {

    /** News details' tag observer (kind 4), as that screen creates it. */
    constructor(owner: NewsDetailsFragment) : this(owner, 4)

    /**
     * The generic casts below check only the outer class at runtime. A wrong element type shows up
     * later, where the data is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // kind is fixed at construction, so one observer instance always takes the same branch.
        when (kind) {
            0 -> {
                // Kind 0 compares the emitted tag with this row holder's own location and adapter
                // position.
                val h = owner as VideoViewHolder
                val ad = value as VideoTag
                // Both location and adapter position must match, so a recycled holder showing the
                // same location at another position does not show the player.
                if (ad.location == h.videoLocation && ad.position == h.bindingAdapterPosition) {
                    // On a match, the player is shown and the thumbnail and play button are
                    // hidden. The progress bar is left as it was.
                    h.binding.actionImage.visibility = View.INVISIBLE
                    h.binding.imageFour.visibility = View.INVISIBLE
                    h.binding.player.visibility = View.VISIBLE
                } else {
                    // Reset if its state is different that this holder
                    h.videoHandler
                    // Detaching the player keeps a recycled holder from rendering another item's
                    // video surface.
                    h.binding.player.player = null
                    // Restores the still image and play button and hides both the player and the
                    // spinner, which is the row's idle look.
                    h.binding.actionImage.visibility = View.VISIBLE
                    h.binding.imageFour.visibility = View.VISIBLE
                    h.binding.player.visibility = View.INVISIBLE
                    h.binding.progressBar.visibility = View.INVISIBLE
                }
            }
            1 -> {
                val frag = owner as EventsFragment
                // In kind 1, Error shows the error view only over an empty list, Loading hides
                // both the error view and the empty message, and Success fills the list.
                val result = value as Resource<List<Event>>
                when (result) {
                    is Resource.Error -> {
                        // An error after items have loaded keeps the current list on screen
                        // instead of covering it with the error view.
                        if (frag.adapter.itemCount != 0) return
                        frag.binding.viewErrorScreen.visibility = View.VISIBLE
                    }
                    Resource.Loading -> {
                        frag.binding.viewErrorScreen.visibility = View.GONE
                        frag.binding.tvNoEvents.visibility = View.INVISIBLE
                    }
                    is Resource.Success -> {
                        // Success dismisses the loading dialog. Loading in this branch never shows
                        // it.
                        frag.loadingDialog.dismiss()
                        if (result.data.isNotEmpty()) {
                            frag.adapter.submitList(result.data)
                        } else {
                            // An empty result still submits an empty list so stale events from an
                            // earlier load are cleared.
                            frag.adapter.submitList(listOf())
                            // The empty message appears only after a successful empty result. The
                            // next Loading hides it again.
                            frag.binding.tvNoEvents.visibility = View.VISIBLE
                        }

                    }

                    else -> {}
                }
            }
            2 -> {
                // In kind 2, Loading shows the dialog, Success rebuilds the tabs from the martyr
                // details, and Error leaves the screen.
                val frag = owner as MartyrsDetailsFragment
                val result = value as Resource<MartyrDetails>
                when (result) {
                    // Unlike kind 1, here Loading itself shows the dialog.
                    Resource.Loading -> frag.loadingDialog.show()

                    is Resource.Success -> {
                        frag.loadingDialog.dismiss()
                        val details = result.data
                        // Set before the tab list, so the details are in place when the change
                        // notification rebuilds the pages.
                        frag.viewPagerAdapter.details = details

                        // Tab order is fixed. Biography is always first, and the other tabs appear
                        // only when their data exists, so positions shift per martyr.
                        val tabs = mutableListOf<Pair<KClass<out Fragment>, String>>()

                        // Without a biography text, the information page (image, name, city,
                        // capacity) stands first in its place.
                        if (details.biography.isNullOrBlank()) {
                            tabs.add(MartyrInformationFragment::class to "معلومات")
                        } else {
                            tabs.add(MartyrBiographyFragment::class to "السيرة")
                        }

                        // A statement tab is added only for non-blank text. Example: a biography,
                        // a blank statement, some photos and a video give three tabs: biography,
                        // photos, video.
                        if (!details.statement.isNullOrBlank()) {
                            tabs.add(MartyrStatementFragment::class to "بيان")
                        }

                        // Photos need a non-empty list. Null or empty skips the tab.
                        if (!details.interactions.photos.isNullOrEmpty()) {
                            tabs.add(MartyrPhotosFragment::class to "صور")
                        }

                        // Any non-null video adds the tab. Its content is not checked here.
                        details.interactions.video?.let {
                            tabs.add(MartyrVideoFragment::class to "فيديو")
                        }

                        frag.viewPagerAdapter.tabs = tabs
                        // The adapter must hold the new tab list before the mediator attaches, or
                        // the tab count and titles would not match the pages.
                        frag.viewPagerAdapter.notifyDataSetChanged()
                        // A new mediator is created and attached on every success. Each tab's
                        // title is the second element of the matching pair.
                        TabLayoutMediator(frag.binding.tabLayout, frag.binding.viewPager) { tab, position ->
                            tab.text = frag.viewPagerAdapter.tabs[position].second
                        }.attach()

                        val tabLayout = frag.binding.tabLayout
                        // Read after attach, so it counts the tabs the mediator just created, one
                        // per entry in tabs.
                        val tabCount = tabLayout.tabCount

                        for (i in 0 until tabCount) {
                            // Child 0 of the TabLayout is the strip that holds one view per tab,
                            // so i indexes into that strip.
                            val tabView = tabLayout.getChildAt(0) as ViewGroup
                            val tab = tabView.getChildAt(i) // Retrieve the individual tab view
                            // The cast assumes each tab view has margin layout params. Any other
                            // kind throws ClassCastException.
                            val layoutParams =
                                tab.layoutParams as ViewGroup.MarginLayoutParams
                            // These are dp values converted with the system density. At density
                            // 2.75 they become 11 px on the sides and 22 px on the top and bottom,
                            // truncated by toInt.
                            layoutParams.setMargins(
                                (Resources.getSystem().displayMetrics.density * 4).toInt(),
                                (Resources.getSystem().displayMetrics.density * 8).toInt(),
                                (4 * Resources.getSystem().displayMetrics.density).toInt(),
                                (8 * Resources.getSystem().displayMetrics.density).toInt()
                            ) // left, top, right, bottom margins in pixels
                            tab.requestLayout() // Apply the new margins
                        }



                        // indexOfFirst gives -1 when there is no video tab. takeIf turns that into
                        // null, so no jump happens.
                        if (frag.videoHandler.player.isPlaying()) {
                            // Jump to the video tab while its video is playing
                            val videoIndex = frag.viewPagerAdapter.tabs
                                .indexOfFirst { it.first == MartyrVideoFragment::class }
                                .takeIf { it != -1 }
                            // Example: tabs for biography, statement and video give index 2, so
                            // the pager moves straight to the third page.
                            videoIndex?.let {
                                // Jumps without smooth scrolling, so the pages in between are not
                                // scrolled through.
                                frag.binding.viewPager.setCurrentItem(it, false)
                            }
                        }
                    }

                    is Resource.Error -> {
                        frag.loadingDialog.dismiss()
                        // requireContext throws if the fragment is no longer attached when the
                        // error arrives.
                        Toast.makeText(
                            frag.requireContext(),
                            "فشل تحميل البيانات",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Without details this screen has nothing to show, so it leaves after the
                        // toast.
                        frag.findNavController().navigateUp()
                    }
                }
            }
            3 -> {
                // Kind 3 is the martyr video page. It maps each player load state to which of the
                // spinner, thumbnail, play icon and player are shown.
                val frag = owner as MartyrVideoFragment
                val state = value as LoadState
                // The observer can fire after the fragment's view is destroyed. Once _binding is
                // null, no view is touched.
                if (frag._binding != null) {
                    // The video's id picks the one location this page answers for.
                    val id = frag.video.id
                    // Only reacts when the shared handler is currently on this martyr's video.
                    // States from other videos are ignored.
                    if (frag.videoHandler.currentTag.location == VideoKind.MartyrVideo(id)) {
                        when (state) {
                            // Idle restores the still image and play icon and hides the player and
                            // the spinner.
                            LoadState.Idle -> {
                                frag.binding.videoPlayer.progressBar.visibility = View.INVISIBLE
                                frag.binding.videoPlayer.icon.visibility = View.VISIBLE
                                frag.binding.videoPlayer.actionImage.visibility = View.VISIBLE
                                frag.binding.videoPlayer.player.visibility = View.INVISIBLE
                            }

                            // Buffering shows the player with the spinner over it and hides the
                            // image and icon.
                            LoadState.Buffering -> {
                                frag.binding.videoPlayer.progressBar.visibility = View.VISIBLE
                                frag.binding.videoPlayer.actionImage.visibility = View.INVISIBLE
                                frag.binding.videoPlayer.icon.visibility = View.INVISIBLE
                                frag.binding.videoPlayer.player.visibility = View.VISIBLE
                            }

                            // Ready differs from Buffering only in hiding the spinner.
                            LoadState.Ready -> {
                                frag.binding.videoPlayer.progressBar.visibility = View.INVISIBLE
                                frag.binding.videoPlayer.actionImage.visibility = View.INVISIBLE
                                frag.binding.videoPlayer.icon.visibility = View.INVISIBLE
                                frag.binding.videoPlayer.player.visibility = View.VISIBLE
                            }

                            // Ended leaves the views as the previous state set them.
                            LoadState.Ended -> {}
                        }
                    }
                }
            }
            4 -> {

                // Kind 4 is news details. It shows the player when the emitted tag is this news
                // item's video. Otherwise it restores the still image.
                val frag = owner as NewsDetailsFragment
                val item = value as VideoTag
                // Requires the current news to exist and to have a video. Otherwise the !!
                // operators throw.
                if (item.location == VideoKind.NewsVideo(frag.viewModel.getNews()!!.video!!.id)) {
                    // Reattaches the shared player to this view whenever it becomes the active
                    // location again.
                    frag.videoHandler.attachPlayerView(frag.binding.videoPlayer.player)
                    // The play icon and image hide while the player shows. The spinner is left as
                    // it was.
                    frag.binding.videoPlayer.icon.visibility = View.INVISIBLE
                    frag.binding.videoPlayer.actionImage.visibility = View.INVISIBLE
                    frag.binding.videoPlayer.player.visibility = View.VISIBLE
                } else {
                    frag.videoHandler
                    // Clears the view's player, so this screen stops rendering the shared player's
                    // output.
                    frag.binding.videoPlayer.player.player = null
                    frag.binding.videoPlayer.icon.visibility = View.VISIBLE
                    frag.binding.videoPlayer.actionImage.visibility = View.VISIBLE
                    frag.binding.videoPlayer.player.visibility = View.INVISIBLE
                    // The spinner is hidden too, so a tag change in the middle of buffering leaves
                    // no spinner behind.
                    frag.binding.videoPlayer.progressBar.visibility = View.INVISIBLE
                }

            }
            5 -> {
                // Kind 5 is search results. The adapter is cast to a PagingDataAdapter with
                // untyped items, so the emitted items need no check here.
                val frag = owner as SearchResultsFragment
                // Tying submission to the view lifecycle stops paging collection when the view is
                // destroyed.
                val state = value as PagingData<Any>
                (frag.adapter as PagingDataAdapter<Any, *>).submitData(frag.viewLifecycleOwner.lifecycle, state)
            }
            6 -> {

                val frag = owner as StatementDetailsFragment
                // In kind 6, the when yields the statement to bind, or returns early.
                val result = value as Resource<Statement>
                val data = when (result) {
                    is Resource.Success -> {
                        frag.loadingDialog.dismiss()
                        result.data
                    }

                    Resource.Loading -> {
                        frag.loadingDialog.show()
                        // Returns before binding, so nothing is bound while loading.
                        return
                    }

                    is Resource.Error -> {
                        // Dismissed before the fallback, so the dialog closes even when nothing is
                        // rebound.
                        frag.loadingDialog.dismiss()
                        // On error, the statement already held by the view model is rebound. If
                        // there is none, nothing is bound.
                        frag.viewModel.statement ?: return
                    }

                    else -> return
                }
                // Runs for Success with new data and for Error with the cached statement. Loading
                // and other states never reach it.
                frag.bindStatement(data)
            }
            else -> {
                // Any kind outside 0 to 6, negatives included, lands here and expects a
                // VideosFragment with Video paging data.
                val frag = owner as VideosFragment
                val state = value as PagingData<Video>
                // Unlike kind 5, the adapter keeps its own type and its own submit method.
                frag.adapter.submitWithLifecycle(frag.viewLifecycleOwner.lifecycle, state)
            }
        }
    }
}

/** The player include's play button and still image, under the names the video branches use. */
private val VideoPlayerBinding.icon get() = playButton
/**
 * File-private, so these names exist only inside this observer's file.
 */
private val VideoPlayerBinding.actionImage get() = thumbnail
