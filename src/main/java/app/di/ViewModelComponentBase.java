package app.di;

import generated.ComponentMarker;
import scopes.RetainedComponent;

/**
 * Base of ActivityRetainedCImpl, gathering its interfaces under one abstract type.
 */
public abstract class ViewModelComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
