package ps.alqassam.alqassamnews.ui.screens.statements.details;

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

import statementdetails.StatementDetailsFragmentListener;

import state.ScreenState;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_StatementDetailsFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext; // Hilt component-aware context
    public boolean disableGetContextFix;   // Result of the context check made when the wrapper is created
    public volatile FragmentComponentManager componentManager; // Component manager instance

    public final Object componentManagerLock = new Object(); // Thread-safe lock
    public boolean injected = false; // Tracks whether the component was requested on attach

    @Override // Called when fragment is attached to an activity
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means no earlier attach, which satisfies the check; otherwise its
        // activity must be the one now attaching.
        ContextWrapper wrapper = componentContext;

        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        inject(); // Initialize context wrapper

        // Shared with onAttach(Context), so bindStatementDetails runs at most once for this instance however many
        // times attach is called.
        if (!injected) {
            injected = true;
            StatementDetailsFragmentListener listener = (StatementDetailsFragmentListener) generatedComponent();
            listener.bindStatementDetails();
        }
    }

    @Override // Override to provide a context wrapped layout inflater
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The clone keeps the inflater's settings but swaps in a wrapper tied to this fragment, so
        // inflated views reach its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // Returns the generated component, creating the component manager on first use
    public final Object generatedComponent() {
        // The volatile field plus a second null test under the lock ensure one manager is created
        // even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Initializes the context wrapper if it hasn't been created yet
    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only together with the first wrapper creation.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Constructor passing its argument on to BaseFragment
    public Hilt_StatementDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_StatementDetailsFragment(ScreenState screenState) {
        super(screenState);
    }

    @Override // Called when fragment attaches to a context
    public final void onAttach(Context context) {
        super.onAttach(context);

        inject(); // Initialize context wrapper

        if (!injected) {
            injected = true;
            StatementDetailsFragmentListener listener = (StatementDetailsFragmentListener) generatedComponent();
            listener.bindStatementDetails();
        }
    }

    @Override // Provides the ViewModel factory with Hilt support
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override // Returns the Hilt-aware context
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        inject(); // Ensure context is initialized
        return componentContext;
    }
}
