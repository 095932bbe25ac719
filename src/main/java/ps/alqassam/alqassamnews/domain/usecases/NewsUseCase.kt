/*
 * Turns news API responses into domain News and Video objects, both for one article's details and
 * for a paged feed. getNewsDetails gives makeRequestWithRequestState three lambdas in order: build
 * the request, call the API through dataSource, and map the result. getNewsPagingData builds a
 * Pager whose NewsPagingSource asks makePagingRequest for feed pages with page and count
 * parameters and maps each item. When page 1 loads, the rows in dataSource.dao are replaced by
 * that page's news.
 */
package ps.alqassam.alqassamnews.domain.usecases

import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import cache.EntityMapper
import app.entity.NewsEntity
import app.mappers.UnusedMapper as NewsResponseMapper
import app.mappers.VideoMapper
import ps.alqassam.alqassamnews.domain.models.News
import ps.alqassam.alqassamnews.domain.models.Video
import api.request.FeedPageRequest
import api.request.ImageUrlRequest
import repository.NewsRepository

/**
 * dataSource provides both the network api and the local dao; entityMapper is used to turn a news
 * item's Video into an entity when page 1 is cached.
 */
class NewsUseCase(
    val dataSource: NewsRepository,
    private val responseMapper: NewsResponseMapper,
    val entityMapper: EntityMapper,
    private val detailMapper: VideoMapper
) : BaseUseCase() {

    /**
     * The id is wrapped in an ImageUrlRequest, and its url is what api.getNewsDetails receives.
     */
    suspend fun getNewsDetails(id: String) = makeRequestWithRequestState(
        { ImageUrlRequest(id) },
        { dataSource.api.getNewsDetails(it.url) },
        {
            val result = it.result
            val rel = result.rel
            // video stays null when rel.video is null; each entry of video.video becomes a Quality
            // holding its quality label and url.
            val video = rel.video?.let { video ->
                Video(
                    video.date,
                    video.id,
                    video.image,
                    video.likes,
                    Video.Interactions(video.rel.incrementViews.url, video.rel.like.url, video.rel.shareUrl.url),
                    video.thumbnail,
                    video.title,
                    video.video.map { Video.Quality(it.quality, it.url) },
                    video.views,
                    Video.Resolution(video.resolution.width, video.resolution.height)
                )
            }
            // A null likes count becomes "0", and a null rel.images becomes an empty list; the
            // share url fills both the link argument and the share field of Interactions.
            News(
                result.ardate,
                result.date,
                result.id,
                result.image,
                result.likes ?: "0",
                result.summary,
                result.title,
                result.views,
                rel.shareUrl.url,
                News.Interactions(rel.like.url, rel.shareUrl.url),
                result.body,
                video,
                rel.images?.map { image -> image.url } ?: listOf()
            )
        }
    )

    /**
     * The factory lambda makes a fresh NewsPagingSource each time the Pager needs one, and the
     * resulting flow is exposed as LiveData.
     */
    fun getNewsPagingData() = Pager(PagingConfig(PageSizes.PAGE_SIZE)) {
        NewsPagingSource()
    }.flow.asLiveData()

    /**
     * Declared inner so it can reach the enclosing use case's dataSource and entityMapper.
     */
    inner class NewsPagingSource : PagingSource<Int, News>() {
        override fun getRefreshKey(state: PagingState<Int, News>): Int? {
            val anchorPosition = state.anchorPosition ?: return null
            // The key comes from the page closest to the anchor: with prevKey 2 it is 3; on a
            // first page with prevKey null and nextKey 2 it is 1. With no anchor there is nothing
            // to refresh from, so it returns null.
            return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

        override suspend fun load(params: LoadParams<Int>) = makePagingRequest(
            params,
            { FeedPageRequest(it) },
            {
                // Map plus lets page and count override any same-named keys already in the
                // request's params.
                dataSource.api.getFeed(
                    it.params + mapOf(
                        "page" to it.page.toString(),
                        "count" to it.pageSize.toString()
                    )
                )
            }, { response, page ->
                val news = response.results.map { item ->
                    val rel = item.rel
                    // Unlike the details mapping, a null video likes count here falls back to "0".
                    val video = rel.video?.let { video ->
                        Video(
                            video.date,
                            video.id,
                            video.image,
                            video.likes ?: "0",
                            Video.Interactions(video.rel.incrementViews.url, video.rel.like.url, video.rel.shareUrl.url),
                            video.thumbnail,
                            video.title,
                            video.videos.map { Video.Quality(it.quality, it.url) },
                            video.views,
                            Video.Resolution(video.resolution.width, video.resolution.height)
                        )
                    }
                    // The link argument here is rel.self.url, and no body or image list is passed.
                    News(
                        item.arDate,
                        item.date,
                        item.id,
                        item.image,
                        item.likes ?: "0",
                        item.summary,
                        item.title,
                        item.views,
                        rel.self.url,
                        News.Interactions(rel.like.url, rel.shareUrl.url),
                        video
                    )
                }
                // The first page replaces the locally cached news
                if (page == 1) {
                    // Clearing the table before inserting leaves only page 1's items in the cache.
                    dataSource.dao.deleteAll()
                    // Each News is copied field by field into a NewsEntity, with its video
                    // converted through entityMapper.videoMapper.
                    dataSource.dao.insert(news.map { item ->
                        NewsEntity(
                            item.arabicDate,
                            item.date,
                            item.id,
                            item.imageUrl,
                            item.likesCount,
                            item.summary,
                            item.title,
                            item.views,
                            item.detailsUrl,
                            item.interactions.likeUrl,
                            item.interactions.shareUrl,
                            item.body,
                            item.video?.let { video -> entityMapper.videoMapper.toVideoEntity(video) },
                            item.images
                        )
                    })
                }
                // The mapped list is returned for every page, whether or not it was cached.
                news
            })
    }
}
