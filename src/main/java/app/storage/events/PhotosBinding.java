/*
 * Builds a binding for whichever of two layouts a view holds, deciding by which child it finds.
 * The player is looked up first, so a view with both children is taken as the video screen. In any
 * binding that bind returns, exactly one of photosContainer and fullscreenPlayer is non-null.
 */
package app.storage.events;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ps.alqassam.alqassamnews.R;

/**
 * Binds one of two screens: the martyr's photos page (fragment_martyr_photos), the vertical
 * container the photos are added to, or the full-screen video screen (fragment_full_screen_video),
 * its one player view. The field of the other screen is null.
 */
public final class PhotosBinding
{
    public final View root;
    public final LinearLayout photosContainer;
    public final PlayerView fullscreenPlayer;

    public PhotosBinding(final View root, final LinearLayout photosContainer, final PlayerView fullscreenPlayer) {
        this.root = root;
        this.photosContainer = photosContainer;
        this.fullscreenPlayer = fullscreenPlayer;
    }

    /**
     * A view holding a fullscreen_player binds the video screen; otherwise the photos container is
     * required, and its absence throws with its id name.
     */
    public static PhotosBinding bind(final View view) {
        // findChildViewById searches only below view, never view itself, and returns null rather
        // than throwing when nothing matches.
        final PlayerView fullscreenPlayer = ViewBindings.findChildViewById(view, R.id.fullscreen_player);
        if (fullscreenPlayer != null) {
            return new PhotosBinding(view, null, fullscreenPlayer);
        }
        final LinearLayout photosContainer = ViewBindings.findChildViewById(view, R.id.photos_container);
        if (photosContainer != null) {
            return new PhotosBinding(view, photosContainer, null);
        }
        // Reached only when neither view exists; the message names photos_container, never
        // fullscreen_player.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.photos_container)));
    }
}
