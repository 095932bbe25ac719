/*
 * Returns an activity's width in pixels, reading the current window metrics on newer Android
 * releases and the resources' display metrics on older ones.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowMetrics;

public final class ScreenSizeKt {
    public static final int getScreenWidth(Activity activity) {
        int right;
        // On API 30 and later this is the width of the window bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            right = bounds.width();
        } else {
            // Below API 30 WindowMetrics does not exist, so the display metrics width is used
            // instead.
            right = activity.getResources().getDisplayMetrics().widthPixels;
        }
        return right;
    }
}
