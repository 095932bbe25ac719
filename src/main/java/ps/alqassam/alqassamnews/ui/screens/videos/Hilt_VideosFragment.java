package ps.alqassam.alqassamnews.ui.screens.videos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import videos.VideosFragmentListener;

import dagger.hilt.internal.GeneratedComponentManager;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_VideosFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    // Hilt-aware wrapper around the fragment's context.
    public ContextWrapper componentContext;

    // Result of the context check made when the wrapper is created.
    public boolean disableGetContextFix;

    // Lazily created component manager.
    public volatile FragmentComponentManager componentManager;

    // Lock guarding the creation of the component manager.
    public final Object componentManagerLock = new Object();

    // Set once the component has been requested on attach.
    public boolean injected = false;

    // Called when the fragment is attached to an activity.
    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        // A wrapper exists only after an earlier attach; its activity must then match the one
        // attaching now.
        ContextWrapper wrapper = componentContext;

        // The fragment must not be attached again to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Runs before generatedComponent() so the wrapper exists by the time the component is requested.
        inject();

        if (!injected) {

            injected = true;

            VideosFragmentListener listener = (VideosFragmentListener) generatedComponent();
            VideosFragment fragment = (VideosFragment) this;

            listener.bindVideos(fragment);

        }
    }

    // Returns a layout inflater bound to the Hilt-aware context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Returns the generated component, creating the component manager on first use.
    @Override
    public final Object generatedComponent() {
        // Double-checked creation; without volatile a thread could see a partly constructed
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {

                    componentManager = new FragmentComponentManager(this);

                }
            }
        }

        return componentManager.generatedComponent();
    }

    // Creates the context wrapper if it hasn't been created yet.
    public final void inject() {

        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Never recomputed, since later inject() calls skip this block.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    // Constructor for 'Hilt_VideosFragment' class.
    public Hilt_VideosFragment(state.ScreenState screenState) {
        super(screenState);
    }

    // Called when the fragment is attached to a context.
    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        inject();

        // Guard shared with onAttach(Activity); bindVideos is called once per instance whichever attach path comes
        // first.
        if (!injected) {
            injected = true;

            VideosFragmentListener listener = (VideosFragmentListener) generatedComponent();
            // ClassCastException here if the subclass is not VideosFragment.
            VideosFragment fragment = (VideosFragment) this;

            listener.bindVideos(fragment);

        }
    }

    // Returns a Hilt-aware ViewModel factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the Hilt-aware context.
    @Override
    public final Context getContext() {

        // Null only when the base context is null and no true flag was stored; otherwise the
        // wrapper is built if missing and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        inject();

        return componentContext;
    }
}
