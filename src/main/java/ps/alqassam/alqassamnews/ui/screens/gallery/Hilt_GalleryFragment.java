package ps.alqassam.alqassamnews.ui.screens.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import common.ViewBindings;

import component.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import galleryinjector.GalleryFragment_GeneratedInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * Base for the gallery fragment. It shares one lazily built component and injects only once,
 * whichever attach path comes first.
 */
public abstract class Hilt_GalleryFragment extends BaseFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void O(Activity activity) {
        R = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach must present the activity that f_2.b gives for the existing wrapper; a
        // different one fails this check.
        ViewBindings.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Setting the flag first means a later O or P call will not repeat injection, even if
            // this call throws.
            this.injected = true;
            ((GalleryFragment_GeneratedInjector) generatedComponent()).injectGalleryFragment((GalleryFragment) this);
        }
    }

    @Override
    public final LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.V(savedInstanceState);
        // Views inflated here see a context that wraps both the inflater and this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field makes the finished manager
        // visible to callers that skip the lock.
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
            this.hasParentContext = contexts.ContextChecks.hasParentContext(super.t());
        }
    }

    public Hilt_GalleryFragment(binding.BindingInflater bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void P(Context context) {
        // The wrapper is created once from super.t(), so super.P runs before it.
        super.P(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GalleryFragment_GeneratedInjector) generatedComponent()).injectGalleryFragment((GalleryFragment) this);
        }
    }

    @Override
    public final o0_2.b_2 o() {
        return factories.ViewModelFactories.forFragment(this, super.o());
    }

    @Override
    public final Context t() {
        // Until a wrapper exists hasParentContext is false, so a null super.t() returns null.
        if (super.t() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
