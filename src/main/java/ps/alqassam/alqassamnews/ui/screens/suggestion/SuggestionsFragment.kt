/*
 * Shows the suggestions form and passes its two user actions, a send tap and any change of the
 * checked option, to the view model's handle method. Each call receives the binding, the event and
 * the host activity. The binding is created in onViewCreated, and onDestroyView clears both text
 * inputs.
 */
package ps.alqassam.alqassamnews.ui.screens.suggestion

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FormBinding
import ps.alqassam.alqassamnews.R
import suggestion.SuggestionsViewModel

@AndroidEntryPoint
class SuggestionsFragment :
    Hilt_SuggestionsFragment(R.layout.fragment_suggestions) {

    val viewModel by viewModels<SuggestionsViewModel>()

    lateinit var binding: FormBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every listener below captures this one binding. The cast to AppCompatActivity throws if
        // the host activity is of another type.
        binding = FormBinding.bind(requireView())

        binding.btnSend.setOnClickListener {
            viewModel.handle(
                binding,
                FormEvent.Send,
                requireActivity() as BaseActivity
            )
        }

        binding.optionGroup.setOnCheckedChangeListener { _, _ ->
            viewModel.handle(
                binding,
                FormEvent.OptionChanged,
                requireActivity() as BaseActivity
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.firstInput.setText("")
        binding.secondInput.setText("")
    }

}
