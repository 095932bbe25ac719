package ps.alqassam.alqassamnews.ui.screens.events;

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

import eventsinjector.EventsFragment_GeneratedInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * Base for the events fragment. Its component manager is created lazily under a lock and injection
 * runs at most once.
 */
public abstract class Hilt_EventsFragment extends BaseFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void O(Activity activity) {
        R = true;
        ContextWrapper contextWrapper = this.componentContext;
        // The check only applies after a wrapper exists. The first attach always passes because
        // componentContext is null then.
        ViewBindings.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The flag is raised before the injector call, so a repeat attach never injects twice.
            this.injected = true;
            EventsFragment_GeneratedInjector injector = (EventsFragment_GeneratedInjector) generatedComponent();
            EventsFragment fragment = (EventsFragment) this;
            injector.injectEventsFragment();
        }
    }

    @Override
    public final LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.V(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Only this locked branch assigns the manager. With the volatile field, every
                    // caller then gets the same instance from f().
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // hasParentContext is written together with the wrapper. It stays false until this
            // branch first runs.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.t(), this);
            this.hasParentContext = ContextChecks.hasParentContext(super.t());
        }
    }

    public Hilt_EventsFragment(binding.BindingInflater bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void P(Context context) {
        // The wrapper takes super.t() once, so super.P has to come first or an earlier value stays
        // in the wrapper for good.
        super.P(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            EventsFragment_GeneratedInjector injector = (EventsFragment_GeneratedInjector) generatedComponent();
            EventsFragment fragment = (EventsFragment) this;
            injector.injectEventsFragment();
        }
    }

    @Override
    public final o0_2.b_2 o() {
        return factories.ViewModelFactories.forFragment(this, super.o());
    }

    @Override
    public final Context t() {
        // A null super.t() with no recorded parent context returns null instead of building a
        // wrapper around null.
        if (super.t() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
