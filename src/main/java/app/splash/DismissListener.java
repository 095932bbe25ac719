/*
 * When the update dialog is dismissed, moves on to the main screen. If the release demands a
 * forced upgrade, it does nothing and the splash screen stays where it is.
 */
package app.splash;

import android.content.DialogInterface;

import app.model.Release;

import ps.alqassam.alqassamnews.ui.screens.splash.SplashActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final Release release;
   public final SplashActivity activity;

   public DismissListener(Release release, SplashActivity activity) {
      this.release = release;
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Release release = this.release;
      SplashActivity activity = this.activity;
      if (!release.forceUpgrade) {
         activity.launchMainActivity();
      }

   }
}
