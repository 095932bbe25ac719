/*
 * Hilt base for a BaseFragment subclass whose injector type is
 * BreakingNewsFragment_GeneratedInjector: it creates one FragmentComponentManager lazily, wraps
 * the fragment context once, and injects on first attach. Both onAttach overloads build the
 * wrapper through initializeComponentContext and then, guarded by the injected flag, cast
 * generatedComponent() to the injector and call it. getContext and onGetLayoutInflater hand out
 * wrappers from FragmentComponentManager, and the default view-model factory is routed through
 * DefaultViewModelFactories. componentLock guards only creation of the manager.
 */
package ps.alqassam.alqassamnews.ui.screens.breaking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import breakinginjector.BreakingNewsFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

import state.ScreenState;

/**
 * Every method here is final, so subclasses inherit this attach, context and injection flow
 * unchanged and supply only a layout id or ScreenState through a constructor.
 */
public abstract class Hilt_BreakingNewsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until initializeComponentContext first runs, then never reassigned; getContext returns
     * it and onAttach(Activity) checks it.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager only after another
     * thread has fully assigned it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injector is called at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Once a wrapper exists, a later attach must bring the activity that findActivity gives for it.
        // Otherwise checkState fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so a later onAttach call skips injection even if this
        // one throws.
        if (!this.injected) {
            this.injected = true;
            BreakingNewsFragment_GeneratedInjector injector = (BreakingNewsFragment_GeneratedInjector) generatedComponent();
            injector.injectBreakingNewsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the returned clone uses a wrapper built from the inflater and this
        // fragment rather than the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check skips the lock once a manager exists, and the
        // inner one stops two threads that both saw null from each creating one.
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
        // The wrapper is built once from whatever super.getContext() returns at that moment; later calls
        // keep it unchanged.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_BreakingNewsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_BreakingNewsFragment(ScreenState screenState) {
        super(screenState);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check but runs the same one-time wrapper setup and
        // flag-guarded injection as onAttach(Activity).
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BreakingNewsFragment_GeneratedInjector injector = (BreakingNewsFragment_GeneratedInjector) generatedComponent();
            injector.injectBreakingNewsFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes in as the fallback argument to DefaultViewModelFactories,
        // whose result is what this fragment reports as its default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the wrapper is built, disableGetContextFix is still false, so a null super.getContext() gives
        // null rather than a wrapper around null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
