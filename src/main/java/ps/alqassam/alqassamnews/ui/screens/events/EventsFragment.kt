/*
 * Shows a list of events from the view model, lets the user filter it by the day, month and year
 * typed into three fields, and brings the list back to its top on request. onViewCreated binds the
 * view, attaches the adapter and scroll listener, and wires up the search button, the fab and the
 * back key. The scroll listener and the back callback both ask isListScrolled whether to show the
 * fab or scroll up.
 */
package ps.alqassam.alqassamnews.ui.screens.events

import adapters.EventsAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.video.list.ScreenDataObserver
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.Resource
import databinding.FragmentEventsBinding
import decoration.ListItemDecoration
import listeners.OnEventClickListener
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.utils.smoothScrollToTop

class EventsFragment : Hilt_EventsFragment(R.layout.fragment_events) {

    lateinit var binding: FragmentEventsBinding

    /**
     * Scoped to the fragment, so the loaded list outlives view recreation.
     */
    val viewModel: EventsViewModel by viewModels()

    /**
     * Lazy, so one adapter instance is reused when the view is recreated; its click listener does
     * nothing.
     */
    val adapter: EventsAdapter by lazy {
        EventsAdapter(clickListener = OnEventClickListener { })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before the scroll listener, fab or back callback touch the lateinit binding.
        binding = FragmentEventsBinding.bind(requireView())

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, ScreenDataObserver(this, 1))

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = this@EventsFragment.adapter
            addItemDecoration(ListItemDecoration())
            addOnScrollListener(scrollListener)
        }

        binding.fab.setOnClickListener {
            scrollToTop()
        }

        binding.btnSearch.setOnClickListener {
            // Raw field text goes through unchanged, so an empty field gives an empty string
            // rather than null.
            viewModel.getEventsByDate(
                binding.etDay.text?.toString(),
                binding.etMonth.text?.toString(),
                binding.etYear.text?.toString()
            )
        }

        // Back scrolls to the top first when the list is scrolled, and only pops the back stack
        // otherwise.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isListScrolled()) {
                scrollToTop()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    // True once the list is scrolled past its first items.
    private fun isListScrolled() =
        (binding.recyclerView.layoutManager as LinearLayoutManager?)
            ?.findFirstVisibleItemPosition()
            ?.let { it > INITIAL_STATE + 1 } ?: false

    /**
     * The fab appears only when the first visible position is 2 or more; at position 1 it stays
     * INVISIBLE, which keeps its layout space.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isListScrolled()) {
                binding.fab.visibility = View.VISIBLE
            } else {
                binding.fab.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * This cast is non-null, unlike the one in isListScrolled, so it throws if the list has no
     * LinearLayoutManager.
     */
    fun scrollToTop() {
        val firstVisibleItemPosition =
            (binding.recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()

        binding.recyclerView.smoothScrollToTop(firstVisibleItemPosition)
    }
}
