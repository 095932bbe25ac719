package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

public final class TitleBinding
{
    public final MaterialTextView titleView;

    /**
     * Stores the title view as given, without a null check.
     */
    public TitleBinding(final MaterialTextView titleView) {
        this.titleView = titleView;
    }
}
