/*
 * Runs one of four screen actions on a click, picked by the integer action code fixed at
 * construction. Each branch casts the held fragment to the type that code expects, so a fragment
 * and code that do not match throw a ClassCastException only when the view is clicked.
 */
package app.ui.clicks

import android.view.View
import androidx.fragment.app.Fragment
import ps.alqassam.alqassamnews.utils.smoothScrollToTop
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.FullScreenVideoArgs
import ps.alqassam.alqassamnews.domain.models.Video
import ps.alqassam.alqassamnews.ui.screens.events.EventsFragment
import ps.alqassam.alqassamnews.ui.screens.events.EventsViewModel
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment
import ps.alqassam.alqassamnews.ui.screens.search.results.SearchResultsFragment
import ps.alqassam.alqassamnews.ui.screens.videos.VideosFragment

class ClickListener(private val fragment: Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        viewWhen(view, action)
    }

    private fun viewWhen(view: View, action: Int) {
        when (action) {
            0 -> {
                // Code 0 reads the day, month and year fields as raw text and passes them on
                // unparsed.
                val eventsFragment = fragment as EventsFragment
                val viewModel: EventsViewModel = eventsFragment.viewModel
                viewModel.getEventsByDate(
                    eventsFragment.binding.etDay.text.toString(),
                    eventsFragment.binding.etMonth.text.toString(),
                    eventsFragment.binding.etYear.text.toString()
                )
            }
            1 -> {
                val videoFragment = fragment as MartyrVideoFragment
                val video: Video = videoFragment.video
                // Code 1 opens the full-screen video destination, passing along the fragment's
                // current video.
                videoFragment.findNavController().navigate(FullScreenVideoArgs(video))
            }
            2 -> {
                val resultsFragment = fragment as SearchResultsFragment
                val layoutManager = resultsFragment.binding.recyclerView.layoutManager as LinearLayoutManager
                // Code 2: findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                // no item is visible, and that value is passed on unchanged.
                val position = layoutManager.findFirstVisibleItemPosition()
                // Hands the list and its current position to the shared scroll helper
                resultsFragment.binding.recyclerView.smoothScrollToTop(position)
            }
            else -> (fragment as VideosFragment).scrollToTop()
        }
    }
}
