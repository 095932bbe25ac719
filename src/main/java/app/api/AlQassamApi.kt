/*
 * Declares the HTTP calls that Retrofit turns into requests. List endpoints turn their query maps
 * into URL parameters, and detail endpoints let the @Url argument replace the relative path.
 * Suspend functions return the parsed body directly, so an HTTP error or a network failure
 * surfaces as an exception in the calling coroutine. Only incrementVideoViews is not suspending:
 * it returns a Call that sends nothing until it is executed or enqueued.
 */
package app.api

import api.response.AppResponse
import api.response.BreakingNewsResponse
import api.response.EventsResponse
import api.response.MartyrDetailsResponse
import api.response.MartyrsResponse
import api.response.NewsDetailsResponse
import api.response.NewsResponse
import api.response.OperationDetailsResponse
import api.response.OperationsResponse
import api.response.SearchResponse
import api.response.StatementDetailsResponse
import api.response.StatementsResponse
import api.response.TimelineResponse
import api.response.VideoDetailsResponse
import api.response.VideosResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The remote JSON API. Lists take `page` and `count`; detail calls take the absolute URL that a
 * list item, search hit or push message carries.
 */
interface AlQassamApi {

    /**
     * Each map entry becomes one query parameter, so page=2 and count=20 give
     * news.json?page=2&count=20. An empty map requests the bare path.
     */
    @GET("news.json")
    suspend fun getFeed(@QueryMap params: Map<String, String>): NewsResponse

    @GET("breaking_news.json")
    suspend fun getBreakingNews(@QueryMap params: Map<String, String>): BreakingNewsResponse

    /** Only the given ones of `d`, `m` and `y` (day, month, year) are sent. */
    @GET("events.json")
    suspend fun getEventsByDate(@QueryMap params: Map<String, String>): EventsResponse

    @GET("statements.json")
    suspend fun getStatements(@QueryMap params: Map<String, String>): StatementsResponse

    @GET("videos.json")
    suspend fun getVideos(@QueryMap params: Map<String, String>): VideosResponse

    @GET("timeline.json")
    suspend fun getTimeline(@QueryMap params: Map<String, String>): TimelineResponse

    @GET("martyrs.json")
    suspend fun getMartyrs(@QueryMap params: Map<String, String>): MartyrsResponse

    @GET("operations.json")
    suspend fun getOperations(@QueryMap params: Map<String, String>): OperationsResponse

    /**
     * Returns the same SearchResponse type that getPage returns for one facet.
     */
    @GET("search.json")
    suspend fun getCategories(@QueryMap query: Map<String, String>): SearchResponse

    @GET("app.json")
    suspend fun getAppInfo(): AppResponse

    /** Martyr details: martyrs/id/{id}.json. */
    @GET
    suspend fun getMartyrDetails(@Url url: String): MartyrDetailsResponse

    /**
     * An absolute URL replaces the base URL entirely, and a relative one is resolved against it.
     */
    @GET
    suspend fun getNewsDetails(@Url url: String): NewsDetailsResponse

    @GET
    suspend fun getStatementDetails(@Url url: String): StatementDetailsResponse

    @GET
    suspend fun getVideoDetails(@Url url: String): VideoDetailsResponse

    @GET
    suspend fun getOperationDetails(@Url url: String): OperationDetailsResponse

    /** One page of a search facet's hits, at the facet's own URL. */
    @GET
    suspend fun getPage(@Url facetUrl: String, @QueryMap params: Map<String, String>): SearchResponse

    /**
     * POST with no body, carrying the device id as a query parameter. The caller must run the Call
     * and close the returned ResponseBody.
     */
    @POST
    fun incrementVideoViews(@Url url: String, @Query("device_id") deviceId: String): Call<ResponseBody>
}
