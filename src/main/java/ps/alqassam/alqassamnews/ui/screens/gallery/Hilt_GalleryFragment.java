/*
 * Hilt base for a BaseFragment subclass that is injected through
 * GalleryFragment_GeneratedInjector, which receives the fragment itself cast to GalleryFragment.
 * Attaching wraps the context once and injects on the first attach only, using a
 * FragmentComponentManager created lazily under componentLock. getContext hands out the stored
 * wrapper, onGetLayoutInflater clones the inflater around a new wrapper, and the default
 * view-model factory passes through DefaultViewModelFactories.
 */
package ps.alqassam.alqassamnews.ui.screens.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import galleryinjector.GalleryFragment_GeneratedInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * Every method is final, and the one constructor forwards the layout id unchanged to BaseFragment.
 */
public abstract class Hilt_GalleryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned only in initializeComponentContext and only while null, so the first successful
     * build is kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it outside the lock; only the locked branch writes
     * it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads test and set this flag, limiting injection to one call per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach must present the activity that findActivity gives for the existing wrapper; a
        // different one fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Setting the flag first means a later onAttach call will not repeat injection, even if
            // this call throws.
            this.injected = true;
            ((GalleryFragment_GeneratedInjector) generatedComponent()).injectGalleryFragment((GalleryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a new wrapper around the inflater and
        // this fragment; super's inflater is left with its own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: after the first manager exists the lock is skipped, and the
        // inner check keeps two racing threads from both creating one.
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

    public Hilt_GalleryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is created once from super.getContext(), so super.onAttach runs before it.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GalleryFragment_GeneratedInjector) generatedComponent()).injectGalleryFragment((GalleryFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories is given this fragment and the superclass factory, and its
        // result is returned as the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Until a wrapper exists disableGetContextFix is false, so a null super.getContext() returns null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
