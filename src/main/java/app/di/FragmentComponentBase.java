package app.di;

import generated.ComponentMarker;
import viewmodels.ViewModelCreation;

/**
 * Abstract type joining the view model creation entry point and component marker.
 */
public abstract class FragmentComponentBase implements ViewModelCreation.EntryPoint, ComponentMarker {
}
