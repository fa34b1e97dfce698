// Stand-in for Google Places' AutocompleteSupportFragment (com.google.android.libraries.places:places, not served
// here): a plain empty bar, since no place search is rebuilt; the settings change nothing.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        return this;
    }

    public AutocompleteSupportFragment setOnPlaceSelectedListener(PlaceSelectionListener selectionListener) {
        // The listener is dropped, so neither onPlaceSelected nor onError is ever called.
        return this;
    }

    public AutocompleteSupportFragment setActivityMode(AutocompleteActivityMode activityMode) {
        return this;
    }
}
