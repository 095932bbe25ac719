package ps.alqassam.alqassamnews.ui.screens.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import common.ViewBindings;

import component.GeneratedComponentOwner;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import homeinjector.HomeFragment_GeneratedInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * Base for the home fragment. It injects at most once, and its component manager is built lazily
 * and shared.
 */
public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void O(Activity activity) {
        R = true;
        ContextWrapper contextWrapper = this.componentContext;
        // After the first attach, the incoming activity must equal f_2.b of the stored wrapper.
        // Otherwise checkState fails.
        ViewBindings.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach paths share this flag, so whichever runs first does the only injection.
        if (!this.injected) {
            this.injected = true;
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.injectHomeFragment();
        }
    }

    @Override
    public final LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.V(savedInstanceState);
        // Inflated views get a cloned inflater whose context wraps both the inflater and this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Reads skip the lock once the manager is set. The volatile field and second null check
        // ensure only one is ever created.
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
        if (this.componentContext == null) {
            // Built once, from super.t() as it stands now; hasParentContext is recorded at the
            // same moment and not updated later.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.t(), this);
            this.hasParentContext = ContextChecks.hasParentContext(super.t());
        }
    }

    public Hilt_HomeFragment(binding.BindingInflater bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void P(Context context) {
        // super.P comes before the wrapper is built, because the wrapper keeps the super.t() value
        // it first sees.
        super.P(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.injectHomeFragment();
        }
    }

    @Override
    public final o0_2.b_2 o() {
        return factories.ViewModelFactories.forFragment(this, super.o());
    }

    @Override
    public final Context t() {
        // A null super.t() with no recorded parent context returns null rather than creating a
        // wrapper.
        if (super.t() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
