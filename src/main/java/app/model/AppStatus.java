/*
 * Immutable pair of on/off flags with value-based equals, hashCode and toString, so two instances
 * with the same flags are interchangeable.
 */
package app.model;


public final class AppStatus {
    public final boolean isAppEnabled;
    public final boolean isNotificationEnabled;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppStatus(isAppEnabled=");
        builder.append(this.isAppEnabled);
        builder.append(", isNotificationEnabled=");
        builder.append(this.isNotificationEnabled);
        builder.append(')');
        return builder.toString();
    }

    public AppStatus(boolean isAppEnabled, boolean isNotificationEnabled) {
        this.isAppEnabled = isAppEnabled;
        this.isNotificationEnabled = isNotificationEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppStatus)) {
            return false;
        }
        AppStatus appStatus = (AppStatus) obj;
        return this.isAppEnabled == appStatus.isAppEnabled && this.isNotificationEnabled == appStatus.isNotificationEnabled;
    }

    @Override
    public final int hashCode() {
        boolean appEnabled = this.isAppEnabled;
        int notificationBit = 1;
        // Each flag adds one base-31 digit: (true, true) hashes to 32, (true, false) to 31,
        // (false, true) to 1 and (false, false) to 0, so all four combinations get distinct
        // hashes.
        int result = (appEnabled ? 1 : 0) * 31;
        boolean notificationEnabled = this.isNotificationEnabled;
        // The bit starts at 1 and is cleared only when notifications are disabled.
        if (!notificationEnabled) {
            notificationBit = notificationEnabled ? 1 : 0;
        }
        return result + notificationBit;
    }
}
