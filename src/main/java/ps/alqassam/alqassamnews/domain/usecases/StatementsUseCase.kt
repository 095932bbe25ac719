package ps.alqassam.alqassamnews.domain.usecases

import androidx.appcompat.widget.k_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.l0_2
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.request.NewsPageRequest
import api.request.ShareUrlRequest
import api.service.ApiService
import app.data.dao.StatementDao
import app.entity.StatementEntity
import app.mappers.ArticleDetailMapper
import app.mappers.StatementDetailsMapper
import app.mappers.StatementEntityMapper
import app.resources.Resource
import ps.alqassam.alqassamnews.domain.models.Statement

/**
 * Pages statements from ApiService through repository.a and caches the first page in the
 * StatementDao held in repository.b. Both casts throw ClassCastException if those fields hold
 * other types.
 */
class StatementsUseCase(
    val repository: k_2,
    val statementMapper: ArticleDetailMapper,
    val statementEntityMapper: StatementEntityMapper,
    val statementDetailsMapper: StatementDetailsMapper
) : BaseUseCase() {

    fun getStatementsPagingData(): LiveData<PagingData<Statement>> {
        // Each page asks for 20 statements. The "page" and "count" query values are taken from the
        // request built for that page.
        val pagingSource = Pager(PagingConfig(pageSize = 20)) {
            StatementsPagingSource()
        }.flow
        return l0_2.a(pagingSource.asLiveData())
    }

    inner class StatementsPagingSource : PagingSource<Int, Statement>() {
        override fun getRefreshKey(state: PagingState<Int, Statement>): Int? {
            // Refresh restarts at the page around the anchor. If that page has prevKey 2, the key
            // is 3; if it has no prevKey but nextKey 4, the key is also 3. With no anchor, the
            // result is null.
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, Statement> {
            return makePagingRequest(
                params = params,
                getPageRequstFromParams = { pageNumber ->
                    NewsPageRequest(pageNumber)
                },
                sendRequest = { requestDTO ->
                    (repository.a as ApiService).getStatements(
                        requestDTO.params + mapOf(
                            "page" to requestDTO.page.toString(),
                            "count" to requestDTO.pageSize.toString()
                        )
                    )
                },
                map = { res, page ->
                    val result = res.result
                        .map {
                            // A missing like count is shown as "0", so likesCount is never null.
                            Statement(
                                category = it.category,
                                date = it.date,
                                id = it.id,
                                likesCount = it.likes ?: "0",
                                number = it.number,
                                title = it.title,
                                views = it.views,
                                likeUrl = it.rel.like.url,
                                shareUrl = it.rel.share.url,
                                detailsUrl = it.rel.details.url
                            )
                        }
                    // The first page replaces the cached statements.
                    if (page == 1) {
                        (repository.b as StatementDao).deleteAll()
                        (repository.b as StatementDao).insert(result.map {
                            // List entries carry no body, so cached rows are stored with an empty
                            // one.
                            StatementEntity(
                                category = it.category,
                                date = it.date,
                                statementId = it.id,
                                likesCount = it.likesCount,
                                number = it.number,
                                title = it.title,
                                views = it.views,
                                likeUrl = it.likeUrl,
                                detailsUrl = it.detailsUrl,
                                shareUrl = it.shareUrl,
                                body = ""
                            )
                        })
                    }
                    result
                }
            )
        }
    }

    /**
     * Loads one statement from its URL. The result, including the body, is wrapped in a Resource
     * by makeRequestWithRequestState.
     */
    suspend fun getStatementDetails(url: String): Resource<Statement> {
        return makeRequestWithRequestState(
            getPageRequest = { ShareUrlRequest(url) },
            sendRequest = { requestDTO -> (repository.a as ApiService).getStatementDetails(requestDTO.url) },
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
                    shareUrl = res.result.rel.details.url,
                    detailsUrl = res.result.rel.details.url,
                    body = res.result.body
                )
            },
        )
    }
}
