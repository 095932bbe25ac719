/*
 * Application-wide activity lifecycle hooks that wire screens into the shared state flow. When an
 * activity is created, a FragmentActivity gets FragmentCallbacks attached to its support fragment
 * manager. An activity implementing StateHost is then prepared and subscribed to
 * StateStore.states. On resume, a StateHost activity is passed to ScreenHelper.handleResume. The
 * other callbacks are empty, and any Throwable is logged rather than rethrown so the host
 * lifecycle keeps going.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentLifecycleCallbacksDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import common.ScreenHelper;

import observer.StateObserver;

import state.StateHost;
import state.StateStore;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            if (activity instanceof LifecycleOwner) {
                if (activity instanceof FragmentActivity) {
                    try {
                        FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                        FragmentCallbacks callbacks = new FragmentCallbacks();
                        // Registers the fragment callbacks recursively for child fragments too.
                        supportFragmentManager.mLifecycleCallbacksDispatcher.mLifecycleCallbacks.add(new FragmentLifecycleCallbacksDispatcher.FragmentLifecycleCallbacksHolder(callbacks, true));
                    } catch (Throwable error) {
                        // This failure is caught on its own so that a problem attaching the
                        // fragment hooks still lets the StateHost setup below run.
                        Log.e("ActivityCallbacks", error.toString());
                    }
                }
                if (activity instanceof StateHost) {
                    StateHost app = (StateHost) activity;
                    // prepare runs before the observer is attached, so the host is set up before
                    // any state can reach it. The activity itself is the lifecycle owner for the
                    // subscription.
                    app.prepare();
                    StateStore.states.observe((LifecycleOwner) app, new StateObserver(app, 3));
                }
            }
        } catch (Throwable error) {
            Log.e("ActivityCallbacks", error.toString());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // This matches the check used at creation, so the resume handling applies to the same
            // kind of activity that was subscribed there.
            if (activity instanceof LifecycleOwner && (activity instanceof StateHost)) {
                ScreenHelper.handleResume((StateHost) activity);
            }
        } catch (Throwable error) {
            Log.e("", error.toString());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
