/*
 * Owns one ExoPlayer and plays a chosen Video, publishing player state and the current item's tag
 * through LiveData. playVideo records the tag and video, reports a view, picks a URL for
 * selectedQuality and starts playback through prepareAndPlay, which builds a progressive source
 * over a shared cache. attachPlayerView hands the player to a PlayerView and wires its quality
 * spinner; choosing another quality there restarts the stream at the current position.
 * selectedQuality is shared state that pickQualityLabel may overwrite.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.Video
import ps.alqassam.alqassamnews.domain.usecases.VideosUseCase
import ps.alqassam.alqassamnews.domain.handlers.video.utils.LoadState
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag
import app.session.SessionIdHolder

class VideoPlayerController(val context: Context, val videosUseCase: VideosUseCase) {
    val player =
        SimpleExoPlayer.Builder(context)
            .build()
    /**
     * Fallback tag for playingTag and the tag reused on quality switches; playVideo overwrites it.
     */
    var currentTag: VideoTag = VideoTag(0, VideoKind.Default)
    var video: Video? = null
    var playerView: PlayerView? = null
    var qualitySpinner: AppCompatSpinner? = null
    /**
     * Quality the user wants, kept across videos and replaced by pickQualityLabel when a video
     * lacks it.
     */
    var selectedQuality: String = "480p"
    /**
     * Set through value from player callbacks, and LiveData accepts that only on the main thread.
     */
    val tagLiveData = MutableLiveData<VideoTag>()
    val tagLiveDataPublic: LiveData<VideoTag> = tagLiveData
    val stateLiveData = MutableLiveData<LoadState>()
    val stateLiveDataPublic: LiveData<LoadState> = stateLiveData

    init {
        player.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Maps each ExoPlayer playback state one to one onto LoadState; any other
                    // state code leaves the value unchanged.
                    when (state) {
                        Player.STATE_IDLE -> {
                            stateLiveData.value = LoadState.Idle
                        }
                        Player.STATE_BUFFERING -> {
                            stateLiveData.value = LoadState.Buffering
                        }
                        Player.STATE_READY -> {
                            stateLiveData.value = LoadState.Ready
                        }
                        Player.STATE_ENDED -> {
                            stateLiveData.value = LoadState.Ended
                        }
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // runCatching swallows any exception from updating the view, so this callback
                    // never throws.
                    runCatching {
                        // Keep screen on during playback
                        playerView?.keepScreenOn = isPlaying
                    }
                }


                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    // Items without playback properties leave the tag unchanged; tags here come
                    // from prepareAndPlay, which always sets a VideoTag.
                    val playbackProperties = mediaItem?.playbackProperties
                    if (playbackProperties != null) {
                        tagLiveData.value = playbackProperties.tag as VideoTag
                    }
                }
            }
        )
        player.repeatMode = Player.REPEAT_MODE_OFF
    }

    /**
     * Read from the player on each access, so it reflects the loaded item even after currentTag
     * has moved on.
     */
    val playingTag: VideoTag
        get() {
            return player.currentMediaItem?.playbackProperties?.tag as VideoTag?
            // If we can't get the tag from the player, use the fallback value
                ?: currentTag
        }

    /**
     * Returns a URL, not a label. With qualities 240p and 360p and selectedQuality 480p, it
     * switches selectedQuality to 360p and returns that URL; an empty list makes last() throw.
     */
    fun pickQualityLabel(video: Video): String {
        return if (video.qualities.any { it.quality == selectedQuality }) {
            video.qualities
                .first { it.quality == selectedQuality }
                .url
        } else {
            val quality = video.qualities.last()
            selectedQuality = quality.quality
            return quality.url
        }
    }

    fun prepareAndPlay(tag: VideoTag, uri: String?, seekTime: Long) {
        // Stopping first drops the previous source before the new item replaces it.
        player.stop()
        val item = MediaItem.Builder()
            .setTag(tag)
            .setUri(uri?.let { Uri.parse(it) })
            .build()
        // One shared caching data source factory, created on first use
        if (MediaCacheHolder.instance == null) {
            MediaCacheHolder.instance = MediaCacheHolder(this.context)
        }
        val mediaProxy = MediaCacheHolder.instance!!
        player.setMediaSource(ProgressiveMediaSource.Factory(mediaProxy).createMediaSource(item))
        player.playWhenReady = true
        // Load the item and start playback
        player.prepare()

        // Seeking comes after prepare; a seekTime of zero or less starts from the beginning.
        if (seekTime > 0) {
            player.seekTo(seekTime)
        }
    }

    fun playVideo(video: Video, tag: VideoTag) {
        currentTag = tag
        this.video = video
        // The view count call runs first, and runCatching ignores any failure so playback still
        // starts.
        val url = video.interactions.incrementViewsUrl
        runCatching {
            videosUseCase.repository.incrementVideoViews(url, SessionIdHolder.SESSION_ID)
        }
        prepareAndPlay(tag, pickQualityLabel(video), 0)

        // Runs after pickQualityLabel, which may have changed selectedQuality.
        syncSpinnerSelection()
    }

    fun syncSpinnerSelection() {
        // Needs both a video and a spinner, so whichever of playVideo and attachPlayerView runs
        // second fills the spinner.
        if (video == null || qualitySpinner == null) return
        val context = qualitySpinner!!.context
        val adapter = ArrayAdapter(context, R.layout.spinner_item_text, video!!.qualities.map { it.quality })
        qualitySpinner!!.adapter = adapter

        // Get the index of the selected quality
        val selectedIndex = video!!.qualities
            .indexOfFirst { it.quality == selectedQuality }

        // Setting the selection may fire onItemSelected; the listener then sees the same quality
        // and returns.
        qualitySpinner!!.setSelection(selectedIndex)
    }

    val qualityListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val video = this@VideoPlayerController.video ?: return
                // Skipping the current quality keeps the spinner's own setSelection calls from
                // restarting playback.
                if (selectedQuality == video.qualities[position].quality) {
                    return
                }
                // Read before prepareAndPlay stops the player, so switching at 42000 ms seeks the
                // new stream to 42000.
                val playbackPosition = player.currentPosition
                selectedQuality = video.qualities[position].quality
                prepareAndPlay(currentTag, video.qualities[position].url, playbackPosition)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    fun attachPlayerView(playerView: PlayerView) {
        this.playerView = playerView
        playerView.player = player
        // The lookup may give null, and then no quality control is wired.
        qualitySpinner = playerView.findViewById(R.id.exo_quality_selector)
        syncSpinnerSelection()
        qualitySpinner?.onItemSelectedListener = qualityListener
    }

    val qualityLabel: String?
        get() {
            return video?.let { pickQualityLabel(it) }
        }
}
