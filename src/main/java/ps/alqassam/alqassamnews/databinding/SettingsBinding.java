/*
 * Binds an already inflated settings view and requires the container that the preference screen is
 * placed into.
 */
package ps.alqassam.alqassamnews.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import ps.alqassam.alqassamnews.R;

/**
 * Views of settings: the container that receives the preference screen.
 */
public final class SettingsBinding
{
    private final FrameLayout root;
    public final FrameLayout settingsFragmentContainer;

    private SettingsBinding(final FrameLayout root, final FrameLayout settingsFragmentContainer) {
        this.root = root;
        this.settingsFragmentContainer = settingsFragmentContainer;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static SettingsBinding bind(final View view) {
        // Searches the view's descendants for the container and returns null rather than throwing
        // when it is absent.
        final FrameLayout container = ViewBindings.findChildViewById(view, R.id.settings_fragment_container);
        if (container == null) {
            // Fails at once with the missing view's package-qualified resource name, instead of a
            // later null dereference.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.settings_fragment_container)));
        }
        return new SettingsBinding((FrameLayout) view, container);
    }
}
