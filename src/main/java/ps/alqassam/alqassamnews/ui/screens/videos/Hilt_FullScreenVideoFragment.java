package ps.alqassam.alqassamnews.ui.screens.videos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import videos.FullScreenVideoFragmentListener;

import dagger.hilt.internal.GeneratedComponentManager;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_FullScreenVideoFragment extends BaseFragment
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

        // Captured before inject(); still null on a first attach, which lets the check below pass.
        ContextWrapper wrapper = componentContext;

        // The fragment must not be attached again to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        inject();

        if (!injected) {

            // Set before the component is requested, so an exception from generatedComponent() or the listener is
            // not retried on the next attach.
            injected = true;

            FullScreenVideoFragmentListener listener = (FullScreenVideoFragmentListener) generatedComponent();
            // The cast fails with ClassCastException unless the subclass is
            // FullScreenVideoFragment.
            FullScreenVideoFragment fragment = (FullScreenVideoFragment) this;

            listener.bindFullScreenVideo(fragment);

        }
    }

    // Returns a layout inflater bound to the Hilt-aware context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call wraps the inflater's context anew; the wrapper stored in componentContext is
        // not reused here.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Returns the generated component, creating the component manager on first use.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile field and this second null test keep concurrent first calls from
            // creating two managers.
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
            // Computed only on the first wrapper creation and kept afterwards.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    // Constructor declaration of 'Hilt_FullScreenVideoFragment'.
    public Hilt_FullScreenVideoFragment(state.ScreenState screenState) {
        super(screenState);
    }

    // Called when the fragment is attached to a context.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        inject();

        if (!injected) {

            injected = true;

            FullScreenVideoFragmentListener listener = (FullScreenVideoFragmentListener) generatedComponent();
            FullScreenVideoFragment fragment = (FullScreenVideoFragment) this;

            listener.bindFullScreenVideo(fragment);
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
        // A null base context returns null only while the flag is false; a true flag still yields
        // the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        inject();

        return componentContext;
    }
}
