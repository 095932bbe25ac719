/*
 * Abstract base that gives MartyrsDetailsFragment Hilt injection while keeping BaseFragment's
 * layout handling. Attaching creates a fragment-bound context wrapper once. Later in the same
 * attach, the lazily built component is cast to MartyrsDetailsFragmentInjector and injects the
 * concrete fragment a single time. getContext and the cloned layout inflater both expose that
 * wrapper, and the default ViewModel factory is replaced by a Hilt fragment factory that falls
 * back to the inherited one. The class only works for MartyrsDetailsFragment, which the inject
 * call casts this to.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

import martyrsdetailsinjection.MartyrsDetailsFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MartyrsDetailsFragment
  extends BaseFragment
  implements GeneratedComponentManager
{
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Holds the single FragmentComponentManager; volatile because generatedComponent reads it
   * without holding componentLock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards against a second injection when the Context and Activity attach callbacks both fire.
   */
  public boolean componentInjected = false;
  
  public Hilt_MartyrsDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper on the first attach only; a repeated attach keeps the existing one.
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((MartyrsDetailsFragmentInjector)generatedComponent()).inject((MartyrsDetailsFragment)this);
    } 
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException when an existing wrapper resolves to a different activity
    // than the one now attaching, which happens if the fragment instance outlives its first host.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((MartyrsDetailsFragmentInjector)generatedComponent()).inject((MartyrsDetailsFragment)this);
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the fragment wrapper as their context, not the raw inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // The first null test avoids locking on later calls; the second, taken under the lock, makes
    // concurrent first calls share one manager.
    if (componentManager == null)
      synchronized (componentLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      }  
    return componentManager.generatedComponent();
  }
  
  public final void injectContextWrapper() {
    // Only the first call does any work, so the wrapper and the flag are set together and never
    // replaced.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  // Without an attached context, null is returned unless the get-context fix is disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    injectContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt can supply ViewModels it knows about and delegate the
    // rest.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
