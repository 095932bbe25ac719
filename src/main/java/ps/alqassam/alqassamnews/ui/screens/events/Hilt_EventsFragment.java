/*
 * Hilt base for a BaseFragment subclass whose injector type is EventsFragment_GeneratedInjector.
 * Attaching builds one context wrapper and then, guarded by the injected flag, casts the component
 * from generatedComponent() to that injector and runs it. The component manager is created lazily
 * under componentLock, while the wrapper and flags are plain fields filled on first use.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory each route the superclass
 * result through a FragmentComponentManager or DefaultViewModelFactories helper.
 */
package ps.alqassam.alqassamnews.ui.screens.events;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eventsinjector.EventsFragment_GeneratedInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * All methods are final; the single constructor only forwards the layout id to BaseFragment.
 */
public abstract class Hilt_EventsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first initializeComponentContext call, which is the only place it is
     * assigned.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only creation of componentManager; the other fields are written without it.
     */
    public final Object componentLock = new Object();
    /**
     * Checked and set by both onAttach overloads, so a second attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so on a first attach it is null and the check
        // below passes without looking up an activity.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            EventsFragment_GeneratedInjector injector = (EventsFragment_GeneratedInjector) generatedComponent();
            injector.injectEventsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater and this fragment, and views
        // inflated through the clone get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Only this locked branch assigns the manager. With the volatile field, every
                    // caller then gets the same instance from generatedComponent().
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // disableGetContextFix is written together with the wrapper. It stays false until this
            // branch first runs.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_EventsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper takes super.getContext() once, so super.onAttach comes first or an earlier value stays
        // in the wrapper for good.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() returns Object, so this cast fails if the component does not
            // implement EventsFragment_GeneratedInjector.
            EventsFragment_GeneratedInjector injector = (EventsFragment_GeneratedInjector) generatedComponent();
            injector.injectEventsFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories, and the result becomes
        // this fragment's default view-model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A null super.getContext() with disableGetContextFix false returns null instead of building a
        // wrapper around null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
