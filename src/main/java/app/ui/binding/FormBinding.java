/*
 * Holds the suggestions form's send button, two text inputs and option group, which bind finds in
 * a fixed order. Each lookup must succeed before the next one is tried, and the constructor stores
 * its arguments unchecked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ps.alqassam.alqassamnews.R;

public final class FormBinding
{
    public final MaterialButton btnSend;
    public final RadioGroup optionGroup;
    /**
     * These fields are declared in a different order than the constructor takes them. The
     * constructor assigns by parameter name, so first_input lands in firstInput.
     */
    public final AppCompatEditText secondInput, firstInput;

    public FormBinding(final MaterialButton materialButton, final AppCompatEditText firstInput, final AppCompatEditText secondInput, final RadioGroup optionGroup) {
        this.btnSend = materialButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.optionGroup = optionGroup;
    }

    /**
     * Binds the suggestions form (fragment_suggestions) already inflated as view; a missing view
     * throws with its id name.
     */
    public static FormBinding bind(final View view) {
        // As each lookup succeeds, id moves on to the next view, so on failure the message names
        // the first view not found. For example, it names second_input when only that view is
        // absent.
        int id = R.id.btn_send;
        final MaterialButton btnSend = ViewBindings.findChildViewById(view, id);
        if (btnSend != null) {
            id = R.id.first_input;
            final AppCompatEditText firstInput = ViewBindings.findChildViewById(view, id);
            if (firstInput != null) {
                id = R.id.second_input;
                final AppCompatEditText secondInput = ViewBindings.findChildViewById(view, id);
                if (secondInput != null) {
                    id = R.id.option_group;
                    final RadioGroup optionGroup = ViewBindings.findChildViewById(view, id);
                    if (optionGroup != null) {
                        return new FormBinding(btnSend, firstInput, secondInput, optionGroup);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
