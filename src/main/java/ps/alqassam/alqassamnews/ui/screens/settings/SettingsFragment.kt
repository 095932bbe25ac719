package ps.alqassam.alqassamnews.ui.screens.settings

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.databinding.SettingsBinding

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.settings) {

    private lateinit var binding: SettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SettingsBinding.bind(requireView())
        // The preference screen goes into this layout's container through this fragment's child
        // fragment manager. This runs on every view creation and replaces any earlier instance.
        childFragmentManager.beginTransaction().replace(
            binding.settingsFragmentContainer.id, SettingsPreferenceFragment()
        ).commit()

    }

}
