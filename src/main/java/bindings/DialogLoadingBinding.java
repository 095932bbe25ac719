/*
 * Keeps the loading dialog's card and its message text together, so the dialog can set the text
 * and then show the card.
 */
package bindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of dialog_loading.
 */
public final class DialogLoadingBinding
{
    public final MaterialCardView root;
    public final MaterialTextView loadingText;

    public DialogLoadingBinding(final MaterialCardView root, final MaterialTextView loadingText) {
        this.root = root;
        this.loadingText = loadingText;
    }
}
