/*
 * Shows one video's thumbnail and wires the page to a VideoPlayerController injected by Hilt.
 * onCreateView reads the "video" Parcelable and loads its image. It then subscribes observers to
 * the controller's state and tag LiveData and attaches play, fullscreen and download click
 * handlers plus a navigation listener, each given this fragment. onStop pauses the player.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.media.VideoPlayerController
import app.video.list.ScreenObserver
import app.video.list.ScreenDataObserver as StateObserver
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ClickHandler as DownloadClickListener
import app.ui.clicks.ClickListener as FullscreenClickListener
import javax.inject.Inject
import listeners.VideoLoadListener
import app.ui.clicks.ClickHandler as PlayClickListener
import androidx.navigation.fragment.findNavController
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.Video
import ps.alqassam.alqassamnews.utils.common.ImagesUtils
import views.FragmentMartyrVideoBinding
import player.VideoPlayerBinding

@AndroidEntryPoint
class MartyrVideoFragment : Hilt_MartyrVideoFragment() {

    @Inject
    lateinit var videoHandler: VideoPlayerController

    /**
     * Set only in onCreateView when arguments exist. Reading it earlier, or after a call with no
     * arguments, throws UninitializedPropertyAccessException.
     */
    lateinit var video: Video
    lateinit var binding: FragmentMartyrVideoBinding
    /** The page's views once created, else null. */
    val _binding: FragmentMartyrVideoBinding? get() = if (this::binding.isInitialized) binding else null
    /**
     * Both observers are built once with the fragment, so they outlive any single view. Their
     * subscriptions are tied to the view lifecycle.
     */
    private val statusObserver = StateObserver(this, 3)
    private val urlObserver = ScreenObserver(this, 3)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMartyrVideoBinding.bind(inflater.inflate(R.layout.fragment_martyr_video, container, false))

        val args = arguments
        if (args != null) {
            // The !! makes a Bundle without a "video" entry throw NullPointerException here,
            // before any observer or listener is attached.
            video = args.getParcelable<Video>("video")!!
            ImagesUtils.loadImage(binding.videoPlayer.thumbnail, video.image)
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not gain duplicate subscriptions.
            videoHandler.stateLiveDataPublic.observe(viewLifecycleOwner, statusObserver)
            videoHandler.tagLiveDataPublic.observe(viewLifecycleOwner, urlObserver)

            binding.videoPlayer.playButton.setOnClickListener(PlayClickListener(this, 3))
            // findViewById returns null when the player layout has no such button, and the safe
            // call then skips setting the listener.
            binding.videoPlayer.playerView.findViewById<AppCompatImageButton>(R.id.exo_fullscreen)
                ?.setOnClickListener(FullscreenClickListener(this, 1))
            binding.videoPlayer.playerView.findViewById<AppCompatImageView>(R.id.exo_download)
                ?.setOnClickListener(DownloadClickListener(this, 1))
            // VideoLoadListener receives the destination changes of the NavController found from
            // this fragment.
            findNavController().addOnDestinationChangedListener(VideoLoadListener(this))
        }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Clearing playWhenReady pauses the injected player when the page stops, without releasing
        // it.
        videoHandler.player.playWhenReady = false
    }

    /** The player include's player view, under the name this page reads it by. */
    private val VideoPlayerBinding.playerView get() = player

    companion object
}
