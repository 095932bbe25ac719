package app.di;

import app.splash.ProceedListener;
import app.ui.Injectable;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract union of entry-point interfaces; ActivityCImpl supplies every method.
 */
public abstract class ActivityCBase implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent, Injectable, ProceedListener {
}
