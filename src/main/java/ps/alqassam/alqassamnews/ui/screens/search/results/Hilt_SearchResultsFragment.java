/*
 * Hooks a search results fragment into Hilt. Each attach builds the context wrapper if it is
 * missing. On the first attach only, it casts the generated component to the results injector and
 * passes this fragment to it. The component manager is created lazily under a lock, and
 * getContext, onGetLayoutInflater and the ViewModel factory each route through Hilt wrappers bound
 * to this fragment.
 */
package ps.alqassam.alqassamnews.ui.screens.search.results;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import resultsdi.SearchResultsInjector;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

public abstract class Hilt_SearchResultsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Read without the lock in generatedComponent, so it is volatile to publish the manager safely.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_SearchResultsFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      // The cast below needs the concrete instance to be a SearchResultsFragment, or a
      // ClassCastException is thrown. The flag is set first, so even a failed attempt is not
      // retried on a later attach.
      if (!this.injected) {
         this.injected = true;
         ((SearchResultsInjector)this.generatedComponent()).inject((SearchResultsFragment)this);
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // Passes on a first attach, when there is no wrapper yet, and on a repeat with the same
      // activity. A different activity makes checkState throw IllegalStateException.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         ((SearchResultsInjector)this.generatedComponent()).inject((SearchResultsFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a fragment-bound context rather than the bare host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Null while detached, unless the get-context fix is disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         // Reached when attached, or when detached with the fix disabled. In the second case the
         // wrapper already exists, since the flag is only set alongside it, so nothing is rebuilt.
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   public final void injectIfNeeded() {
      // Built from the first base context only. The fix flag is captured at the same moment.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt ViewModels come from Hilt's factory, and the default is kept as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Only the first caller under the lock creates the manager. Later callers skip the lock
      // entirely.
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
