package app.di;

import app.viewmodel.HiltDelegatingFactory;

import component.GeneratedComponentMarker;

/**
 * Hilt component base exposing only HiltDelegatingFactory.ComponentEntryPoint besides the marker.
 */
public abstract class ViewComponentBase implements HiltDelegatingFactory.ComponentEntryPoint, GeneratedComponentMarker {
}
