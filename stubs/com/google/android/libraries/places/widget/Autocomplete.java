// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Google Places SDK, not served by Maven):
// builds the intent of the place search screen and reads its result back from the returned intent's extras.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.List;

public final class Autocomplete {
    public static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_ID = "places/id";
    public static final String EXTRA_NAME = "places/name";
    public static final String EXTRA_ADDRESS = "places/address";
    public static final String EXTRA_LAT = "places/lat";
    public static final String EXTRA_LNG = "places/lng";
    public static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {}

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(EXTRA_LAT)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)) : null;
        return Place.of(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_ADDRESS), latLng);
    }

    public static Status getStatusFromIntent(Intent intent) {
        String message = intent.getStringExtra(EXTRA_STATUS);
        // The status comes from a message extra in this stub: a message gives code 8 and no
        // message gives 0. The Places SDK instead returns the Status object itself in the result
        // intent.
        return new Status(message == null ? 0 : 8, message);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            // The field list is kept but never put in the intent, so nothing limits the returned
            // place to those fields. The Places SDK's builder hands the requested fields to its
            // autocomplete activity.
            return new Intent(ACTION).setPackage(context.getPackageName()).putExtra("places/mode", mode.name());
        }
    }
}
