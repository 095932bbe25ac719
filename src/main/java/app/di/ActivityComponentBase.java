package app.di;

import appentry.AppEntryPoints;
import generated.ComponentMarker;

/**
 * Abstract type joining the activity entry points with the Cleanable hook.
 */
public abstract class ActivityComponentBase implements AppEntryPoints.ComponentEntry, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, ComponentMarker, Cleanable {
}
