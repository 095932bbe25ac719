/*
 * Looks up the six views of the biography page in a fixed order and keeps them as final fields.
 * bind stops at the first missing view. The id variable always holds the id of the view being
 * looked up, so the thrown message names the one that failed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ps.alqassam.alqassamnews.R;

/**
 * The martyr's biography page (fragment_martyr_biography): image, name, city, capacity, date and
 * the biography text.
 */
public final class BiographyBinding
{
    public final View root;
    public final AppCompatImageView ivImage;
    public final MaterialTextView tvName, tvCity, tvCapacity, tvDate, tvBiography;

    /**
     * The constructor checks nothing; only bind guarantees that the six views are non-null.
     */
    public BiographyBinding(final View root, final AppCompatImageView ivImage, final MaterialTextView tvName, final MaterialTextView tvCity, final MaterialTextView tvCapacity, final MaterialTextView tvDate, final MaterialTextView tvBiography) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvCity = tvCity;
        this.tvCapacity = tvCapacity;
        this.tvDate = tvDate;
        this.tvBiography = tvBiography;
    }

    /**
     * A missing view throws with its id name.
     */
    public static BiographyBinding bind(final View view) {
        int id = R.id.iv_image;
        // findChildViewById returns null rather than throwing, which lets the nested checks stop
        // at the failing id.
        final AppCompatImageView ivImage = ViewBindings.findChildViewById(view, id);
        if (ivImage != null) {
            id = R.id.tv_name;
            final MaterialTextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName != null) {
                id = R.id.tv_city;
                final MaterialTextView tvCity = ViewBindings.findChildViewById(view, id);
                if (tvCity != null) {
                    id = R.id.tv_capacity;
                    final MaterialTextView tvCapacity = ViewBindings.findChildViewById(view, id);
                    if (tvCapacity != null) {
                        id = R.id.tv_date;
                        final MaterialTextView tvDate = ViewBindings.findChildViewById(view, id);
                        if (tvDate != null) {
                            id = R.id.tv_biography;
                            final MaterialTextView tvBiography = ViewBindings.findChildViewById(view, id);
                            if (tvBiography != null) {
                                // Reached only when all six lookups succeeded; root is stored as
                                // the plain View passed in, with no cast.
                                return new BiographyBinding(view, ivImage, tvName, tvCity, tvCapacity, tvDate, tvBiography);
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_image and tv_name are found but tv_city is not, id is still R.id.tv_city
        // here, and the message ends with that view's resource name, id/tv_city.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
