package ps.alqassam.alqassamnews.ui.screens.breaking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import breakinginjector.BreakingNewsFragment_GeneratedInjector;

import common.ViewBindings;

import component.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * Base for the breaking-news fragment. It builds its component lazily and injects at most once,
 * whichever attach path runs first.
 */
public abstract class Hilt_BreakingNewsFragment extends BaseFragment implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasParentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void O(Activity activity) {
        R = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Once a wrapper exists, a later attach must bring the activity that f_2.b gives for it.
        // Otherwise checkState fails with this message.
        ViewBindings.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so a later O or P call skips injection even if this
        // one throws.
        if (!this.injected) {
            this.injected = true;
            BreakingNewsFragment_GeneratedInjector injector = (BreakingNewsFragment_GeneratedInjector) generatedComponent();
            BreakingNewsFragment fragment = (BreakingNewsFragment) this;
            injector.injectBreakingNewsFragment();
        }
    }

    @Override
    public final LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.V(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets unlocked readers see a fully built
        // manager, and the lock stops two threads creating separate ones.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once from whatever super.t() returns at that moment; later calls
        // keep it unchanged.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.t(), this);
            this.hasParentContext = contexts.ContextChecks.hasParentContext(super.t());
        }
    }

    public Hilt_BreakingNewsFragment(binding.BindingInflater bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void P(Context context) {
        super.P(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BreakingNewsFragment_GeneratedInjector injector = (BreakingNewsFragment_GeneratedInjector) generatedComponent();
            BreakingNewsFragment fragment = (BreakingNewsFragment) this;
            injector.injectBreakingNewsFragment();
        }
    }

    @Override
    public final o0_2.b_2 o() {
        return factories.ViewModelFactories.forFragment(this, super.o());
    }

    @Override
    public final Context t() {
        // Before the wrapper is built, hasParentContext is still false, so a null super.t() gives
        // null rather than a wrapper around null.
        if (super.t() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
