/*
 * Abstract base that lets Hilt populate NewsDetailsFragment, built on BaseFragment from a layout
 * id or a ScreenState. When the fragment attaches, it first sets up a context wrapper bound to
 * this fragment. It then gets the component, created lazily, casts it to FragmentBinder and calls
 * bind with the concrete fragment, once per instance. The wrapper is returned by getContext and
 * used when cloning the layout inflater. ViewModels come through Hilt's fragment factory over the
 * default one. bind receives this cast to NewsDetailsFragment, so a different subclass would throw
 * ClassCastException when attached.
 */
package ps.alqassam.alqassamnews.ui.screens.news.details;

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

import app.ui.newsdetails.FragmentBinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NewsDetailsFragment
  extends BaseFragment
  implements GeneratedComponentManager
{
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Single component manager; volatile because the fast-path read in generatedComponent happens
   * outside componentLock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Ensures bind runs once even if both onAttach overloads run for one attach.
   */
  public boolean componentInjected = false;
  
  /**
   * Either constructor only forwards its argument to BaseFragment; injection waits for attach.
   */
  public Hilt_NewsDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public Hilt_NewsDetailsFragment(ScreenState screenState) {
    super(screenState);
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((FragmentBinder)generatedComponent()).bind((NewsDetailsFragment)this);
    } 
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching; a mismatch makes
    // checkState throw IllegalStateException, so a retained instance is refused.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((FragmentBinder)generatedComponent()).bind((NewsDetailsFragment)this);
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater's context is the fragment wrapper, so inflated views see it instead of
    // the host's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking once the manager is set, and the inner check stops two
    // concurrent first calls from each building one.
    if (componentManager == null)
      synchronized (componentLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      }  
    return componentManager.generatedComponent();
  }
  
  public final void injectContextWrapper() {
    // The wrapper and the flag are built once and then kept for the life of this instance.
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
    // Hilt handles the ViewModels it knows and passes the rest to the default factory.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
