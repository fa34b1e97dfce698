package app.di;

import factories.RetainedFactories;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import component.GeneratedComponentMarker;

/**
 * Empty Hilt component base; removing an interface drops it from this component.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponentMarker, RetainedFactories.EntryPoint, ActivityRetainedComponentManager.a_2, GeneratedComponentMarker {
}
