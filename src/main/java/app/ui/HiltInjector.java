package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs member injection for its activity when a context becomes available, using the activity's
 * generated component.
 */
public final class HiltInjector implements OnContextAvailableListener {
    public final HiltActivity activity;

    public HiltInjector(HiltActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivity hiltActivity = this.activity;
        // The injected flag limits injection to once per activity, however often a context becomes
        // available.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            Injectable injectable = (Injectable) hiltActivity.generatedComponent();
            injectable.inject();
        }
    }
}
