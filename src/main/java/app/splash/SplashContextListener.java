package app.splash;

public final class SplashContextListener implements a.b_2 {
   public final InjectableActivity activity;

   public SplashContextListener(InjectableActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      InjectableActivity activity = this.activity;
      // inject only once, when the context first becomes available
      if (!activity.injected) {
         activity.injected = true;
         ((ProceedListener) activity.f()).proceed();
      }
   }
}
