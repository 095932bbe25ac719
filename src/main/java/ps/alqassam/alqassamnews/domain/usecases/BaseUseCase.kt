/*
 * Runs network calls for use cases and turns their outcome into either a Resource or a paging
 * LoadResult. Both request methods build the request lazily and pass it through performRequest.
 * They wrap the response mapping so that appState.update sees each response first. On any failure
 * other than cancellation, they switch the shared ApiConfig base URL between primary and mirror
 * and try once more. A second failure becomes a Failure value (through handleException for plain
 * requests, or as UnknownFailure for paging), so callers receive errors as data rather than
 * exceptions.
 */
package ps.alqassam.alqassamnews.domain.usecases

import androidx.paging.PagingSource
import app.api.ApiConfig
import app.api.BaseUrl
import com.google.gson.Gson
import logging.ULogger
import api.request.BaseRequest
import common.Resource
import api.response.ApiResponse
import api.response.ErrorResponse
import ps.alqassam.alqassamnews.domain.AppStateObservables
import ps.alqassam.alqassamnews.utils.exceptions.Failure
import ps.alqassam.alqassamnews.utils.exceptions.NoInternetException
import ps.alqassam.alqassamnews.utils.exceptions.NoPagingDataException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseUseCase {

    /**
     * Must be assigned before any request runs; otherwise the update lambda throws, which is
     * handled like a network failure, so the base URL flips and the result is an error.
     */
    lateinit var appState: AppStateObservables

    /**
     * Turns a successful page of items into a Page keyed by page number; for page 1 prevKey is
     * null, and for page 3 prevKey is 2 and nextKey is 4.
     */
    fun <M : Any> toPagingSource(
        resource: Resource.Success<List<M>>,
        page: Int
    ): PagingSource.LoadResult<Int, M> {
        // An empty list is reported as an error carrying NoPagingDataException rather than as an
        // empty page.
        return if (resource.data.isNotEmpty())
            PagingSource.LoadResult.Page(
                data = resource.data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (resource.data.isNotEmpty()) page + 1 else null
            ) else PagingSource.LoadResult.Error(NoPagingDataException())
    }

    suspend fun <T: ApiResponse, M : Any, R : BaseRequest> makePagingRequest(
        params: PagingSource.LoadParams<Int>,
        requestFactory: (page: Int) -> R,
        requestFn: suspend (request: R) -> T,
        map: suspend (response: T, page: Int) -> List<M>
    ): PagingSource.LoadResult<Int, M> {
        // A null key means the first load, so numbering starts at 1.
        val page = params.key ?: 1
        val pageRequest: () -> R = { requestFactory(page) }
        // Captured before the first attempt so the retry toggles relative to the URL this call
        // started with, even if another call changed ApiConfig meanwhile.
        val baseUrl = ApiConfig.baseUrl
        val update: suspend (response: T) -> List<M> = {
            appState.update(it)
            map(it, page)
        }
        return try {
            val resource = try {
                performRequest(pageRequest, requestFn, update)
            } catch (e: Throwable) {
                // Cancellation must propagate so the coroutine stops instead of being retried or
                // turned into an error.
                if (e is CancellationException) throw e
                // Retry once against the base URL other than the one this request began with.
                // The toggle changes the shared ApiConfig, so the switched base URL stays in
                // effect for all later requests. If the retry throws too, the outer catch
                // handles it.
                ApiConfig.baseUrl = when (baseUrl) {
                    is BaseUrl.MirrorUrl -> BaseUrl.PrimaryUrl.INSTANCE
                    else -> BaseUrl.MirrorUrl.INSTANCE
                }

                performRequest(pageRequest, requestFn, update)
            }
            when(resource) {
                is Resource.Success -> {
                    toPagingSource(resource, page)
                }
                is Resource.Error -> {
                    PagingSource.LoadResult.Error(resource.failure)
                }
                is Resource.Loading -> {
                    // performRequest only returns Success, so this branch and the Error branch are
                    // reached only to satisfy the when over Resource.
                    PagingSource.LoadResult.Error(Failure.UnknownFailure)
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Paging failures skip handleException, so timeouts and HTTP errors alike become
            // UnknownFailure here.
            PagingSource.LoadResult.Error(Failure.UnknownFailure)
        }
    }


    /**
     * Same retry flow as makePagingRequest without page keys; a failure of the retry is classified
     * by handleException into a Resource.Error.
     */
    suspend fun <T : ApiResponse, M, R : BaseRequest > makeRequestWithRequestState(
        request: () -> R,
        requestFn: suspend (request: R) -> T,
        map: (response: T) -> M
    ): Resource<M> {
        // The update runs inside performRequest, so an exception from appState.update or from map
        // also triggers the retry.
        val update: suspend (response: T) -> M = {
            appState.update(it)
            map(it)
        }
        val baseUrl = ApiConfig.baseUrl
        return try {
            try {
                performRequest(request, requestFn, update)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ULogger.log("What went wrong -> $e")
                // Retry once against the base URL other than the one this request began with.
                ApiConfig.baseUrl = when (baseUrl) {
                    is BaseUrl.MirrorUrl -> BaseUrl.PrimaryUrl.INSTANCE
                    else -> BaseUrl.MirrorUrl.INSTANCE
                }
                performRequest(request, requestFn, update)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            handleException(e)
        }
    }

    /** The form the operations and releases use cases call: makeRequestWithRequestState. */
    suspend fun <T : ApiResponse, M, R : BaseRequest> makeRequest(
        createRequest: () -> R,
        apiCall: suspend (request: R) -> T,
        mapData: (response: T) -> M
    ): Resource<M> = makeRequestWithRequestState(createRequest, apiCall, mapData)

    /**
     * Maps an exception to a Failure by its type; anything unmatched becomes UnknownFailure.
     */
    private fun <M> handleException(e: Throwable): Resource<M> {
        ULogger.log("handle exception -> $e")
        return when (e) {
            is NoInternetException -> {
                Resource.Error(Failure.NetworkConnection)
            }
            is SocketTimeoutException -> {
                Resource.Error(Failure.TimeoutError)
            }
            is HttpException -> {
                val errorBody = e.response()?.errorBody()?.string()
                // A missing body makes the !! throw and malformed JSON makes Gson throw; both land
                // in the catch and yield UnknownServerError.
                val failure =  try {
                    val errorResponse = Gson().fromJson(
                        errorBody!!,
                        ErrorResponse::class.java
                    )
                    Failure.ServerError(errorResponse.error)
                }catch (e: Exception) {
                    Failure.UnknownServerError
                }
                Resource.Error(failure)
            }
            is NoPagingDataException -> {
                Resource.Error(Failure.NoPagingData)
            }
            else -> Resource.Error(Failure.UnknownFailure)
        }
    }


    /**
     * Calls the request factory at each call, so a retry builds a fresh request; exceptions from
     * the call or the transform reach the caller unchanged.
     */
    suspend fun <M, R : BaseRequest, T : ApiResponse> performRequest(
        request: () -> R,
        requestFn: suspend (request: R) -> T,
        transform: suspend (response: T) -> M
    ): Resource<M> {
        val response = requestFn(request())
        return Resource.Success(transform(response))
    }

}
