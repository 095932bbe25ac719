/*
 * Holds the root of the martyr video page and the binding of its player include, found under
 * R.id.video_player. bind builds the page binding from an inflated view, and the constructor
 * serves callers that already hold both parts.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import player.VideoPlayerBinding;

import ps.alqassam.alqassamnews.R;

/**
 * The martyr's video page (fragment_martyr_video): the shared player include. The Kotlin side
 * reads the include as videoPlayer, the Java observer and click branches as binding; both hold the
 * same views.
 */
public final class FragmentMartyrVideoBinding
{
    public final View root;
    public final VideoPlayerBinding videoPlayer;
    public final VideoPlayerBinding binding;

    public FragmentMartyrVideoBinding(final View root, final VideoPlayerBinding videoPlayer) {
        this.root = root;
        this.videoPlayer = videoPlayer;
        // Both fields hold one VideoPlayerBinding object, so the views reached through either are
        // the same instances.
        this.binding = videoPlayer;
    }

    /**
     * A missing view throws with its id name.
     */
    public static FragmentMartyrVideoBinding bind(final View view) {
        // findChildViewById searches the descendants of view for the include; null means the
        // inflated layout lacks it.
        final View videoPlayer = ViewBindings.findChildViewById(view, R.id.video_player);
        if (videoPlayer != null) {
            return new FragmentMartyrVideoBinding(view, VideoPlayerBinding.bind(videoPlayer));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.video_player)));
    }
}
