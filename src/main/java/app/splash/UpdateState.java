/*
 * Result of an update check, which is either Idle or Success. Idle is one shared instance. Success
 * carries the release plus flags for a new version, an enabled app and enabled notifications.
 * Success behaves as a value: two instances are equal when their releases are equal and all three
 * flags match, and hashCode combines the same fields.
 */
package app.splash;

import app.model.Release;

import java.util.Objects;

public abstract class UpdateState {
 public static final class Idle extends UpdateState {
  /**
   * Idle holds no state, so one shared instance serves every idle result.
   */
  public static final Idle instance = new Idle();
 }

 public static final class Success extends UpdateState {
  public final Release release;
  public final boolean isNewVersion, isAppEnabled , isNotificationEnabled;

  public Success(Release release, boolean isNewVersion,boolean isAppEnabled, boolean isNotificationEnabled) {
   this.release = release;
   this.isNewVersion = isNewVersion;
   this.isAppEnabled = isAppEnabled;
   this.isNotificationEnabled = isNotificationEnabled;
  }

  public String toString() {
   StringBuilder sb = new StringBuilder("Success(release=");
   sb.append(this.release);
   sb.append(", isNewVersion=");
   sb.append(this.isNewVersion);
   sb.append(", isAppEnabled=");
   sb.append(this.isAppEnabled);
   sb.append(", isNotificationEnabled=");
   sb.append(this.isNotificationEnabled);
   sb.append(')');
   return sb.toString();
  }

  /**
   * Fields are compared in order, and the method returns false at the first difference.
   */
  public boolean equals(Object other) {
   if (this == other) {
    return true;
   }
   if (!(other instanceof Success)) {
    return false;
   }
   Success successState = (Success) other;
   if (!Objects.equals(this.release, successState.release)) {
    return false;
   }
   if (this.isNewVersion != successState.isNewVersion) {
    return false;
   }
   if (this.isAppEnabled != successState.isAppEnabled) {
    return false;
   }
   return this.isNotificationEnabled == successState.isNotificationEnabled;
  }

  public int hashCode() {
   // Folds the fields with a multiplier of 31, counting each boolean as 1 or 0. For example, a
   // release hash of 1 with flags true, false, true gives ((1*31+1)*31+0)*31+1 = 30753.
   return (((((this.release.hashCode() * 31) + (this.isNewVersion ? 1 : 0)) * 31) + (this.isAppEnabled ? 1 : 0)) * 31) + (this.isNotificationEnabled ? 1 : 0);
  }
 }

 public UpdateState() {
 }
}
