/*
 * Wraps a single text view, stored under the field name contactUsEmails.
 */
package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

public final class TitleBinding
{
    public final MaterialTextView contactUsEmails;

    public TitleBinding(final MaterialTextView titleView) {
        this.contactUsEmails = titleView;
    }
}
