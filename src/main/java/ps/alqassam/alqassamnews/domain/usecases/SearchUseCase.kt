/*
 * Serves search in two ways: a Paging flow that loads numbered pages from the remote API, mapped
 * to SearchResult items and exposed as LiveData, and a one-shot category request whose facets are
 * filtered and mapped into SearchCategory values. The paging source is an inner class, so each
 * load reaches the use case's data source and mapper. The category call runs through
 * makeRequestWithRequestState, which is given the request builder, the network call and the
 * mapping.
 */
package ps.alqassam.alqassamnews.domain.usecases

import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.mappers.UnusedMapper as SearchCategoryMapper
import app.mappers.VideoMapper
import ps.alqassam.alqassamnews.domain.models.SearchCategory
import ps.alqassam.alqassamnews.domain.models.SearchCategoryState
import ps.alqassam.alqassamnews.domain.models.SearchResult
import ps.alqassam.alqassamnews.utils.exceptions.NoPagingDataException
import remote.RemoteDataSource
import api.request.SearchRequest
import common.Resource
import retrofit2.HttpException

class SearchUseCase(
    private val remoteDataSource: RemoteDataSource,
    private val categoryMapper: SearchCategoryMapper,
    private val resultMapper: VideoMapper
) : BaseUseCase() {

    inner class SearchDetailsPagingSource(
        private val url: String,
    ) : PagingSource<Int, SearchResult>() {

        /**
         * Takes the page nearest the anchor. If its prevKey is 2, the refresh key is 3; if it has
         * no prevKey but a nextKey of 4, the key is also 3. With no anchor the key is null, which
         * load treats as page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, SearchResult>): Int? =
            state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResult> {
            // A null key means the first load, so pages count from 1.
            val page = params.key ?: 1
            val baseParams = emptyMap<String, String>()
            return try {
                val results = resultMapper.toSearchResults(
                    remoteDataSource.api.getPage(
                        url, baseParams + mapOf("page" to page.toString(), "count" to PageSizes.PAGE_SIZE.toString())
                    )
                )
                // The thrown NoPagingDataException is not an HttpException, so the catch below
                // turns an empty result into LoadResult.Error.
                if (results.isEmpty()) {
                    throw NoPagingDataException()
                }
                LoadResult.Page(
                    results,
                    if (page == 1) null else page - 1,
                    if (results.isNotEmpty()) (page + 1) else null
                )
            } catch (ex: Exception) {
                // HTTP errors end paging quietly, because an empty page with a null nextKey stops
                // further appends. Any other exception becomes a load error.
                when (ex) {
                    is HttpException -> {
                        LoadResult.Page(
                            emptyList(),
                            if (page == 1) null else page - 1,
                            null
                        )
                    }
                    else -> {
                        LoadResult.Error(ex)
                    }
                }
            }
        }
    }

    fun getSearchResultsPagingData(query: String) = Pager(
        PagingConfig(pageSize = PageSizes.PAGE_SIZE)
    ) {
        // The search query string is what the source passes as the url to getPage.
        SearchDetailsPagingSource(query)
    }.flow.asLiveData().distinctUntilChanged()

    suspend fun searchCategories(query: String): Resource<List<SearchCategory>> {
        return makeRequestWithRequestState(
            request = { SearchRequest(query) },
            requestFn = { request ->
                val params = request.params + mapOf("query" to request.query)
                remoteDataSource.api.getCategories(params)
            },
            map = { response ->
                response.result.facets
                    .filter { SearchCategoryState.resolve(it.category) != null }
                    .map { facet ->
                        SearchCategory(
                            facet.category,
                            facet.count.toString().removeSuffix(".0"),
                            facet.rel.self.url
                        )
                    }
            }
        )
    }
}
