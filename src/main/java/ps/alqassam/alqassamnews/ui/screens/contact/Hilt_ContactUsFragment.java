/*
 * Hilt base for a BaseFragment subclass whose injector type is
 * ContactUsFragment_GeneratedInjector. On attach it builds a single context wrapper, then, once
 * per instance, casts the lazily created component to that injector and calls it. getContext
 * returns the wrapper, onGetLayoutInflater clones the inflater around a fresh wrapper, and
 * getDefaultViewModelProviderFactory wraps the superclass factory. The manager is created under
 * componentLock; the other fields are set without locking.
 */
package ps.alqassam.alqassamnews.ui.screens.contact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import contactinjector.ContactUsFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * All methods are final; subclasses choose only the layout id passed to the single constructor.
 */
public abstract class Hilt_ContactUsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read only by getContext, and false until the wrapper is first built.
     */
    public boolean disableGetContextFix;
    /**
     * Written only inside the synchronized block of generatedComponent; volatile makes the
     * unlocked read there see that write.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injector runs and never cleared.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again with an activity other than the one findActivity gives for the stored wrapper
        // fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so a first attach builds the wrapper and a repeat attach with the
        // same activity leaves it unchanged.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ContactUsFragment_GeneratedInjector injector = (ContactUsFragment_GeneratedInjector) generatedComponent();
            injector.injectContactUsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call around the inflater and this fragment, and only the
        // clone uses it; the inflater from super keeps its own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check avoids the lock after creation; the inner one repeats it because
        // another thread may have created the manager while this one waited.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_ContactUsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first: the wrapper built next takes super.getContext() as it is at that point
        // and is never rebuilt.
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach methods reach this block, and the shared flag limits injection to one call per
        // instance.
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() returns Object, so this cast fails if the component does not
            // implement ContactUsFragment_GeneratedInjector.
            ContactUsFragment_GeneratedInjector injector = (ContactUsFragment_GeneratedInjector) generatedComponent();
            injector.injectContactUsFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives this fragment and the superclass factory and returns
        // the factory reported as the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while super.getContext() is null and disableGetContextFix is false. Otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
