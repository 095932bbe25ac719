/*
 * Gives a preference-screen fragment the same Hilt wiring as the other screens: a context wrapper
 * built on first need, a component manager created lazily under a lock, and a one-time component
 * call on attach. Because it extends PreferenceFragmentCompat rather than the base fragment, it
 * has no layout constructor and uses the default one.
 */
package ps.alqassam.alqassamnews.ui.screens.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import settingsdi.SettingsPreferenceInjector;

public abstract class Hilt_SettingsPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager<Object> {
   /**
    * Null until first built, then reused by every getContext call that does not return null.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Makes the component call run at most once per instance, whichever onAttach overload arrives
    * first.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         SettingsPreferenceInjector injector = (SettingsPreferenceInjector)this.generatedComponent();
         injector.inject();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // Detects a fragment kept across activities. Its wrapper's activity would differ from the
      // new one, so checkState throws IllegalStateException.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         SettingsPreferenceInjector injector = (SettingsPreferenceInjector)this.generatedComponent();
         injector.inject();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Takes the framework's inflater and clones it around a fragment-bound wrapper.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // null while detached, unless the get-context fix is disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         // Builds the wrapper on demand if an attached fragment is asked for its context before
         // injectIfNeeded has run.
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   public final void injectIfNeeded() {
      // First call wins. The wrapper and fix flag are fixed from then on.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt create its ViewModels, falling back to the default factory otherwise.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The volatile field plus the re-check under componentLock give one manager per fragment,
      // even if two threads race.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }
}
