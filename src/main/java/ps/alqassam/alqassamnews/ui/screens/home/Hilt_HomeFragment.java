/*
 * Hilt base for a BaseFragment subclass whose injector type is HomeFragment_GeneratedInjector.
 * Both onAttach overloads build a single context wrapper and then inject once, casting the lazily
 * created component to that injector. The FragmentComponentManager is created under componentLock
 * on the first generatedComponent() call and reused afterwards. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory wrap what the superclass gives using the Hilt helpers.
 */
package ps.alqassam.alqassamnews.ui.screens.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import homeinjector.HomeFragment_GeneratedInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

import state.ScreenState;

/**
 * All methods are final; subclasses pick only a layout id or a ScreenState through the
 * constructors.
 */
public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first initializeComponentContext call; getContext returns it and
     * onAttach(Activity) compares its activity on later attaches.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the lock-free null check in generatedComponent observes the manager once the
     * locked branch has assigned it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before injection and never reset, so a second attach through either overload
     * skips the injector.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // After the first attach, the incoming activity must equal findActivity of the stored wrapper.
        // Otherwise checkState fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() returns Object, so this cast fails if the component does not
            // implement HomeFragment_GeneratedInjector.
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
            injector.injectHomeFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a new wrapper built around the inflater and this fragment, so
        // views inflated through it see that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once a manager exists; the inner check stops a thread that
        // waited on the lock from creating a second one.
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
            // Built once, from super.getContext() as it stands now; disableGetContextFix is recorded at the
            // same moment and not updated later.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both constructors only forward their argument to BaseFragment; the Hilt fields are filled
     * later, on attach or first use.
     */
    public Hilt_HomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_HomeFragment(ScreenState screenState) {
        super(screenState);
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach comes before the wrapper is built, as the wrapper keeps the super.getContext() value
        // it first sees.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
            injector.injectHomeFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback to DefaultViewModelFactories, and the
        // result is returned as this fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A null super.getContext() with disableGetContextFix false returns null rather than creating a
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
