package events

/**
 * Changes on the settings screen that its listener reacts to.
 */
sealed class SettingsEvent {
    /** The master notifications switch was turned on or off. */
    data class NotificationsChanged(val enabled: Boolean) : SettingsEvent()
}
