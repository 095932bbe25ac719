package ps.alqassam.alqassamnews.ui.screens.splash;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class SplashActivityCallback extends Animatable2Compat.AnimationCallback {
    
    public final SplashActivity activity;
    
    public SplashActivityCallback(SplashActivity activity) {
        super();
        this.activity = activity;// Captured activity
    }
    
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Runs the activity's next step on the instance captured at construction.
        SplashActivity.proceedToNext(activity);// Defined in SplashActivity
    }
}
