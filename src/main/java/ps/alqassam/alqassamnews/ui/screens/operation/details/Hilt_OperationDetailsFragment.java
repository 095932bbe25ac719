package ps.alqassam.alqassamnews.ui.screens.operation.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import common.ViewBindings;

import component.GeneratedComponentOwner;

import layout.ContentLayout;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

import operationdi.OperationDetailsInjector;

/**
 * Base for OperationDetailsFragment. It owns the fragment's dependency component and hands out a
 * context wrapped around it. Each instance is injected at most once.
 */
public abstract class Hilt_OperationDetailsFragment extends BaseFragment implements GeneratedComponentOwner {
   public ContextWrapper componentContext;
   public boolean contextFromParent;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_OperationDetailsFragment(ContentLayout contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         // The flag is set before injecting, so whichever onAttach overload runs first does the
         // injection and the other one skips it.
         this.injected = true;
         OperationDetailsInjector injector = (OperationDetailsInjector)this.generatedComponent();
         // The cast verifies the runtime type before injection
         OperationDetailsFragment fragment = (OperationDetailsFragment)this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      // This overload does not call super, so mCalled is set by hand to pass the framework's check
      // that super was called.
      this.mCalled = true;
      // The field is read before injectIfNeeded fills it. On a first attach it is null and the
      // check passes; on a later attach it must belong to the same activity.
      ContextWrapper currentContext = this.componentContext;
      ViewBindings.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         OperationDetailsInjector injector = (OperationDetailsInjector)this.generatedComponent();
         // The cast verifies the runtime type before injection
         OperationDetailsFragment fragment = (OperationDetailsFragment)this;
         injector.inject();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get the fragment's wrapped context, not the
      // bare activity context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // While detached this returns null, unless the base context came from a parent.
      if (super.getContext() == null && !this.contextFromParent) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   public final void injectIfNeeded() {
      // The wrapper and flag are built once, from the first context seen, and kept for the life of
      // the instance.
      if (this.componentContext == null) {
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.contextFromParent = fragmentcontext.ContextChecks.isContextFromParent(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return viewmodel.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field creates the manager once, even with
      // concurrent callers.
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
