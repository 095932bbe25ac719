package ps.alqassam.alqassamnews.ui.screens.search.results;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import fragmentcontext.ContextChecks;

import common.ViewBindings;

import component.GeneratedComponentOwner;

import layout.ContentLayout;

import resultsdi.SearchResultsInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

/**
 * Base for SearchResultsFragment. It creates the component lazily and injects the concrete
 * fragment once per instance.
 */
public abstract class Hilt_SearchResultsFragment extends BaseFragment implements GeneratedComponentOwner {
   public ContextWrapper componentContext;
   public boolean contextFromParent;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_SearchResultsFragment(ContentLayout contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      // Guards against a second injection, whether it comes from the other onAttach overload or
      // from re-attaching.
      if (!this.injected) {
         this.injected = true;
         ((SearchResultsInjector)this.generatedComponent()).inject((SearchResultsFragment)this);
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      // Without this assignment, skipping super would trip the framework's check that
      // super.onAttach ran.
      this.mCalled = true;
      // Compared before injectIfNeeded, so a first attach always passes. Re-attaching to a
      // different activity fails the check.
      ContextWrapper currentContext = this.componentContext;
      ViewBindings.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         ((SearchResultsInjector)this.generatedComponent()).inject((SearchResultsFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views resolve their context to this fragment's wrapper.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Null while detached, unless the base context came from a parent.
      if (super.getContext() == null && !this.contextFromParent) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   public final void injectIfNeeded() {
      // Built from the first base context only. The parent flag is captured at the same moment.
      if (this.componentContext == null) {
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.contextFromParent = ContextChecks.isContextFromParent(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return viewmodel.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Lazy, thread-safe creation: at most one manager per fragment.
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
