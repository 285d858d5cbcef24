// Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK, not served by Maven):
// the place the autocomplete screen returns, with the fields the app reads.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    public abstract String getId();

    public abstract String getName();

    public abstract String getAddress();

    public abstract LatLng getLatLng();

    /** A place from its values (the stand-in's way to build one). */
    public static Place of(final String id, final String name, final String address, final LatLng latLng) {
        return new Place() {
            @Override public String getId() { return id; }
            @Override public String getName() { return name; }
            @Override public String getAddress() { return address; }
            @Override public LatLng getLatLng() { return latLng; }
        };
    }
}
