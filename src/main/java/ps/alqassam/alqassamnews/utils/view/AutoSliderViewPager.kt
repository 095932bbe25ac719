/*
 * Drives a ViewPager2 carousel from a SliderHandler. setSlides fills the adapter and, when there
 * are at least two slides, starts auto-scrolling and sends the handler's position to the pager's
 * current item within the given scope. Every page scroll or selection cancels the handler's timer
 * and starts it again. A selection also writes the new position back to the handler. The timer is
 * cancelled when the scope's job completes.
 */
package ps.alqassam.alqassamnews.utils.view

import androidx.viewpager2.widget.ViewPager2
import interactors.SlideInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import ps.alqassam.alqassamnews.domain.handlers.slider.SliderHandler
import app.ui.slide.SlideAdapter
import app.ui.slide.SlideItem

class AutoSliderViewPager(
    private val viewPager: ViewPager2,
    private val handler: SliderHandler,
    private val scope: CoroutineScope
) {
    /**
     * The adapter is attached at construction with a slide interactor that ignores its arguments.
     */
    private var adapter: SlideAdapter = SlideAdapter(SlideInteractor { _, _ -> })
        .also { viewPager.setAdapter(it) }

    fun setSlides(items: List<SlideItem>) {
        adapter.submitList(items)
        // An empty list or a single slide leaves auto-scroll off.
        if (items.size > 1) {
            handler.startAutoScroll()
            handler.onPositionChange({ viewPager.currentItem = it }, scope)
        }
    }

    /**
     * Property initializers run in declaration order, so the callback is registered during
     * construction, after the adapter has been attached.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Restart the auto-slide timer whenever the user scrolls
                handler.timer?.cancel()
                handler.timer = null
                handler.startAutoScroll()
            }

            override fun onPageSelected(position: Int) {
                handler.position.value = position
                handler.timer?.cancel()
                handler.timer = null
                handler.startAutoScroll()
            }
        }.apply { viewPager.registerOnPageChangeCallback(this) }

    init {
        // The auto-slide timer ends with the screen's scope.
        scope.coroutineContext.job.invokeOnCompletion { handler.timer?.cancel() }
    }

}
