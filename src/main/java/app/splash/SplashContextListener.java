/*
 * Runs when the activity gets its context. The first time, it marks the activity injected and
 * calls proceed on its generated component, which must implement ProceedListener.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashContextListener implements OnContextAvailableListener {
   public final InjectableActivity activity;

   public SplashContextListener(InjectableActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      InjectableActivity activity = this.activity;
      // inject only once, when the context first becomes available
      if (!activity.injected) {
         // The flag is set before proceed is called, so a callback that runs again during
         // injection does not inject twice.
         activity.injected = true;
         ((ProceedListener) activity.generatedComponent()).proceed();
      }
   }
}
