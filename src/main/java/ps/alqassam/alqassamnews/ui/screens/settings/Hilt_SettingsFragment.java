/*
 * Provides the settings fragment with its Hilt component and fragment-scoped context. Attaching
 * first makes sure the context wrapper exists. Then, once per instance, it gets the component from
 * a manager created on first demand and calls its inject method. Inflation and getContext both use
 * wrappers tied to this fragment, and the ViewModel factory defers to Hilt.
 */
package ps.alqassam.alqassamnews.ui.screens.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import settingsdi.SettingsInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_SettingsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * The wrapper that getContext returns. It keeps the context of the first attach.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Stays true for the life of the instance, so reattaching the same fragment never injects
    * twice.
    */
   public boolean injected = false;

   public Hilt_SettingsFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         SettingsInjector injector = (SettingsInjector)this.generatedComponent();
         injector.inject();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // If the fragment was first wrapped for one activity, attaching it to another throws
      // IllegalStateException with the retained-fragment message.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         SettingsInjector injector = (SettingsInjector)this.generatedComponent();
         injector.inject();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call makes a fresh wrapper around the inflater, unlike getContext, which reuses one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // A detached fragment yields null, unless the get-context fix is disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         // Lazily builds the wrapper the first time an attached fragment is asked for its context.
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   public final void injectIfNeeded() {
      // A null field means not yet built. Once set, it and the fix flag never change.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The default factory is handed to Hilt as the fallback for ViewModels Hilt does not build.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Checked twice, outside and inside the lock. The first check avoids locking on each call,
      // and the second keeps a racing thread from making a second manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      // Delegates to the manager, which builds the component on the first call and returns it
      // after that.
      return this.componentManager.generatedComponent();
   }
}
