/*
 * Supplies a search fragment with a Hilt component, a fragment-bound context and inflater, and a
 * Hilt-aware ViewModel factory. On attach it first builds the context wrapper, then fetches the
 * component from a lazily created manager and invokes it once, with the injected flag stopping a
 * repeat. The wrapper built on the first call is never replaced afterwards.
 */
package ps.alqassam.alqassamnews.ui.screens.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.NavListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_SearchFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Null until injectIfNeeded first runs and never reset afterwards, so later host contexts are
    * ignored.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards against running the component call twice, since one attach can reach both onAttach
    * overloads.
    */
   public boolean injected = false;

   public Hilt_SearchFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         NavListener listener = (NavListener)this.generatedComponent();
         listener.onNavigate();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // A retained fragment reattached to a new activity fails here with IllegalStateException,
      // because its wrapper still points at the old activity.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         NavListener listener = (NavListener)this.generatedComponent();
         listener.onNavigate();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext keeps the inflater but swaps in a wrapper tied to this fragment for every
      // view it inflates.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null when detached, unless the get-context fix is disabled. Otherwise it
      // always returns the same wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   public final void injectIfNeeded() {
      // Example: a first call while attached wraps the host context. A later call finds the field
      // set and returns at once.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt-injected ViewModels are created by Hilt and any others
      // still come from the default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The volatile read outside the lock is the fast path. The re-check inside it ensures only
      // one manager is made.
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
