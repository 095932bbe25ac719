/*
 * Fragment-level counterpart of ActivityCallbacks: it gives StateHost fragments the same
 * prepare-then-observe setup and the same ScreenHelper resume handling, and ignores every other
 * fragment.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import common.ScreenHelper;

import observer.StateObserver;

import state.StateHost;
import state.StateStore;

public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    // Prepares a state host fragment and starts observing state for it.
    @Override
    public void a(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment instanceof StateHost) {
            ((StateHost) fragment).prepare();
            // The fragment is passed as its own lifecycle owner, so the subscription is tied to
            // that fragment rather than to its activity.
            StateStore.states.observe((LifecycleOwner) fragment, new StateObserver((StateHost) fragment, 3));
        }
    }

    @Override
    public void b(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment instanceof StateHost) {
            ScreenHelper.handleResume((StateHost) fragment);
        }
    }
}
