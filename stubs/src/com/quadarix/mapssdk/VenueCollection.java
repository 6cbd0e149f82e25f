// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): the venues of the solution.
package com.quadarix.mapssdk;

public class VenueCollection {
    private final Venue currentVenue;

    VenueCollection(Venue currentVenue) {
        this.currentVenue = currentVenue;
    }

    public Venue getCurrentVenue() { return currentVenue; }
}
