/*
 * Shows one gallery as an auto-sliding photo pager with a dot-style tab indicator and the gallery
 * title. The layout is inflated by the superclass constructor, and the binding is then assembled
 * by hand from child lookups. The gallery comes from the view model, and its photo count sizes the
 * slider handler. An AutoSliderViewPager wraps the pager with that handler and the fragment's
 * lifecycleScope. The indicator is linked to the pager, and the photos are then supplied as
 * slides.
 */
package ps.alqassam.alqassamnews.ui.screens.gallery

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentGalleryBinding
import app.factory.SliderHandlerFactory
import javax.inject.Inject
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.utils.view.AutoSliderViewPager
import app.ui.slide.SlideItem

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment(R.layout.fragment_gallery) {
	
	private lateinit var binding: FragmentGalleryBinding
	@Inject
	lateinit var handlerAssistedFactory: SliderHandlerFactory
	private lateinit var autoSliderViewPager: AutoSliderViewPager
	private val galleryViewModel: GalleryViewModel by viewModels()
	private val viewModel: GalleryViewModel get() = galleryViewModel
	
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// requireView is valid here because onViewCreated runs only after the view exists.
		val rootView = requireView()
		// Looks up a child view of the layout, failing with the resource name of the first missing one
		fun <T : View> requireChild(id: Int): T =
			ViewBindings.findChildViewById<T>(rootView, id)
				?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
		
		val ivLike: AppCompatImageView = requireChild(R.id.iv_like)
		val ivShare: AppCompatImageView = requireChild(R.id.iv_share)
		val ivViews: AppCompatImageView = requireChild(R.id.iv_views)
		val pagerIndicator: TabLayout = requireChild(R.id.pager_indicator)
		val tvLikes: MaterialTextView = requireChild(R.id.tv_likes)
		val tvTitle: MaterialTextView = requireChild(R.id.tv_title)
		val tvViews: MaterialTextView = requireChild(R.id.tv_views)
		val viewPager: ViewPager2 = requireChild(R.id.view_pager)
		
		// The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
		binding = FragmentGalleryBinding(
			rootView as ConstraintLayout,
			ivLike,
			ivShare,
			ivViews,
			pagerIndicator,
			tvLikes,
			tvTitle,
			tvViews,
			viewPager
		)
		
		
		// The handler is created from the photo count, so three photos give create(3).
		val handler = handlerAssistedFactory.create(viewModel.gallery.photos.size)
		this.autoSliderViewPager = AutoSliderViewPager(binding.viewPager, handler, lifecycleScope)
		
		// The empty configure callback leaves tabs without text or icons. attach throws if the
		// ViewPager2 has no adapter yet, so this call must follow the AutoSliderViewPager setup
		// above.
		TabLayoutMediator(binding.pagerIndicator, binding.viewPager) { _, _ -> }.attach()
		
		
		// Each photo becomes one SlideItem, in the same order. An empty photo list gives no
		// slides.
		var slides = viewModel.gallery.photos.map { SlideItem(it.photo) }
		autoSliderViewPager.setSlides(slides)
		
		binding.tvTitle.text = viewModel.gallery.title
	}
	
	companion object {
		private const val START_POSITION = 0
	}
}
