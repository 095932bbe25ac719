/*
 * One click listener whose kind number chooses both the action and the type target is cast to. The
 * actions are finishing an activity, posting a search event, scrolling a list to the top, opening
 * a web link, sharing a suggestion, refreshing the timeline or going back from full-screen video.
 * A target of the wrong type for its kind makes the cast throw on click.
 */
package app.ui.clicks

import android.app.Activity
import android.view.View
import android.widget.Toast
import helpers.NavHelper
import androidx.recyclerview.widget.LinearLayoutManager
import livedata.Event
import ps.alqassam.alqassamnews.ui.screens.MainActivity
import ps.alqassam.alqassamnews.ui.screens.breaking.BreakingNewsFragment
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment
import ps.alqassam.alqassamnews.ui.screens.suggestion.SuggestionsFragment
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment
import ps.alqassam.alqassamnews.ui.screens.videos.FullScreenVideoFragment
import ps.alqassam.alqassamnews.utils.smoothScrollToTop

class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any kind other than 0 to 5 falls to the full-screen video case.
        when (kind) {
            0 -> {
                val act = target as Activity
                act.finish()
            }
            1 -> {
                val act = target as MainActivity
                // A new Event instance is set on each click, so observers get a fresh value
                // every time.
                act.viewModel.openSearchEvent.value = Event(Unit)
            }
            2 -> {
                val frag = target as BreakingNewsFragment
                // Find first visible item
                val linearLayoutManager =
                    frag.binding.recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                frag.binding.recyclerView.smoothScrollToTop(firstVisibleItemPosition)
            }
            3 -> {
                val frag = target as HomeFragment
                val uri = NavHelper.parseUri("https://en.news.example/")
                // When parseUri gives null, the click does nothing.
                if (uri != null) {
                    NavHelper.openUri(uri, frag.requireContext())
                }
            }
            4 -> {
                val frag = target as SuggestionsFragment
                val message = frag.binding.secondInput.text.toString()
                val username = frag.binding.firstInput.text.toString()

                // The message is checked before the title, so with both blank only the message
                // prompt shows; whitespace-only text counts as blank.
                if (message.isBlank()) {
                    Toast.makeText(frag.requireContext(), "من فضلك ادخل نص الرسالة", Toast.LENGTH_SHORT).show()
                } else if (username.isBlank()) {
                    Toast.makeText(frag.requireContext(), "من فضلك ادخل عنوان الرسالة", Toast.LENGTH_SHORT).show()
                } else {
                    // Reached only when both fields hold non-blank text.
                    ShareHelper.shareText(frag.requireContext(), frag.viewModel.text(username, message))
                }
            }
            5 -> {
                val frag = target as TimelineFragment
                frag.refresh()
            }
            else -> {
                val frag = target as FullScreenVideoFragment
                // Routes the click through the activity's back handling rather than closing the
                // fragment directly.
                frag.requireActivity().onBackPressed()
            }
        }
    }
}
