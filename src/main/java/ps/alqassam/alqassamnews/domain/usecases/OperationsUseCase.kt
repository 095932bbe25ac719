/*
 * Turns the operations API into domain Operation objects, either as a paged stream or as one
 * detailed record. getOperationsPagingData builds a Pager whose factory creates an
 * OperationsPagingSource. Each load of that source hands BaseUseCase.makePagingRequest a
 * page-number request, the API call and a mapping step. The mapping step also mirrors the first
 * page into the repository's DAO, so the local table holds only the most recently loaded first
 * page. getOperationDetails goes through makeRequest and maps the single result, filling in body,
 * which list items leave empty.
 */
package ps.alqassam.alqassamnews.domain.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.entity.OperationEntity
import app.mappers.MartyrDetailsMapper as ApiToDomainMapper
import app.mappers.FeedMapper as DomainToEntityMapper
import app.mappers.UnusedDetailsMapper as ApiToDetailsDomainMapper
import ps.alqassam.alqassamnews.domain.models.Operation
import repository.OperationsRepository
import request.OperationDetailsRequest
import api.request.SearchPageRequest
import common.Resource

class OperationsUseCase(
    val repository: OperationsRepository,
    val responseMapper: ApiToDomainMapper,
    val entityMapper: DomainToEntityMapper,
    val detailsMapper: ApiToDetailsDomainMapper,
) : BaseUseCase() {
    /**
     * A fresh OperationsPagingSource is built on every factory call because Paging replaces an
     * invalidated source with a new one rather than reusing it; the resulting Flow is exposed as
     * LiveData for observers.
     */
    fun getOperationsPagingData(): LiveData<PagingData<Operation>> {
        return Pager(
            config = PagingConfig(pageSize = PageSizes.PAGE_SIZE),
            pagingSourceFactory = { OperationsPagingSource() }
        ).flow.asLiveData()
    }

    /**
     * The operationId is wrapped in OperationDetailsRequest and read back as request.id for the
     * API call; a null likes count maps to "0", and unlike list items the body comes from the
     * response.
     */
    suspend fun getOperationDetails(operationId: String): Resource<Operation> {
        return makeRequest(
            createRequest = { OperationDetailsRequest(operationId) },
            apiCall = { request -> repository.api.getOperationDetails(request.id) },
            mapData = { response ->
                Operation(
                    category = response.result.category,
                    date = response.result.date,
                    description = response.result.description,
                    id = response.result.id,
                    imageUrl = response.result.image,
                    likesCount = response.result.likes ?: "0",
                    occurrenceDate = response.result.occurrenceDate,
                    title = response.result.title,
                    views = response.result.views,
                    likeUrl = response.result.rel.like.url,
                    detailsUrl = response.result.rel.shareUrl.url,
                    shareUrl = response.result.rel.shareUrl.url,
                    body = response.result.body,
                )
            }
        )
    }

    inner class OperationsPagingSource : PagingSource<Int, Operation>() {

        /**
         * Picks the page to restart from after invalidation, using the page nearest the anchor
         * position and its neighbour keys. For example, a closest page with prevKey 2 gives 3, and
         * a first page with prevKey null and nextKey 2 gives 1. Returns null when there is no
         * anchor position yet.
         */
        override fun getRefreshKey(state: PagingState<Int, Operation>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, Operation> {
            // The page and count entries are added after request.params, so they override any keys
            // of the same name there.
            return makePagingRequest(
                params = params,
                requestFactory = { page -> SearchPageRequest(page) },
                requestFn = { request ->
                    repository.api.getOperations(
                        request.params + mapOf(
                            "page" to request.page.toString(),
                            "count" to request.pageSize.toString()
                        )
                    )
                },
                map = { response, currentPage ->
                    val operations = response.results.map { operation ->
                        Operation(
                            category = operation.category,
                            date = operation.date,
                            description = operation.description,
                            id = operation.id,
                            imageUrl = operation.image,
                            likesCount = operation.likes ?: "0",
                            occurrenceDate = operation.occurrenceDate,
                            title = operation.title,
                            views = operation.views,
                            likeUrl = operation.rel.like.url,
                            detailsUrl = operation.rel.self.url,
                            shareUrl = operation.rel.shareUrl.url,
                            body = ""
                        )
                    }

                    // The first page replaces the cached operations
                    if (currentPage == 1) {
                        // Clearing before inserting means rows from an earlier first page cannot
                        // survive a refresh; later pages skip this block and are never written to
                        // the table.
                        repository.dao.deleteAll()
                        repository.dao.insert(operations.map { operation ->
                            OperationEntity(
                                operation.category,
                                operation.date,
                                operation.description,
                                operation.id,
                                operation.imageUrl,
                                operation.likesCount,
                                operation.occurrenceDate,
                                operation.title,
                                operation.views,
                                operation.likeUrl,
                                operation.detailsUrl,
                                operation.shareUrl,
                                operation.body
                            )
                        })
                    }

                    operations
                }
            )
        }
    }
}
