package app.ui.binding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

public final class FormBinding
{
    public final RadioGroup optionGroup;
    public final AppCompatEditText secondInput, firstInput;

    /**
     * firstInput comes before secondInput here, the reverse of the field declaration order.
     */
    public FormBinding(final MaterialButton materialButton, final AppCompatEditText firstInput, final AppCompatEditText secondInput, final RadioGroup optionGroup) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.optionGroup = optionGroup;
    }
}
