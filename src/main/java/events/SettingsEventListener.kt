/*
 * Besides each event, it gets a call when the screen opens and another when it closes.
 */
package events

/**
 * Receives the settings screen's events.
 */
interface SettingsEventListener {
    fun onSettingsEvent(event: SettingsEvent)
    fun onSettingsOpened()
    fun onSettingsClosed()
}
