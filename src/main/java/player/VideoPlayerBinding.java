/*
 * Holds the views of the shared video player layout, found by id under a FrameLayout root. The
 * player view and the play button are also exposed under second names for callers that use those
 * names.
 */
package player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;

import ps.alqassam.alqassamnews.R;

/**
 * Views of the shared video player include (layout_video_player): the still thumbnail with its
 * play button over it, the player view and the loading spinner. The martyr video's play listener
 * reads the player view as videoPlayer and the play button as placeholder.
 */
public final class VideoPlayerBinding
{
    public final FrameLayout root;
    public final AppCompatImageView thumbnail, playButton;
    public final PlayerView player;
    public final ProgressBar progressBar;
    /**
     * videoPlayer and placeholder alias player and playButton; both names refer to the same view
     * objects.
     */
    public final PlayerView videoPlayer;
    public final AppCompatImageView placeholder;

    public VideoPlayerBinding(final FrameLayout root, final AppCompatImageView thumbnail, final AppCompatImageView playButton, final PlayerView player, final ProgressBar progressBar) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.player = player;
        this.progressBar = progressBar;
        this.videoPlayer = player;
        this.placeholder = playButton;
    }

    public static VideoPlayerBinding bind(final View root) {
        // Casts root to FrameLayout, which throws if it is another type; a child absent from the
        // layout leaves its field null.
        return new VideoPlayerBinding((FrameLayout) root, root.findViewById(R.id.thumbnail), root.findViewById(R.id.play_button), root.findViewById(R.id.player), root.findViewById(R.id.progress));
    }
}
