package app.di;

import retained.RetainedComponentProvider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import component.GeneratedComponentMarker;

/**
 * Declares no members; this Hilt component exposes only the interfaces listed here.
 */
public abstract class ActivityRetainedHolder implements RetainedComponentProvider, dagger.hilt.android.internal.managers.a_2.a_3, ActivityRetainedComponentManager.b_2, GeneratedComponentMarker {
}
