/*
 * Reacts to preference changes on the settings screen by turning topic notification subscriptions
 * on or off through the fragment's view model. Each topic key reads its new boolean from the
 * fragment and calls the matching subscribe or unsubscribe method. The master notifications key is
 * instead sent back to the fragment as a NotificationsChanged event.
 */
package ps.alqassam.alqassamnews.ui.screens.settings;

import android.content.SharedPreferences;

import events.SettingsEvent;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   /**
    * Source of both the setting values and the view model for every case below.
    */
   public final SettingsPreferenceFragment fragment;

   public SettingsChangeListener(SettingsPreferenceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      // Android can pass a null key, for example after the preferences are cleared, and switching
      // on a null String would throw NullPointerException.
      if (key != null) {
         switch (key) {
            case "breaking_news_notifications":
               // Example: switching this off makes getBooleanSetting return false, so
               // unsubscribeFromBreakingNews runs.
               boolean isEnabled = this.fragment.getBooleanSetting(key);
               SettingsPreferenceViewModel viewModel = this.fragment.getViewModel();
               if (isEnabled) {
                  viewModel.subscribeToBreakingNews();
               } else {
                  viewModel.unsubscribeFromBreakingNews();
               }

               return;
            case "statements_notifications":
               boolean statementsEnabled = this.fragment.getBooleanSetting(key);
               SettingsPreferenceViewModel statementsViewModel = this.fragment.getViewModel();
               if (statementsEnabled) {
                  statementsViewModel.subscribeToStatements();
               } else {
                  statementsViewModel.unsubscribeFromStatements();
               }

               return;
            case "news_notifications":
               boolean newsEnabled = this.fragment.getBooleanSetting(key);
               SettingsPreferenceViewModel newsViewModel = this.fragment.getViewModel();
               if (newsEnabled) {
                  newsViewModel.subscribeToNews();
               } else {
                  newsViewModel.unsubscribeFromNews();
               }

               return;
            case "videos_notifications":
               boolean videosEnabled = this.fragment.getBooleanSetting(key);
               SettingsPreferenceViewModel videosViewModel = this.fragment.getViewModel();
               if (videosEnabled) {
                  videosViewModel.subscribeToVideos();
               } else {
                  videosViewModel.unsubscribeFromVideos();
               }

               return;
            // The master switch enables or disables the four switches above.
            case "notifications":
               // Unlike the topic keys, this one is not handled here. The new value goes to the
               // fragment, wrapped in an event.
               this.fragment.onSettingsEvent(new SettingsEvent.NotificationsChanged(this.fragment.getBooleanSetting(key)));
               return;
            // Keys not listed are ignored.
            default:
               break;
         }
      }

   }
}
