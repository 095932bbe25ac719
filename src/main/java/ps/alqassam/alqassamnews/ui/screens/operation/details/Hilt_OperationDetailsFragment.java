/*
 * Connects a fragment to Hilt. Attaching builds a context wrapper, then asks a lazily created
 * component manager for the fragment's component and calls it once, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out wrappers bound to this fragment, and the ViewModel
 * factory is wrapped so Hilt can supply ViewModels.
 */
package ps.alqassam.alqassamnews.ui.screens.operation.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

import operationdi.OperationDetailsInjector;

public abstract class Hilt_OperationDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * volatile lets threads that skip the lock in generatedComponent see a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before the component call, so if both onAttach overloads run for one attach, the
    * component is used only once.
    */
   public boolean injected = false;

   public Hilt_OperationDetailsFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         OperationDetailsInjector injector = (OperationDetailsInjector)this.generatedComponent();
         injector.inject();
      }
   }

   /**
    * Throws IllegalStateException if the wrapper was built for one activity and this attach is for
    * another. On a first attach the wrapper is still null, so the check passes.
    */
   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         OperationDetailsInjector injector = (OperationDetailsInjector)this.generatedComponent();
         injector.inject();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone get a context that leads back to this fragment, so they
      // can reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // While detached this returns null, unless the get-context fix is disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   /**
    * Builds the wrapper and reads the fix flag only on the first call. It never calls the
    * component itself.
    */
   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The outer test avoids the lock once a manager exists, and the
      // inner test stops two threads that both saw null from each creating one.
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
