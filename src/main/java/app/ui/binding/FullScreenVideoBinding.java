package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ps.alqassam.alqassamnews.R;

/**
 * Views of the full-screen video screen (fragment_full_screen_video): the one player view.
 */
public final class FullScreenVideoBinding
{
    public final FrameLayout root;
    public final PlayerView fullscreenPlayer;

    public FullScreenVideoBinding(final FrameLayout root, final PlayerView fullscreenPlayer) {
        this.root = root;
        this.fullscreenPlayer = fullscreenPlayer;
    }

    public static FullScreenVideoBinding bind(final View view) {
        final PlayerView fullscreenPlayer = ViewBindings.findChildViewById(view, R.id.fullscreen_player);
        if (fullscreenPlayer != null) {
            return new FullScreenVideoBinding((FrameLayout) view, fullscreenPlayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fullscreen_player)));
    }
}
