/*
 * Two form events drive this view model: OptionChanged records the text of the checked radio
 * button, and Send validates the two inputs and hands the composed text to ShareHelper. The only
 * state kept between events is option, so a Send uses whatever the last OptionChanged stored. With
 * no OptionChanged yet, the shared text starts at the title.
 */
package suggestion

import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.ui.binding.FormBinding
import app.ui.clicks.ShareHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.ui.screens.suggestion.FormEvent
import javax.inject.Inject

/**
 * The suggestions form: Send checks both inputs and shares the composed text; the checked option
 * heads that text.
 */
@HiltViewModel
class SuggestionsViewModel @Inject constructor() : ViewModel() {

    /** Text of the checked option, null until one is checked. */
    var option: String? = null
        /**
         * Only handle can change option; code outside the class can only read it.
         */
        private set

    /**
     * The activity is used only as the context for toasts and sharing; the binding supplies the
     * option group and both inputs.
     */
    fun handle(binding: FormBinding, event: FormEvent, activity: AppCompatActivity) {
        when (event) {
            FormEvent.OptionChanged -> {
                // When nothing is checked, checkedRadioButtonId is -1 and findViewById finds no
                // view, so option goes back to null.
                option = binding.optionGroup
                    .findViewById<RadioButton>(binding.optionGroup.checkedRadioButtonId)
                    ?.text?.toString()
            }
            // Example: option A, title T and message M share three lines, A, T and M; with option
            // null only the two lines T and M.
            FormEvent.Send -> {
                val title = binding.firstInput.text.toString()
                val message = binding.secondInput.text.toString()
                // Only the first blank input gets a toast; nothing is shared until both are filled.
                when {
                    // The message is tested before the title, so with both blank the toast asks
                    // for the message; whitespace-only text counts as blank.
                    message.isBlank() ->
                        Toast.makeText(activity, R.string.enter_message_text, Toast.LENGTH_SHORT).show()
                    title.isBlank() ->
                        Toast.makeText(activity, R.string.enter_message_title, Toast.LENGTH_SHORT).show()
                    else -> ShareHelper.shareText(activity, text(title, message))
                }
            }
        }
    }

    /** The shared text: the checked option (when there is one), the title and the message, a line each. */
    fun text(title: String, message: String): String =
        listOfNotNull(option, title, message).joinToString("\n")
}
