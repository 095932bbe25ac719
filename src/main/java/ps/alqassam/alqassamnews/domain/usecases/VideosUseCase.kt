/*
 * Builds a paged list of videos and single-video details from the repository's API, turning each
 * API item into a Video model. getVideosPagingData wraps a Pager around a new VideosPagingSource.
 * The source's load passes page handling, request building and result wrapping to
 * makePagingRequest, then maps each response item into a Video. When the page key is 1, the mapped
 * videos also replace everything stored through the repository's videosDao. getVideoDetails goes
 * through makeRequestWithRequestState and returns one mapped Video wrapped in a Resource.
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
import app.mappers.UnusedMapper as VideoDetailsMapper
import app.mappers.VideoMapper
import ps.alqassam.alqassamnews.domain.models.Video
import ps.alqassam.alqassamnews.domain.repositories.VideosRepository
import api.request.LinkUrlRequest
import api.request.RecentPageRequest
import common.Resource
import javax.inject.Inject

/**
 * The repository supplies both the remote api and the local videosDao; entityMapper turns Video
 * models into the entities that videosDao stores.
 */
class VideosUseCase @Inject constructor(
    val repository: VideosRepository,
    private val responseMapper: VideoMapper,
    val entityMapper: VideoMapper,
    private val detailsMapper: VideoDetailsMapper,
) : BaseUseCase() {

    /**
     * The factory lambda builds a new VideosPagingSource each time the Pager needs one, for
     * example after an invalidation. distinctUntilChanged drops a PagingData emission that is
     * equal to the one just before it.
     */
    fun getVideosPagingData(): LiveData<PagingData<Video>> {
        return Pager(PagingConfig(pageSize = VIDEOS_PAGE_SIZE)) {
            VideosPagingSource()
        }.flow.asLiveData().distinctUntilChanged()
    }

    /**
     * The videoId is sent as the request URL through LinkUrlRequest. A null likes count becomes
     * "0", and each entry of the response's video list becomes one Quality, in the same order.
     */
    suspend fun getVideoDetails(videoId: String): Resource<Video> = makeRequestWithRequestState(
        request = { LinkUrlRequest(videoId) },
        requestFn = { request ->
            repository.api.getVideoDetails(request.url)
        },
        map = { response ->
            val videoResponse = response.result
            Video(
                date = videoResponse.date,
                id = videoResponse.id,
                image = videoResponse.image,
                likes = videoResponse.likes ?: "0",
                interactions = Video.Interactions(
                    incrementViewsUrl = videoResponse.rel.incrementViews.url,
                    likeUrl = videoResponse.rel.like.url,
                    shareUrl = videoResponse.rel.shareUrl.url
                ),
                thumbnail = videoResponse.thumbnail,
                title = videoResponse.title,
                qualities = videoResponse.video.map {
                    Video.Quality(
                        quality = it.quality,
                        url = it.url
                    )
                },
                views = videoResponse.views,
                resolution = Video.Resolution(
                    width = videoResponse.resolution.x,
                    height = videoResponse.resolution.y
                )
            )
        }
    )

    inner class VideosPagingSource : PagingSource<Int, Video>() {

        // Picks a page key near the anchor. If the closest page has prevKey 2, the refresh key is
        // 3. On a page with no prevKey but nextKey 2, the key is 2 minus 1, which is 1. With no
        // anchor it returns null, so Paging falls back to its initial key.
        override fun getRefreshKey(state: PagingState<Int, Video>): Int? {
            val anchorPosition = state.anchorPosition ?: return null
            return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

        // The page key and load size from params reach requestFn through the RecentPageRequest
        // that requestFactory builds. Any extra request.params are merged with the page and count
        // query values.
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Video> {
            return makePagingRequest(
                params = params,
                requestFactory = { page ->
                    RecentPageRequest(page)
                },
                requestFn = { request ->
                    repository.api.getVideos(
                        request.params + mapOf("page" to request.page.toString(),
                            "count" to request.pageSize.toString())
                    )
                },
                map = { response, page ->
                    val videos = response.result.map { videoResponse ->
                        Video(
                            date = videoResponse.date,
                            id = videoResponse.id,
                            image = videoResponse.image,
                            likes = videoResponse.likes ?: "0",
                            interactions = Video.Interactions(
                                incrementViewsUrl = videoResponse.rel.incrementViews.url,
                                likeUrl = videoResponse.rel.like.url,
                                shareUrl = videoResponse.rel.shareUrl.url
                            ),
                            thumbnail = videoResponse.thumbnail,
                            title = videoResponse.title,
                            qualities = videoResponse.video.map {
                                Video.Quality(
                                    quality = it.quality,
                                    url = it.url
                                )
                            },
                            views = videoResponse.views,
                            resolution = Video.Resolution(
                                width = videoResponse.resolution.x,
                                height = videoResponse.resolution.y
                            )
                        )
                    }

                    // Cache first page videos
                    if (page == 1) {
                        // Deleting before inserting means the table holds only the latest first
                        // page. Later pages are never written, so the table stays one page in
                        // size.
                        repository.videosDao.deleteAll()
                        val entities = videos.map { entityMapper.toVideoEntity(it) }
                        repository.videosDao.insert(entities)
                    }
                    videos
                }
            )
        }
    }
}
