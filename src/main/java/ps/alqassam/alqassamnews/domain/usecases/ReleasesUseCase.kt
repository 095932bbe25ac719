/*
 * Fetches the app info endpoint and reduces it either to an on/off status or to the stable release
 * a client may upgrade to. Each method makes its own request through makeRequest.
 */
package ps.alqassam.alqassamnews.domain.usecases

import app.mappers.FeedMapper as DomainToEntityMapper
import app.mappers.UnusedMapper as ApiToStatusDomainMapper
import app.model.AppStatus
import app.model.Release
import repository.AppRepository
import request.AppInfoRequest
import common.Resource

class ReleasesUseCase(
    val repository: AppRepository,
    val releaseMapper: DomainToEntityMapper,
    val statusMapper: ApiToStatusDomainMapper

) : BaseUseCase() {
    /**
     * Uses !! on response.app, so a response without an app object throws inside mapData.
     */
    suspend fun getAppStatus(): Resource<AppStatus> {
        return makeRequest(
            createRequest = { AppInfoRequest() },
            apiCall = { repository.api.getAppInfo() },
            mapData = { response ->
                val app = response.app!!
                AppStatus(
                    app.appEnabled,
                    app.notificationsEnabled
                )
            }
        )
    }

    /**
     * Fills the {version}, {code} and {url} placeholders in the stable description. For example,
     * "Get {version}" with version 2.1 becomes "Get 2.1", and a null description becomes an empty
     * string.
     */
    suspend fun getReleases(): Resource<Release> {
        return makeRequest(
            createRequest = { AppInfoRequest() },
            apiCall = { repository.api.getAppInfo() },
            mapData = { response ->
                val stable = response.app!!.releases.stable
                val description = stable.description
                    ?.replace("{version}", stable.version)
                    ?.replace("{code}", stable.code.toString())
                    ?.replace("{url}", stable.url) ?: ""
                Release(
                    stable.code,
                    description,
                    stable.url,
                    stable.version,
                    stable.forceUpgrade
                )
            }
        )
    }
}
