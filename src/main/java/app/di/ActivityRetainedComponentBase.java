package app.di;

import app.splash.ProceedListener;
import app.ui.Injectable;
import generated.ComponentMarker;
import viewmodels.ViewModelFactories;

/**
 * Abstract union of entry-point interfaces; ActivityRetainedComponentImpl supplies every method.
 */
public abstract class ActivityRetainedComponentBase implements ViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker, Injectable, ProceedListener {
}
