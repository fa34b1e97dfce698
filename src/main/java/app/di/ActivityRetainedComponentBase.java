/*
 * Declares an empty abstract Hilt component base that only gathers, through its interfaces, the
 * GeneratedAppComponent contract plus entry points for the fragment context fix and
 * activity-retained component building.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase implements GeneratedAppComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
