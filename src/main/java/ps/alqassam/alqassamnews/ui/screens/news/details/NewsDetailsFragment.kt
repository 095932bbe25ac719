/*
 * Shows one news item's details. The view model's state drives the loader, and on Success it fills
 * the text, the banner, a gallery and an optional video card. bindVideo runs once in onViewCreated
 * with whatever news the view model already holds, and again from bindNews. Each run swaps the
 * observers on the video controller and the navigation listener, so repeated runs leave a single
 * registration. Playback is paused in onPause and on every destination change, and share actions
 * send a URL as plain text through a chooser.
 */
package ps.alqassam.alqassamnews.ui.screens.news.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PlayerCardBinding
import html.HtmlFormatter
import javax.inject.Inject
import loading.DetailsLoader
import app.video.list.ScreenObserver
import app.video.list.ScreenDataObserver
import app.media.VideoPlayerController
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.News
import ps.alqassam.alqassamnews.utils.common.ImagesUtils
import common.Resource as RequestState
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag

@AndroidEntryPoint
class NewsDetailsFragment : Hilt_NewsDetailsFragment(R.layout.fragment_news_details) {
    lateinit var binding: PlayerCardBinding
    val viewModel: NewsDetailsViewModel by viewModels()

    @Inject
    lateinit var videoHandler: VideoPlayerController
    /**
     * This field is not injected; onViewCreated creates it from the nav controller, so it must not
     * be touched before then.
     */
    lateinit var detailsLoader: DetailsLoader

    override fun onPause() {
        super.onPause()
        // This only clears playWhenReady, so the player pauses here but is not released.
        videoHandler.player.playWhenReady = false
    }

    companion object {
        const val defaultValue: Int = 0
    }

    /**
     * bindVideo replaces these objects, so the fields always hold the observers that are currently
     * registered, which removeObserver needs.
     */
    var playbackObserver = ScreenObserver(this)
    var errorObserver = ScreenDataObserver(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = PlayerCardBinding.bind(requireView())
        detailsLoader = DetailsLoader(findNavController())
        // Before loading finishes, getNews returns the news from the navigation argument. If that
        // is null or has no video, bindVideo returns early and the banner stays visible.
        bindVideo(news = viewModel.getNews())
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer {
                // Any state other than Loading or Success only hides the loader and shows nothing
                // else.
                when (it) {
                    is RequestState.Loading -> detailsLoader.setLoading(true)
                    is RequestState.Success -> {
                        detailsLoader.setLoading(false)
                        bindNews(it.data)
                    }

                    else -> detailsLoader.setLoading(false)
                }
            },
        )
        binding.ivShare.setOnClickListener {
            // If neither loaded details nor the argument news exists, the tap does nothing.
            viewModel.getNews()?.let {
                shareUrl(it.detailsUrl)
            }
        }
        binding.ivBanner.setOnLongClickListener {
            viewModel.getNews()?.let {
                shareUrl(it.imageUrl)
            }
            // Returning true consumes the long press.
            true
        }
    }

    fun bindVideo(news: News?) {
        // Without a video, the card and the banner keep the visibility they already have.
        val video = news?.video ?: return
        binding.videoPlayer.root.isVisible = true
        binding.ivBanner.isVisible = false
        ImagesUtils.loadImage(binding.videoPlayer.thumbnail, video.image)
        // The old pair is removed first. Otherwise the call from onViewCreated and the one from
        // bindNews would leave two pairs of observers on the same LiveData.
        videoHandler.stateLiveDataPublic.removeObserver(playbackObserver)
        videoHandler.tagLiveDataPublic.removeObserver(errorObserver)
        playbackObserver = ScreenObserver(this)
        errorObserver = ScreenDataObserver(this)
        videoHandler.stateLiveDataPublic.observe(viewLifecycleOwner, playbackObserver)
        videoHandler.tagLiveDataPublic.observe(viewLifecycleOwner, errorObserver)
        binding.videoPlayer.playButton.setOnClickListener {
            videoHandler.playVideo(video, VideoTag(0, VideoKind.NewsVideo(video.id)))
        }
        // If the player layout has no such button, findViewById returns null and no listener is
        // set.
        binding.videoPlayer.player.findViewById<AppCompatImageButton>(R.id.exo_fullscreen)?.setOnClickListener {
            // The string returned by pickQualityLabel is parsed as a URI and opened with
            // ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoHandler.pickQualityLabel(video))))
        }
        // The download control shares the same string as text.
        binding.videoPlayer.player.findViewById<AppCompatImageView>(R.id.exo_download)?.setOnClickListener {
            shareUrl(videoHandler.pickQualityLabel(video))
        }
        // Registered once per view; onDestroyView removes it.
        findNavController().removeOnDestinationChangedListener(stopPlaybackListener)
        // When there is a current destination, adding the listener calls it right away, so each
        // bind also sets playWhenReady to false.
        findNavController().addOnDestinationChangedListener(stopPlaybackListener)
    }

    /**
     * Keeping one instance per fragment lets each remove call match the listener that was added.
     */
    private val stopPlaybackListener = NavController.OnDestinationChangedListener { _, _, _ ->
        videoHandler.player.playWhenReady = false
    }

    override fun onDestroyView() {
        // The listener is removed here so navigation cannot reach this fragment's player after its
        // view is gone.
        findNavController().removeOnDestinationChangedListener(stopPlaybackListener)
        super.onDestroyView()
    }

    fun bindNews(news: News) {
        bindVideo(news = news)
        // The gallery is built only when there are two or more images. With three URLs, three
        // ImageViews are added to imagesGalleryContainer, each sharing its own URL on a long
        // press.
        if (news.images.size > 1) {
            news.images.forEach { url ->
                val imageView = ImageView(requireContext())
                val layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                imageView.layoutParams = layoutParams
                // The 40 is raw pixels of top padding, which spaces the stacked images.
                imageView.setPaddingRelative(
                    imageView.paddingStart,
                    40,
                    imageView.paddingEnd,
                    imageView.paddingBottom,
                )
                // Because the height is WRAP_CONTENT, adjustViewBounds lets each view's height
                // follow its image's aspect ratio.
                imageView.adjustViewBounds = true
                ImagesUtils.loadImage(imageView, url, scaleType = ImageView.ScaleType.FIT_CENTER)
                binding.imagesGalleryContainer.addView(imageView)
                imageView.setOnLongClickListener {
                    shareUrl(url)
                    true
                }
            }
        }
        ImagesUtils.loadImage(binding.ivBanner, news.imageUrl)
        // The body is HTML and goes through HtmlFormatter rather than being set as plain text.
        binding.tvDetails.text = HtmlFormatter.fromHtml(news.body)
        binding.tvDate.text = news.arabicDate
        binding.tvTitle.text = news.title
        binding.tvLikes.text = news.likesCount
        binding.tvViews.text = news.views
    }

    private fun shareUrl(url: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        // The chooser has no title and is shown every time.
        startActivity(Intent.createChooser(intent, null))
    }
}
