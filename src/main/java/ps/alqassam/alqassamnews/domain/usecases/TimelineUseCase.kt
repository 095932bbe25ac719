/*
 * Streams timeline feed items to observers as paged LiveData, with a new TimelinePagingSource for
 * each refresh. Its load passes makePagingRequest a request builder, the API call and a mapper.
 * For page 1, the mapper first stores the raw response as JSON in timelineDao. It then converts
 * the response with feedMapper and drops stale breaking news. Because the cache is written before
 * filtering, the stored JSON still holds the breaking news that the list removes.
 */
package ps.alqassam.alqassamnews.domain.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.request.PopularPageRequest
import app.data.dao.TimelineDao
import app.entity.TimelineEntity
import app.mappers.FeedMapper
import app.model.FeedItem
import com.google.gson.Gson
import ps.alqassam.alqassamnews.domain.models.BreakingNews
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import repository.TimelineRepository

/**
 * Pages the timeline from the API in repository.api. The first page's raw response is kept in
 * timelineDao.
 */
class TimelineUseCase(
    val repository: TimelineRepository,
    val feedMapper: FeedMapper,
    val timelineDao: TimelineDao
) : BaseUseCase() {

    fun getTimelinePagingData(): LiveData<PagingData<FeedItem>> {
        val pagingSource = Pager(PagingConfig(pageSize = PageSizes.PAGE_SIZE)) {
            TimelinePagingSource()
        }.flow
        // No distinctUntilChanged is applied here, so observers receive every PagingData the pager
        // emits.
        return pagingSource.asLiveData()
    }

    inner class TimelinePagingSource : PagingSource<Int, FeedItem>() {
        override fun getRefreshKey(state: PagingState<Int, FeedItem>): Int? {
            // This uses the same rule as the statements source: prevKey plus one, else nextKey
            // minus one, and null when there is no anchor.
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, FeedItem> {
            return makePagingRequest(
                params = params,
                requestFactory = { pageNumber ->
                    PopularPageRequest(pageNumber)
                },
                requestFn = { requestDTO ->
                    repository.api.getTimeline(
                        requestDTO.params + mapOf(
                            "page" to requestDTO.page.toString(),
                            "count" to requestDTO.pageSize.toString()
                        )
                    )
                },
                map = { res, page ->
                    // The first page is cached as JSON.
                    if (page == 1) {
                        // Gson serializes the whole response object, not the mapped feed items.
                        timelineDao.insert(TimelineEntity(Gson().toJson(res)))
                    }
                    // Breaking news older than a day is dropped.
                    feedMapper.toFeedItems(res).filter {
                        when (it) {
                            is BreakingNews -> {
                                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                                val startTime = LocalDateTime.parse(it.startTime, formatter)
                                // An item is kept when it started at most one day ago. A start 23
                                // hours back passes and one 25 hours back fails. A startTime that
                                // does not match yyyy-MM-dd HH:mm makes parse throw
                                // DateTimeParseException.
                                !startTime.isBefore(LocalDateTime.now().minusDays(1))
                            }
                            else -> true
                        }
                    }
                }
            )
        }
    }
}
