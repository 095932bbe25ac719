/*
 * Provides statements to observers in two ways: as a paged LiveData stream and as a single
 * statement looked up by URL. Each refresh creates a new StatementsPagingSource. Its load passes
 * makePagingRequest a request builder, the API call and a mapper that turns each response item
 * into a Statement. When page 1 is mapped, the result also replaces everything in
 * repository.local. getStatementDetails fetches one statement through makeRequestWithRequestState.
 */
package ps.alqassam.alqassamnews.domain.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.request.NewsPageRequest
import api.request.ShareUrlRequest
import app.data.dao.StatementDao
import app.entity.StatementEntity
import app.mappers.MartyrDetailsMapper
import app.mappers.UnusedMapper as StatementEntityMapper
import app.mappers.UnusedDetailsMapper as StatementDetailsMapper
import common.Resource
import ps.alqassam.alqassamnews.domain.models.Statement
import repository.StatementsRepository

/**
 * Pages statements from the API in repository.api and caches the first page in the
 * StatementDao held in repository.local.
 */
class StatementsUseCase(
    val repository: StatementsRepository,
    val statementMapper: MartyrDetailsMapper,
    val statementEntityMapper: StatementEntityMapper,
    val statementDetailsMapper: StatementDetailsMapper
) : BaseUseCase() {

    /**
     * distinctUntilChanged drops any emission equal to the one before it.
     */
    fun getStatementsPagingData(): LiveData<PagingData<Statement>> {
        val pagingSource = Pager(PagingConfig(pageSize = PageSizes.PAGE_SIZE)) {
            // The factory must return a new source on every call, because an invalidated
            // PagingSource cannot be reused. The source is an inner class so that it can reach
            // repository.
            StatementsPagingSource()
        }.flow
        return pagingSource.asLiveData().distinctUntilChanged()
    }

    inner class StatementsPagingSource : PagingSource<Int, Statement>() {
        override fun getRefreshKey(state: PagingState<Int, Statement>): Int? {
            // The reload key comes from the page closest to the last viewed position: its prevKey
            // plus one, or else its nextKey minus one. For example, a page with prevKey 2 gives 3,
            // and the first page (prevKey null, nextKey 2) gives 1. With no anchor, null is
            // returned.
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, Statement> {
            // The request's own params are merged with page and count. With Kotlin map plus, the
            // right-hand entries win if params already has either key.
            return makePagingRequest(
                params = params,
                requestFactory = { pageNumber ->
                    NewsPageRequest(pageNumber)
                },
                requestFn = { requestDTO ->
                    repository.api.getStatements(
                        requestDTO.params + mapOf(
                            "page" to requestDTO.page.toString(),
                            "count" to requestDTO.pageSize.toString()
                        )
                    )
                },
                map = { res, page ->
                    val result = res.result
                        .map {
                            // A missing likes value becomes "0", so likesCount is never null.
                            Statement(
                                category = it.category,
                                date = it.date,
                                id = it.id,
                                likesCount = it.likes ?: "0",
                                number = it.number,
                                title = it.title,
                                views = it.views,
                                likeUrl = it.rel.like.url,
                                shareUrl = it.rel.shareUrl.url,
                                detailsUrl = it.rel.self.url
                            )
                        }
                    // The first page replaces the cached statements.
                    if (page == 1) {
                        // Deleting before inserting keeps rows from an older first page out of the
                        // cache. This runs on every load of page 1, including refreshes.
                        repository.local.deleteAll()
                        repository.local.insert(result.map {
                            StatementEntity(
                                it.category,
                                it.date,
                                it.id,
                                it.likesCount,
                                it.number,
                                it.title,
                                it.views,
                                it.likeUrl,
                                it.detailsUrl,
                                it.shareUrl,
                                ""
                            )
                        })
                    }
                    result
                }
            )
        }
    }

    /**
     * Unlike paged items, the Statement built here also carries body.
     */
    suspend fun getStatementDetails(url: String): Resource<Statement> {
        return makeRequestWithRequestState(
            request = { ShareUrlRequest(url) },
            requestFn = { requestDTO -> repository.api.getStatementDetails(requestDTO.url) },
            map = { res ->
                Statement(
                    category = res.result.category,
                    date = res.result.date,
                    id = res.result.id,
                    likesCount = res.result.likes ?: "0",
                    number = res.result.number,
                    title = res.result.title,
                    views = res.result.views,
                    likeUrl = res.result.rel.like.url,
                    shareUrl = res.result.rel.shareUrl.url,
                    detailsUrl = res.result.rel.shareUrl.url,
                    body = res.result.body
                )
            },
        )
    }
}
