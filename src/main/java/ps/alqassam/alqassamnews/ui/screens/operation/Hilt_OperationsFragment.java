/*
 * Abstract base that attaches Hilt's fragment component machinery to OperationsFragment, extending
 * BaseFragment with a layout id. Attaching builds a context wrapper bound to this fragment. On the
 * first attach only, it casts the lazily created component to Refreshable and calls refresh,
 * without passing the fragment to the component. getContext and the cloned layout inflater return
 * that wrapper, and ViewModels are created through Hilt's factory wrapped around the default. The
 * generated component must implement Refreshable, or attach fails with ClassCastException.
 */
package ps.alqassam.alqassamnews.ui.screens.operation;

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

import app.navigation.args.Refreshable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OperationsFragment
  extends BaseFragment
  implements GeneratedComponentManager
{
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Set at most once inside componentLock; volatile so the unlocked read in generatedComponent
   * sees the finished manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before refresh so the Context and Activity attach callbacks together trigger refresh only
   * once.
   */
  public boolean componentInjected = false;
  
  public Hilt_OperationsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      // Getting the component here also creates the manager on first use, through
      // generatedComponent.
      Refreshable refreshable = (Refreshable)generatedComponent();
      refreshable.refresh();
    } 
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper kept from an earlier attach must map to this activity; otherwise checkState throws
    // IllegalStateException, which rejects a retained fragment reattached elsewhere.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      Refreshable refreshable = (Refreshable)generatedComponent();
      refreshable.refresh();
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the fragment wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: no lock after creation, and the recheck inside the lock keeps
    // concurrent first calls to one manager.
    if (componentManager == null)
      synchronized (componentLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      }  
    return componentManager.generatedComponent();
  }
  
  public final void injectContextWrapper() {
    // The first call builds the wrapper and reads the flag; every later call returns at once.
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
    // Hilt serves the ViewModels it provides and falls back to the inherited factory for all
    // others.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
