/*
 * Rewrites each request's URL on its way out and reads ApiConfig.baseUrl anew for every request,
 * so a change of base URL applies to the next call.
 */
package interceptor

import app.api.ApiConfig
import app.api.BaseUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the host of the current base URL (ApiConfig.baseUrl, primary or mirror),
 * keeping its path and query; absolute URLs taken from responses go there too.
 */
class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // For example, path /api/news with query page=2 passes "/api/news?page=2" to
        // BaseUrl.withPath; a request without a query passes the path alone.
        val url = BaseUrl.withPath(ApiConfig.baseUrl, request.url.encodedPath + (request.url.encodedQuery?.let { "?$it" } ?: ""))
        return chain.proceed(request.newBuilder().url(url.toHttpUrl()).build())
    }
}
