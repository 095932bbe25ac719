/*
 * Wraps the statement page's root and its one text view. bind needs only the state view to exist.
 * The root is stored as a plain View, so any root type is accepted.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ps.alqassam.alqassamnews.R;

/**
 * The martyr's statement page (fragment_martyr_statement): owner is the page's root, state the
 * statement text.
 */
public final class MartyrStatementBinding
{
    public final View owner;
    public final MaterialTextView state;

    public MartyrStatementBinding(final View owner, final MaterialTextView state) {
        this.owner = owner;
        this.state = state;
    }

    /**
     * A missing view throws with its id name.
     */
    public static MartyrStatementBinding bind(final View view) {
        final MaterialTextView state = ViewBindings.findChildViewById(view, R.id.state);
        if (state != null) {
            return new MartyrStatementBinding(view, state);
        }
        // Reached only when the lookup found nothing. The message names the state id directly,
        // since it is the single view searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.state)));
    }
}
