/*
 * Gives the timeline screen a paged stream from the use case and a list of feed items built once
 * at construction from the JSON response held by the timeline DAO. The paged stream is cached in
 * viewModelScope, so collectors share it while the view model lives. events is a writable shared
 * flow, exposed read-only as state, and loaded is a plain flag.
 */
package ps.alqassam.alqassamnews.ui.screens.timeline

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.AppViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.model.FeedItem
import ps.alqassam.alqassamnews.domain.usecases.TimelineUseCase
import api.response.TimelineResponse

@HiltViewModel
class TimelineViewModel @Inject constructor(
    tuc: TimelineUseCase
) : AppViewModel() {

    val events = MutableSharedFlow<FeedItem>()

    val state = events.asSharedFlow()

    var loaded = false


    val timelineLiveData =
        tuc.getTimelinePagingData().cachedIn(viewModelScope)

    // cached timeline, or an empty list when it is missing or cannot be parsed
    val timeline = try {
        Objects.requireNonNull(tuc.timelineDao.get())
        val response = Gson().fromJson(
            tuc.timelineDao.get().response,
            TimelineResponse::class.java
        )
        tuc.feedMapper.toFeedItems(response)
    } catch (e: Exception) {
        emptyList()
    }


}
