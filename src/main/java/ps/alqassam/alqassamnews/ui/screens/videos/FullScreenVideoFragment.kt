/*
 * Plays a video full screen in landscape with the toolbar hidden, through an injected player
 * controller. onViewCreated creates the binding, which the later callbacks use. onActivityCreated
 * hides the system bars, sets up the player view, turns its fullscreen button into an exit button
 * and starts playback. Each onResume reattaches the player and forces landscape. Each onPause
 * unlocks the orientation, shows the bars, stops a playing player and detaches it from the view,
 * so every pause and resume pair leaves the view in a consistent state.
 */
package ps.alqassam.alqassamnews.ui.screens.videos

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.storage.events.PhotosBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.media.VideoPlayerController
import state.ScreenState
import state.ToolbarState
import ps.alqassam.alqassamnews.R
import systemui.SystemBars

@AndroidEntryPoint
class FullScreenVideoFragment : Hilt_FullScreenVideoFragment(ScreenState(R.layout.fragment_full_screen_video, ToolbarState.Hidden)) {

    private val viewModel by viewModels<FullScreenVideoViewModel>()

    @Inject
    lateinit var videoHandler: VideoPlayerController

    /**
     * Set in onViewCreated, which runs before onActivityCreated, onResume and onPause, all of
     * which read it.
     */
    private lateinit var binding: PhotosBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PhotosBinding.bind(requireView())
    }

    override fun onResume() {
        super.onResume()
        videoHandler.attachPlayerView(binding.fullscreenPlayer)
        requireActivity().run {
            // The orientation is only assigned when it differs, so a resume that is already in
            // landscape makes no new orientation request.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onPause() {
        super.onPause()
        // show the nav-bar
        requireActivity().run {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            SystemBars.show(requireActivity())
            // Only a player that is currently playing is stopped; a paused one is left as it is.
            if (videoHandler.player.isPlaying) {
                videoHandler.player.stop()
            }
        }

        videoHandler.run {
            // Detached on every pause; it is reattached in onResume.
            binding.fullscreenPlayer.player = null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        run {
            // modify status bar
            SystemBars.hide(requireActivity())
            binding.fullscreenPlayer.run {
                // Keeps the last frame visible when the player is reset, so the view is not blank
                // while the player is detached and reattached.
                setKeepContentOnPlayerReset(true)
                // The controller must be enabled for the exo_fullscreen, exo_play and exo_download
                // views looked up below to be on screen.
                useController = true
                videoHandler.attachPlayerView(binding.fullscreenPlayer)
                // The fullscreen button becomes an exit button: it unlocks orientation, shows the
                // system bars and goes back.
                findViewById<AppCompatImageButton>(R.id.exo_fullscreen).run {
                    setImageResource(R.drawable.exo_ic_fullscreen_exit)
                    setOnClickListener {
                        requireActivity().run {
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

                            // show the status-bar
                            SystemBars.show(this)
                            onBackPressed()
                        }
                    }
                }
                // Clicks the controller's own play button, so playback starts when the screen
                // opens without a tap from the user.
                findViewById<AppCompatImageButton>(R.id.exo_play).performClick()
                findViewById<AppCompatImageView>(R.id.exo_download).setOnClickListener {
                    val extras = FragmentNavigatorExtras(
                        it as View to ViewCompat.getTransitionName(it).toString()
                    )
                }
            }
        }
    }
}
