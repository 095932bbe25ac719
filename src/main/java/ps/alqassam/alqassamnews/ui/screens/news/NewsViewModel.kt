/*
 * Gives the news screen two views of the news: a paging stream cached in the view model's scope,
 * and a list read from the local dao once, when the view model is built, and mapped into News
 * models.
 */
package ps.alqassam.alqassamnews.ui.screens.news

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ps.alqassam.alqassamnews.domain.models.News
import ps.alqassam.alqassamnews.domain.usecases.NewsUseCase

@HiltViewModel
class NewsViewModel @Inject constructor(nuc: NewsUseCase) : AppViewModel() {
    /**
     * cachedIn keeps the pages already loaded for the life of viewModelScope, so collecting again
     * after a configuration change does not restart paging.
     */
    val newsLiveData = nuc.getNewsPagingData().cachedIn(viewModelScope)
    /**
     * This list is filled once, during construction, so later changes to the stored rows never
     * reach it.
     */
    val newsItems: List<News> = run {
        val entityMapper = nuc.entityMapper
        nuc.dataSource.dao
            .getAll()
            .map {
                // Each stored row becomes one News: the like and share URLs are grouped into
                // Interactions, and a null video stays null without calling videoMapper.
                News(
                    arabicDate = it.arabicDate,
                    date = it.date,
                    id = it.id,
                    imageUrl = it.imageUrl,
                    likesCount = it.likesCount,
                    summary = it.summary,
                    title = it.title,
                    views = it.views,
                    detailsUrl = it.detailsUrl,
                    interactions = News.Interactions(
                        likeUrl = it.likeUrl,
                        shareUrl = it.shareUrl,
                    ),
                    body = it.body,
                    video = it.video?.let { entityMapper.videoMapper.toVideo(it) },
                    images = it.images,
                )
            }
    }
}
