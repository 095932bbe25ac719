package ps.alqassam.alqassamnews.ui.screens.contact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import common.ViewBindings;

import component.GeneratedComponentOwner;

import contactinjector.ContactUsFragment_GeneratedInjector;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * Base for the contact fragment. It holds one component manager, one context wrapper and a flag
 * that keeps injection to a single run.
 */
public abstract class Hilt_ContactUsFragment extends BaseFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void O(Activity activity) {
        R = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again with an activity other than the one f_2.b gives for the stored wrapper
        // fails here.
        ViewBindings.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ContactUsFragment_GeneratedInjector injector = (ContactUsFragment_GeneratedInjector) generatedComponent();
            ContactUsFragment fragment = (ContactUsFragment) this;
            injector.injectContactUsFragment();
        }
    }

    @Override
    public final LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.V(savedInstanceState);
        // Inflated views get a clone whose context wraps both the inflater and this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check keeps a second
        // thread from replacing it.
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
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.t(), this);
            this.hasParentContext = ContextChecks.hasParentContext(super.t());
        }
    }

    public Hilt_ContactUsFragment(binding.BindingInflater bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void P(Context context) {
        // super.P runs first because the wrapper built next takes super.t() as it is at that point
        // and is never rebuilt.
        super.P(context);
        initializeComponentContext();
        // O and P both reach this block, and the shared flag limits injection to one call per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ContactUsFragment_GeneratedInjector injector = (ContactUsFragment_GeneratedInjector) generatedComponent();
            ContactUsFragment fragment = (ContactUsFragment) this;
            injector.injectContactUsFragment();
        }
    }

    @Override
    public final o0_2.b_2 o() {
        return factories.ViewModelFactories.forFragment(this, super.o());
    }

    @Override
    public final Context t() {
        // Returns null only while super.t() is null and no parent context was recorded. Otherwise
        // the wrapper is built if needed and returned.
        if (super.t() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
