/*
 * Keeps a SplashActivity and, each time a() runs, passes that activity to the static
 * SplashActivity.proceedToNext.
 */
package ps.alqassam.alqassamnews.ui.screens.splash;

import t1.b_2;

public final class SplashActivityCallback extends b_2 {
    
    /**
     * Final and set only by the constructor, so every a() call passes the same activity.
     */
    public final SplashActivity activity;
    
    public SplashActivityCallback(SplashActivity activity) {
        super();
        this.activity = activity;// Captured activity
    }
    
    @Override
    public final void a() {
        SplashActivity.proceedToNext(activity);// Defined in SplashActivity
    }
}
