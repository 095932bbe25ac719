package app.splash;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity extends d.f_2 implements ja.b_2 {
   public final Object componentLock = new Object();
   public volatile ActivityComponentManager componentManager;
   public boolean injected = false;

   public InjectableActivity() {
      z(new SplashContextListener(this));
   }

   @Override
   public final Object f() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.f();
   }

   @Override
   public final ViewModelProvider.Factory o() {
      ViewModelProvider.Factory factory = super.o();
      return ha.a_2.a(this, factory);
   }
}
