/*
 * Abstract base that hooks NewsFragment into Hilt while passing either a ScreenState or a layout
 * id through to BaseFragment. During attach it builds a context wrapper tied to this fragment,
 * then obtains the lazily created component. It casts that component to NewsFragmentInjector and
 * injects the concrete fragment once. getContext and onGetLayoutInflater both hand out the
 * wrapper, and the ViewModel factory is the default one wrapped by Hilt. Because inject takes this
 * cast to NewsFragment, any other subclass would fail with ClassCastException on attach.
 */
package ps.alqassam.alqassamnews.ui.screens.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import state.ScreenState;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import ps.alqassam.alqassamnews.ui.screens.base.BaseFragment;

import newsinjection.NewsFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NewsFragment
  extends BaseFragment
  implements GeneratedComponentManager
{
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Assigned once, under componentLock; volatile so generatedComponent can read it first without
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before inject so that a second attach callback in the same attach skips injection.
   */
  public boolean componentInjected = false;
  
  /**
   * The two constructors let the subclass set up BaseFragment from a ScreenState or from a layout
   * id; neither touches injection.
   */
  public Hilt_NewsFragment(ScreenState screenState) {
    super(screenState);
  }

  public Hilt_NewsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((NewsFragmentInjector)generatedComponent()).inject((NewsFragment)this);
    } 
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper already present from a previous attach must resolve to this activity; if not,
    // checkState throws IllegalStateException, so a retained fragment cannot keep a wrapper from
    // its old host.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((NewsFragmentInjector)generatedComponent()).inject((NewsFragment)this);
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment wrapper, so views inflated for this screen get it as their
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: once the manager exists no lock is taken, and the recheck inside the
    // lock keeps racing first calls to one manager.
    if (componentManager == null)
      synchronized (componentLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      }  
    return componentManager.generatedComponent();
  }
  
  public final void injectContextWrapper() {
    // Both the wrapper and the flag are set on the first call and left alone afterwards.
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
    // Hilt resolves the ViewModels it provides and hands every other request to the inherited
    // factory.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
