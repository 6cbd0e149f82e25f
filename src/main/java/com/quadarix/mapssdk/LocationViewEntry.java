/*
 * Pairs a LocationView with an integer index in a mutable holder.
 */
package com.quadarix.mapssdk;

final class LocationViewEntry {
    public LocationView locationView;
    public int index;

    LocationViewEntry(LocationView locationView, int index) {
        this.locationView = locationView;
        this.index = index;
    }
}
