package ps.alqassam.alqassamnews.ui.screens.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.navigation.timeline.TimelineFragmentListener;

import ja.b_2;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_TimelineFragment extends BaseFragment
        implements b_2 {

    // The context wrapper provided by Hilt for component access
    public ContextWrapper componentContext;

    // Result of the context check made when the wrapper is created
    public boolean disableContextWrapper;

    // Declaration of the Hilt component manager
    public volatile FragmentComponentManager componentManager;

    // Lock guarding the creation of the component manager
    public final Object componentManagerLock = new Object();

    // Boolean flag to ensure injection occurs only once
    public boolean injected = false;

    // Called when the fragment is attached to an activity
    @Override
    public final void O(Activity activity) {

        R = true;

        // Retrieve the component context wrapper
        ContextWrapper wrapper = componentContext;

        // Check for repeated attachment with a different context
        gd.a0_2.p(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Creates the wrapper before the listener is bound, so t() returns it from then on.
        inject();

        // Same flag as in P: whichever attach path runs first binds the timeline, the other skips
        // it.
        if (!injected) {
            injected = true;
            TimelineFragmentListener listener = (TimelineFragmentListener) f();
            // Throws ClassCastException if the concrete subclass is not TimelineFragment; the
            // listener receives this same instance.
            TimelineFragment fragment = (TimelineFragment) this;
            listener.bindTimeline(fragment);
        }
    }

    // Provides a custom layout inflater that uses Hilt context
    @Override
    public final LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater inflater = super.V(savedInstanceState);

        // Clone the inflater using Hilt's context wrapper
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Lazy-initialize the component manager and provide the generated component
    @Override
    public final Object f() {
        // Checked without the lock first; volatile makes a manager built by another thread
        // visible, and the second check prevents a duplicate.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    // Initializes the context wrapper if needed
    public final void inject() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.t(), this);
            // Taken from the base context as it was when the wrapper was first built.
            disableContextWrapper = fa.a_2.a(super.t());
        }
    }

    // Hilt-aware constructor
    public Hilt_TimelineFragment(ng.b_2 contentLayout) {
        super(contentLayout);
    }

    // Called when the fragment is attached to a context
    @Override
    public final void P(Context context) {
        super.P(context);

        inject();

        if (!injected) {
            injected = true;
            TimelineFragmentListener listener = (TimelineFragmentListener) f();
            TimelineFragment fragment = (TimelineFragment) this;
            listener.bindTimeline(fragment);
        }
    }

    // Provides a Hilt-aware ViewModel factory
    @Override
    public final ViewModelProvider.Factory o() {
        return ha.a_2.b(this, super.o());
    }

    // Returns a Hilt-aware context
    @Override
    public final Context t() {
        // Returns null only if the base context is null and the flag is still false; otherwise
        // returns the wrapper, created here if missing.
        if (super.t() == null && !disableContextWrapper) {
            return null;
        }

        inject();

        return componentContext;
    }
}
