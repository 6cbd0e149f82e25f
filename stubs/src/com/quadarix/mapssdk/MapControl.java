// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): drives a Google map: one marker per location of the shown floor (titled by its
// display rule), taps on the map or a marker, floor selection and the selected location's outline.
// The floor selector is a column of the building's floors (top floor first) over the map's top end; a tap on one
// selects it. No marker clustering.
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.QuadaRixException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Markers are rebuilt from scratch on every floor change, search result set, clear or start, so
 * floorIndex (a z-index matched against each location's floor and each Floor's z-index) and the
 * optional shown list together decide which markers exist. The map click and marker click handlers
 * are attached only by init, which reports an error through its listener unless setGoogleMap came
 * first and QuadaRix is ready. The current building is looked up each time from the current
 * venue's bounding box, so with no venue there is no floor selector, building or current floor.
 */
public class MapControl {
    private final Context context;
    private GoogleMap map;
    private View mapView;
    private LinearLayout floorSelector;
    private int floorIndex;
    private List<MPLocation> shown;
    private Polygon selection;
    private final List<Marker> markers = new ArrayList<>();
    private final Map<MPLocation, LocationDisplayRule> rules = new HashMap<>();
    private OnMapClickListener mapClickListener;
    private OnLocationSelectedListener locationSelectedListener;
    private OnFloorUpdateListener floorUpdateListener;

    public MapControl(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }

    public void setGoogleMap(GoogleMap map, View view) {
        this.map = map;
        this.mapView = view;
    }

    /** Needs QuadaRix to be ready; answers at once. */
    public void init(OnResultReadyListener listener) {
        if (map == null || !QuadaRix.isReady()) {
            listener.onResultReady(new MIError(2, 0, map == null ? "No Google map set" : "QuadaRix is not ready"));
            return;
        }
        map.setOnMapClickListener(this::onMapClick);
        map.setOnMarkerClickListener(marker -> locationSelectedListener != null
                && marker.getTag() instanceof MPLocation
                && locationSelectedListener.onLocationSelected((MPLocation) marker.getTag()));
        showMarkers();
        listener.onResultReady(null);
    }

    public void onStart() {
        showMarkers();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.setOnMapClickListener(null);
            map.setOnMarkerClickListener(null);
        }
        removeMarkers();
        showFloorSelector(false);
        map = null;
    }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnLocationSelectedListener(OnLocationSelectedListener listener) { locationSelectedListener = listener; }

    /** Locations are never clustered here, so the listener is never called. */
    public void setOnLocationClusterClickListener(OnLocationClusterClickListener listener) {
    }

    public void setOnFloorUpdateListener(OnFloorUpdateListener listener) { floorUpdateListener = listener; }

    public void showFloorSelector(boolean show) {
        if (floorSelector != null && floorSelector.getParent() instanceof ViewGroup) ((ViewGroup) floorSelector.getParent()).removeView(floorSelector);
        floorSelector = null;
        BuildingCollection buildings = QuadaRix.getBuildings();
        Building building = buildings == null ? null : buildings.getCurrentBuilding(bounds());
        if (!show || building == null || !(mapView instanceof ViewGroup)) return;
        float density = context.getResources().getDisplayMetrics().density;
        floorSelector = new LinearLayout(context);
        floorSelector.setOrientation(LinearLayout.VERTICAL);
        floorSelector.setBackgroundColor(Color.WHITE);
        for (int i = building.getFloors().size() - 1; i >= 0; i--) {
            Floor floor = building.getFloors().get(i);
            TextView button = new TextView(context);
            button.setText(floor.getDisplayName());
            button.setGravity(Gravity.CENTER);
            button.setMinWidth(Math.round(48 * density));
            button.setMinHeight(Math.round(48 * density));
            button.setPadding(Math.round(8 * density), 0, Math.round(8 * density), 0);
            button.setTag(floor);
            button.setOnClickListener(v -> selectFloor(floor.getZIndex()));
            floorSelector.addView(button);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(0, Math.round(8 * density), Math.round(8 * density), 0);
        ((ViewGroup) mapView).addView(floorSelector, params);
        markSelectedFloor();
    }

    private void markSelectedFloor() {
        if (floorSelector == null) return;
        for (int i = 0; i < floorSelector.getChildCount(); i++) {
            TextView button = (TextView) floorSelector.getChildAt(i);
            boolean selected = ((Floor) button.getTag()).getZIndex() == floorIndex;
            button.setSelected(selected);
            button.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            button.setBackgroundColor(selected ? QuadaRix.getHighLightColor() | 0xFF000000 : Color.TRANSPARENT);
        }
    }

    public void enableFloorSelector(boolean enable) {
    }

    public void setMapPadding(int left, int top, int right, int bottom) {
        if (map != null) map.setPadding(left, top, right, bottom);
    }

    public void selectFloor(int floorIndex) {
        this.floorIndex = floorIndex;
        showMarkers();
        markSelectedFloor();
        if (floorUpdateListener != null) {
            BuildingCollection buildings = QuadaRix.getBuildings();
            floorUpdateListener.onFloorUpdate(buildings == null ? null : buildings.getCurrentBuilding(bounds()), floorIndex);
        }
    }

    public Floor getCurrentBuildingFloor() {
        BuildingCollection buildings = QuadaRix.getBuildings();
        Building building = buildings == null ? null : buildings.getCurrentBuilding(bounds());
        return building == null ? null : building.getFloorByZIndex(floorIndex);
    }

    public LocationDisplayRule getDisplayRule(MPLocation location) { return rules.get(location); }

    public void setDisplayRule(LocationDisplayRule rule, MPLocation location) {
        rules.put(location, rule);
        for (Marker m : markers) if (m.getTag() == location) m.setTitle(title(location));
    }

    /** Shows the location's floor and outlines it; the camera follows when asked. */
    public void selectLocation(MPLocation location, boolean moveCamera, boolean animateCamera, boolean showInfoWindow) {
        if (map == null) return;
        if (location.getFloor() != floorIndex) selectFloor(location.getFloor());
        removeSelection();
        LatLngBounds b = location.getBounds();
        selection = map.addPolygon(new PolygonOptions()
                .add(b.southwest, new LatLng(b.southwest.latitude, b.northeast.longitude), b.northeast, new LatLng(b.northeast.latitude, b.southwest.longitude))
                .fillColor(QuadaRix.getHighLightColor())
                .strokeWidth(2f));
        if (moveCamera) {
            if (animateCamera) map.animateCamera(CameraUpdateFactory.newLatLngBounds(b, 0));
            else map.moveCamera(CameraUpdateFactory.newLatLngBounds(b, 0));
        }
        if (showInfoWindow) {
            for (Marker m : markers) if (m.getTag() == location) m.showInfoWindow();
        }
    }

    /** Shows only the markers of these locations until clearMap. */
    public void displaySearchResults(List<MPLocation> locations) {
        shown = locations;
        showMarkers();
    }

    public void clearMap() {
        removeSelection();
        shown = null;
        showMarkers();
    }

    private void onMapClick(LatLng latLng) {
        List<MPLocation> hits = new ArrayList<>();
        for (MPLocation location : locations()) {
            if (location.getFloor() == floorIndex && location.getBounds().contains(latLng)) hits.add(location);
        }
        if (mapClickListener != null) mapClickListener.onMapClick(latLng, hits);
    }

    private void showMarkers() {
        removeMarkers();
        if (map == null) return;
        for (MPLocation location : shown != null ? shown : locations()) {
            if (location.getFloor() != floorIndex) continue;
            Marker marker = map.addMarker(new MarkerOptions().position(location.getPoint().getLatLng()).title(title(location)));
            if (marker == null) continue;
            marker.setTag(location);
            markers.add(marker);
        }
    }

    private void removeMarkers() {
        for (Marker m : markers) m.remove();
        markers.clear();
    }

    private void removeSelection() {
        if (selection != null) selection.remove();
        selection = null;
    }

    private String title(MPLocation location) {
        LocationDisplayRule rule = rules.get(location);
        if (rule == null) return location.getName();
        return rule.isShowLabel() ? rule.getLabel() : null;
    }

    private static List<MPLocation> locations() {
        try {
            return QuadaRix.getLocations();
        } catch (QuadaRixException e) {
            return Collections.emptyList();
        }
    }

    private static LatLngBounds bounds() {
        VenueCollection venues = QuadaRix.getVenues();
        Venue venue = venues == null ? null : venues.getCurrentVenue();
        return venue == null ? null : venue.getLatLngBoundingBox();
    }
}
