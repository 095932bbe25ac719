/*
 * Shows the preference screen from R.xml.preferences and keeps four notification switches enabled
 * only while the stored "notifications" value is true. A SettingsChangeListener, given this
 * fragment as its SettingsEventListener, is registered on the default shared preferences in
 * onCreatePreferences and unregistered in onDestroy. The starting state does not wait for a
 * preference change: it is applied by calling onSettingsEvent directly with the stored value.
 */
package ps.alqassam.alqassamnews.ui.screens.settings

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import dagger.hilt.android.AndroidEntryPoint
import events.SettingsEvent
import events.SettingsEventListener
import ps.alqassam.alqassamnews.R

@AndroidEntryPoint
class SettingsPreferenceFragment : Hilt_SettingsPreferenceFragment(),
    SettingsEventListener {

    val viewModel: SettingsPreferenceViewModel by viewModels()
    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * This is lazy so that requireContext runs only on first use, in onCreatePreferences, after
     * the fragment is attached.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    /**
     * This is kept in a field so that the same instance given to register can be passed to
     * unregister in onDestroy.
     */
    private val preferenceChangeListener = SettingsChangeListener(this)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        setPreferencesFromResource(R.xml.preferences, rootKey)

        // Register the sharedPreferenceChangeListener
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

        // The four switches start enabled or disabled as the master switch stands.
        onSettingsEvent(SettingsEvent.NotificationsChanged(getBooleanSetting("notifications")))

    }

    /**
     * Safe calls skip any of the four keys that the inflated screen lacks. For example, if the
     * stored notifications value is false, all four switches are greyed out but keep their own
     * values.
     */
    override fun onSettingsEvent(event: SettingsEvent) {
        when (event){
            is SettingsEvent.NotificationsChanged -> {
                // Enable or disable all notification switches together
                val isEnabled = event.enabled
                findPreference<SwitchPreferenceCompat>("news_notifications")?.apply {
                    this.isEnabled = isEnabled
                }
                findPreference<SwitchPreferenceCompat>("breaking_news_notifications")?.apply {
                    this.isEnabled = isEnabled
                }
                findPreference<SwitchPreferenceCompat>("statements_notifications")?.apply {
                    this.isEnabled = isEnabled
                }
                findPreference<SwitchPreferenceCompat>("videos_notifications")?.apply {
                    this.isEnabled = isEnabled
                }
            }
        }
    }

    /**
     * Helper method to get boolean preference value
     */
    fun getBooleanSetting(key: String): Boolean {
        // A key with no stored value reads as false, so on a fresh install the four switches start
        // disabled.
        return sharedPreferences.getBoolean(key, false)
    }



    /**
     * This pairs with the registration in onCreatePreferences, which runs during the fragment's
     * creation.
     */
    override fun onDestroy() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onDestroy()
    }

    override fun onSettingsOpened() {
    }

    override fun onSettingsClosed() {
        // Settings closed - no action needed
    }

}
