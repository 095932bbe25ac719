package app.storage.events;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import ps.alqassam.alqassamnews.R;

/**
 * The martyr's photos page (fragment_martyr_photos): the vertical container the photos are added
 * to.
 */
public final class PhotosBinding
{
    public final View root;
    public final LinearLayout photosContainer;

    public PhotosBinding(final View root, final LinearLayout photosContainer) {
        this.root = root;
        this.photosContainer = photosContainer;
    }

    /**
     * A missing view throws with its id name.
     */
    public static PhotosBinding bind(final View view) {
        final LinearLayout photosContainer = ViewBindings.findChildViewById(view, R.id.photos_container);
        if (photosContainer != null) {
            return new PhotosBinding(view, photosContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.photos_container)));
    }
}
