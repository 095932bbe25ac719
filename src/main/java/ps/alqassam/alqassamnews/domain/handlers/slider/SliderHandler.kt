/*
 * Auto-advances a slider: a Timer moves position every 3 seconds, wrapping to 0, and collectors
 * get each position on the main dispatcher.
 */
package ps.alqassam.alqassamnews.domain.handlers.slider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class SliderHandler(private val pageCount: Int) {
    var timer: Timer? = null
    val position = MutableLiveData(0)

    fun onPositionChange(onPosition: (Int) -> Unit, scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            position.asFlow().collect { onPosition(it) }
        }
    }

    fun startAutoScroll() {
        // The null check stops repeated calls from scheduling a second timer.
        if (timer == null) {
            timer = Timer().apply {
                scheduleAtFixedRate(task, 3000, 3000)
            }
        }
    }

    private val task: TimerTask
        get() = AutoSlideTask()

    private inner class AutoSlideTask : TimerTask() {
        override fun run() {
            // With pageCount 3 the sequence is 0, 1, 2, 0. postValue is needed because this runs
            // on the Timer thread.
            position.postValue(if (position.value!! < pageCount - 1) position.value!! + 1 else 0)
        }
    }

}
