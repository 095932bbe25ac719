/*
 * View binding for the splash layout: inflates it without a parent and exposes the root and the
 * splash image.
 */
package ps.alqassam.alqassamnews.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import ps.alqassam.alqassamnews.R;

/**
 * Views of activity_splash.
 */
public final class ActivitySplashBinding
{
    private final FrameLayout root;
    public final AppCompatImageView ivSplash;

    private ActivitySplashBinding(final FrameLayout root, final AppCompatImageView ivSplash) {
        this.root = root;
        this.ivSplash = ivSplash;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(final LayoutInflater inflater) {
        // With a null parent, attachToRoot must be false, and the root's layout_ attributes are
        // ignored until it is added somewhere.
        final FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivitySplashBinding(root, root.findViewById(R.id.ivSplash));
    }
}
