/*
 * Abstract base that adds Hilt injection to MartyrVideoFragment, extending the plain androidx
 * Fragment rather than BaseFragment. When the fragment attaches, it wraps the host context with a
 * wrapper bound to this fragment. On the first attach it also casts the lazily created component
 * to MartyrVideoFragmentInjector and injects the concrete fragment. The wrapper is what getContext
 * returns and what the cloned layout inflater uses, and ViewModel creation goes through a Hilt
 * factory layered over the default. Since inject casts this to MartyrVideoFragment, that is the
 * only subclass this base serves.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import martyrvideoinjection.MartyrVideoFragmentInjector;

public abstract class Hilt_MartyrVideoFragment
  extends Fragment
  implements GeneratedComponentManager
{
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * At most one manager is ever assigned; volatile makes the unlocked read in generatedComponent
   * see it safely.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Keeps injection to one call even though two attach overloads can each reach the inject step.
   */
  public boolean componentInjected = false;
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((MartyrVideoFragmentInjector)generatedComponent()).inject((MartyrVideoFragment)this);
    } 
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException if a wrapper built during an earlier attach points to another
    // activity, so a retained instance is refused rather than reused with an old wrapper.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((MartyrVideoFragmentInjector)generatedComponent()).inject((MartyrVideoFragment)this);
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here see the fragment wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // The outer check is the fast path after creation; the inner check under componentLock
    // prevents a duplicate manager when two calls race on the first use.
    if (componentManager == null)
      synchronized (componentLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      }  
    return componentManager.generatedComponent();
  }
  
  public final void injectContextWrapper() {
    // Builds the wrapper and reads the flag once; further calls leave both unchanged.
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
    // The Hilt fragment factory consults Hilt first and uses the default factory for anything it
    // does not provide.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
