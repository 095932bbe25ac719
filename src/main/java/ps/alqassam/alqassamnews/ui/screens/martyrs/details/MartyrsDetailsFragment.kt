/*
 * Shows one martyr's details in a horizontal pager with tabs. onViewCreated binds the layout views
 * by hand and attaches a DetailsPagerAdapter. It then passes every details state from the view
 * model to a ScreenDataObserver. The view model starts loading when it is created, so a value may
 * already be waiting when observation begins.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.video.list.ScreenDataObserver
import app.details.DetailsPagerAdapter
import app.media.VideoPlayerController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMartyrsDetailsBinding
import ps.alqassam.alqassamnews.R
import javax.inject.Inject

@AndroidEntryPoint
class MartyrsDetailsFragment : Hilt_MartyrsDetailsFragment(R.layout.fragment_martyrs_details) {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    private val viewModel: MartyrsDetailsViewModel by viewModels()
    lateinit var binding: FragmentMartyrsDetailsBinding
    lateinit var viewPagerAdapter: DetailsPagerAdapter
    @Inject lateinit var videoHandler: VideoPlayerController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the layout views by hand and fail with the name of the first missing one
        val root = requireView()
        // missingId always holds the view being looked up next, so the exception at the end names
        // the first lookup that failed.
        var missingId = R.id.tab_layout
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.tab_layout)
        if (tabLayout != null) {
            missingId = R.id.view_pager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.view_pager)
            if (viewPager != null) {
                // The cast assumes the fragment's root view is a LinearLayoutCompat; any other
                // root type throws ClassCastException here.
                binding = FragmentMartyrsDetailsBinding(root as LinearLayoutCompat, tabLayout, viewPager)
                val baseViewPager2Adapter = DetailsPagerAdapter(this)
                this@MartyrsDetailsFragment.viewPagerAdapter = baseViewPager2Adapter
                binding.viewPager.apply {
                    adapter = viewPagerAdapter
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                }
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, even while the fragment itself lives on; the 2 is handed to
                // ScreenDataObserver as it is.
                viewModel.state.observe(viewLifecycleOwner, ScreenDataObserver(this, 2))
                return
            }
        }
        // This line is reached only when one of the two lookups returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
