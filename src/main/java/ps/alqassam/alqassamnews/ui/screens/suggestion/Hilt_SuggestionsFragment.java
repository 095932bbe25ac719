package ps.alqassam.alqassamnews.ui.screens.suggestion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import suggestions.SuggestionsFragmentListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_SuggestionsFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext; // Stores the Hilt-aware context wrapper
    public boolean disableGetContextFix; // Result of the context check made when the wrapper is created
    public volatile FragmentComponentManager componentManager; // Hilt component manager

    public final Object componentManagerLock = new Object(); // Thread-safe lock
    public boolean injected = false; // Tracks whether the component was requested on attach

    @Override // Called when fragment is first attached to an activity
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext; // Get current context wrapper

        // Ensures the activity attached is the same as before
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        inject(); // Initialize context wrapper

        // The flag is set before generatedComponent() is called, so a failure inside the listener call is not
        // retried on a later attach.
        if (!injected) {
            injected = true;
            SuggestionsFragmentListener listener = (SuggestionsFragmentListener) generatedComponent();
            listener.bindSuggestions();
        }
    }

    @Override // Custom LayoutInflater using Hilt-aware context wrapper
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // Gets the generated component
    public final Object generatedComponent() {
        // Unlocked fast path; the volatile read sees a manager published by another thread, and
        // the inner test stops a second one being built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this); // Create if null
                }
            }
        }
        return componentManager.generatedComponent(); // Return generated component
    }

    // Initializes the context wrapper (if not already done)
    public final void inject() {
        // Later calls keep the first wrapper even if the base context has changed since.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Constructor passing its argument on to BaseFragment
    public Hilt_SuggestionsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // Called on attach to a context
    public final void onAttach(Context context) {
        super.onAttach(context);

        inject(); // Ensure context wrapper is ready

        if (!injected) {
            injected = true;
            SuggestionsFragmentListener listener = (SuggestionsFragmentListener) generatedComponent();
            listener.bindSuggestions();
        }
    }

    @Override // Returns Hilt-aware ViewModel factory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to getFragmentFactory along with this fragment, and that
        // result is returned.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override // Returns the custom Hilt-aware context
    public final Context getContext() {
        // With a null base context and the default false flag this returns null rather than
        // creating a wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        inject(); // Ensure context is initialized
        return componentContext;
    }
}
