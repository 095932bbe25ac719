/*
 * Exposes breaking news as paged LiveData. A Pager builds the inner paging source, whose load
 * sends page and count parameters to the remote API through makePagingRequest from BaseUseCase.
 * Each response item is mapped to a BreakingNews model. When the page being mapped is page 1, the
 * local DAO contents are replaced with that page, so the stored copy matches the latest first
 * page.
 */
package ps.alqassam.alqassamnews.domain.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.AlQassamApi
import app.data.dao.BreakingNewsDao
import app.entity.BreakingNewsEntity
import androidx.paging.PagingConfig
import javax.inject.Inject
import app.mappers.UnusedDetailsMapper
import app.mappers.VideoMapper
import ps.alqassam.alqassamnews.domain.models.BreakingNews
import api.request.PageRequest
import sources.DataSources

class BreakingNewsUseCase @Inject constructor(
    val dataSources: DataSources<AlQassamApi, BreakingNewsDao>,
    private val videoMapper: VideoMapper,
    private val detailsMapper: UnusedDetailsMapper
) : BaseUseCase() {

    fun getBreakingNewsPagingData(): LiveData<PagingData<BreakingNews>> {
        // The lambda is a factory, so each invalidation gets a new BreakingNewsPagingSource
        // instead of reusing the old one.
        return Pager(PagingConfig(PageSizes.PAGE_SIZE)) { BreakingNewsPagingSource() }.flow.asLiveData()
    }

    inner class BreakingNewsPagingSource : PagingSource<Int, BreakingNews>() {

        override fun getRefreshKey(state: PagingState<Int, BreakingNews>): Int? {
            // Picks the key to reload around the anchor: the nearest page's prevKey plus one, or
            // else its nextKey minus one. For example, a prevKey of 2 gives 3, and with no anchor
            // position it returns null.
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BreakingNews> {
            return makePagingRequest(
                params = params,
                requestFactory = { PageRequest(it) },
                requestFn = { request ->
                    val params = request.params + mapOf(
                        "page" to request.page.toString(),
                        "count" to request.pageSize.toString()
                    )
                    dataSources.remote.getBreakingNews(params)
                },
                map = { response, page ->
                    val data = response.result.map { item -> BreakingNews(item.endTime, item.startTime, item.title) }
                    // The first page replaces the locally cached breaking news
                    if (page == 1) {
                        // Deleting before inserting keeps earlier entries out of the cache; other
                        // pages leave the cache untouched.
                        dataSources.local.deleteAll()
                        dataSources.local.insert(data.map { news -> BreakingNewsEntity(news.endTime, news.startTime, news.title) })
                    }
                    data // Return the mapped data
                }
            )
        }
    }

}
