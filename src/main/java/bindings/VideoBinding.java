package bindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of dialog_loading.
 */
public final class VideoBinding
{
    public final MaterialCardView root;
    public final MaterialTextView loadingText;

    public VideoBinding(final MaterialCardView root, final MaterialTextView loadingText) {
        this.root = root;
        this.loadingText = loadingText;
    }
}
