package ps.alqassam.alqassamnews.ui.screens.statements;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.nav.search.StatementListener;

import state.ScreenState;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_StatementsFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext; // Hilt-aware wrapper around the fragment's context
    public boolean disableGetContextFix;   // Result of the context check made when the wrapper is created
    public volatile FragmentComponentManager componentManager; // Lazily created component manager
    public final Object componentManagerLock = new Object();

    public boolean injected = false; // Set once the component has been requested on attach

    @Override // Called when the fragment is attached to an activity
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before inject() runs, so a null here means this is the first attach and the check
        // below passes.
        ContextWrapper wrapper = componentContext;

        // Ensure attached context is the same as previous attached context
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Builds the wrapper before the component is requested, so getContext() already returns it.
        inject();

        // Both onAttach methods share this flag, so the listener call runs once per instance even when both
        // attach paths fire.
        if (!injected) {
            injected = true;
            StatementListener listener = (StatementListener) generatedComponent();
            listener.onStatementClicked();
        }
    }

    @Override // Called when layout inflater is created
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Return the inflater using the component-aware context wrapper
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // Returns the generated component, creating the component manager on first use
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager; the second null test stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Initializes the context wrapper if needed.
    public final void inject() {
        if (componentContext == null) {
            // Wrap the current context with a Hilt-aware wrapper
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Computed once from the context at the time of wrapping and never refreshed later.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Constructor: passes the argument on to BaseFragment
    public Hilt_StatementsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_StatementsFragment(ScreenState screenState) {
        super(screenState);
    }

    @Override // Called when the fragment is attached to a context
    public final void onAttach(Context context) {
        super.onAttach(context);

        inject();

        if (!injected) {
            injected = true;
            StatementListener listener = (StatementListener) generatedComponent();
            listener.onStatementClicked();
        }
    }

    @Override // Provide ViewModel factory with Hilt integration
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override // Return the context wrapper if needed
    public final Context getContext() {
        // Null only while the base context is null and the stored flag is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        inject();
        return componentContext;
    }
}
