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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

import state.ScreenState;
import state.ToolbarState;

public abstract class Hilt_TimelineFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    // The context wrapper provided by Hilt for component access
    public ContextWrapper componentContext;

    // Result of the context check made when the wrapper is created
    public boolean disableGetContextFix;

    // Declaration of the Hilt component manager
    public volatile FragmentComponentManager componentManager;

    // Lock guarding the creation of the component manager
    public final Object componentManagerLock = new Object();

    // Boolean flag to ensure injection occurs only once
    public boolean injected = false;

    // Called when the fragment is attached to an activity
    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        // Retrieve the component context wrapper
        ContextWrapper wrapper = componentContext;

        // Check for repeated attachment with a different context
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Creates the wrapper before the listener is bound, so getContext() returns it from then on.
        inject();

        // Same flag as in onAttach(Context): whichever attach path runs first binds the timeline, the other skips
        // it.
        if (!injected) {
            injected = true;
            TimelineFragmentListener listener = (TimelineFragmentListener) generatedComponent();
            // Throws ClassCastException if the concrete subclass is not TimelineFragment; the
            // listener receives this same instance.
            TimelineFragment fragment = (TimelineFragment) this;
            listener.bindTimeline(fragment);
        }
    }

    // Provides a custom layout inflater that uses Hilt context
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Clone the inflater using Hilt's context wrapper
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazy-initialize the component manager and provide the generated component
    @Override
    public final Object generatedComponent() {
        // Checked without the lock first; volatile makes a manager built by another thread
        // visible, and the second check prevents a duplicate.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Initializes the context wrapper if needed
    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the base context as it was when the wrapper was first built.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hilt-aware constructor
    public Hilt_TimelineFragment(int contentLayoutId) {
        // The timeline is the home tab, under the home toolbar like the other tabs.
        this(new ScreenState(contentLayoutId, ToolbarState.Home.INSTANCE));
    }

    public Hilt_TimelineFragment(ScreenState screenState) {
        super(screenState);
    }

    // Called when the fragment is attached to a context
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        inject();

        if (!injected) {
            injected = true;
            TimelineFragmentListener listener = (TimelineFragmentListener) generatedComponent();
            TimelineFragment fragment = (TimelineFragment) this;
            listener.bindTimeline(fragment);
        }
    }

    // Provides a Hilt-aware ViewModel factory
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns a Hilt-aware context
    @Override
    public final Context getContext() {
        // Returns null only if the base context is null and the flag is still false; otherwise
        // returns the wrapper, created here if missing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        inject();

        return componentContext;
    }
}
