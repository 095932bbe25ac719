/*
 * Supplies martyr data in two forms: a paged list built by an androidx Pager over the inner
 * MartyrsPagingSource, and single-record details fetched by id or by full URL. Both details calls
 * run through makeRequestWithRequestState, which maps the API response with the details mapper
 * into a Resource. For each page key, the paging source builds a ListPageRequest and sends it
 * through makePagingRequest. Each page is mapped with the feed mapper, and page 1 is also stored
 * in the DAO.
 */
package ps.alqassam.alqassamnews.domain.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.request.ListPageRequest
import api.request.UrlRequest
import app.data.dao.MartyrDao
import app.entity.MartyrsEntity
import app.mappers.MartyrDetailsMapper
import app.mappers.FeedMapper
import app.model.MartyrDetails
import common.Resource
import com.google.gson.Gson
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal
import repository.MartyrsRepository

class MartyrsUseCase(
    val repository: MartyrsRepository,
    val feedMapper: FeedMapper,
    private val articleDetailMapper: MartyrDetailsMapper
) : BaseUseCase() {

    /**
     * Pager calls the factory for a fresh source after each invalidation. Placeholders are off, so
     * the list holds only loaded items.
     */
    fun getMartyrsPagingData(): LiveData<PagingData<MartyrMinimal>> =
        Pager(
            config = PagingConfig(
                pageSize = MAX_PAGE_SIZE,
                prefetchDistance = PREFETCH_DISTANCE,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                MartyrsPagingSource()
            }
        ).flow.asLiveData()

    /**
     * Builds the fixed details URL from the id. It then shares the request and mapping path used
     * by getMartyrDetailsByUrl.
     */
    suspend fun getMartyrDetailsById(id: String): Resource<MartyrDetails> =
        makeRequestWithRequestState(
            request = { UrlRequest("https://news-portal.example/arabic/api/martyrs/id/$id.json") },
            requestFn = { repository.api.getMartyrDetails(it.url) },
            map = { articleDetailMapper.toMartyrDetails(it) }
        )

    suspend fun getMartyrDetailsByUrl(url: String): Resource<MartyrDetails> =
        makeRequestWithRequestState(
            request = { UrlRequest(url) },
            requestFn = { repository.api.getMartyrDetails(it.url) },
            map = { articleDetailMapper.toMartyrDetails(it) }
        )

    inner class MartyrsPagingSource : PagingSource<Int, MartyrMinimal>() {

        // When the anchor's page has prevKey 2, refresh resumes at 3. On the first page prevKey is
        // null, so nextKey 2 minus 1 gives 1. With no anchor, the result is null.
        override fun getRefreshKey(state: PagingState<Int, MartyrMinimal>): Int? {
            return state.anchorPosition?.let {
                val prevKey = state.closestPageToPosition(it)?.prevKey
                if (prevKey != null)
                    prevKey.plus(1)
                else
                    state.closestPageToPosition(it)?.nextKey?.minus(1)
            }
        }

        // The page and count strings are merged over the request's own params. Page 1 is
        // serialized as raw, unmapped JSON before feedMapper converts it.
        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, MartyrMinimal> = makePagingRequest(
            params = params,
            requestFactory = { page -> ListPageRequest(page) },
            requestFn = { request ->
                repository.api.getMartyrs(
                    request.params.plus(mapOf(
                        "page" to request.page.toString(),
                        "count" to request.pageSize.toString()
                    ))
                )
            },
            map = { it, page ->
                // The first page is cached locally as JSON
                if (page == 1) repository.dao.insert(MartyrsEntity(Gson().toJson(it)))
                feedMapper.toMartyrs(it)
            }
        )
    }
}
