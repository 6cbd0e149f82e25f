// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): the SDK entry point. The real SDK downloads the venue for its API key; this one
// builds it from the floor data JSON the app keeps (Tray key "floor data", fetched from the event
// config's floorDataUrl): halls become the floors of one building and stands become
// "ExhibitionBooth" locations whose externalId is the stand title. Plan pixels map to LatLng at
// 1e-5 degrees per pixel. No network.
package com.quadarix.mapssdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.QuadaRixException;

import net.grandcentrix.tray.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QuadaRix {
    private static final double DEGREES_PER_PIXEL = 1e-5;
    private static final String FLOOR_DATA_KEY = "floor data";

    private static String apiKey;
    private static boolean initialized;
    private static List<MPLocation> locations;
    private static VenueCollection venues;
    private static BuildingCollection buildings;
    private static int highlightColor = 0x88ff8800;
    private static final List<MPLocationSourceOnStatusChangedListener> statusListeners = new CopyOnWriteArrayList<>();

    private QuadaRix() {
    }

    public static String getAPIKey() { return apiKey; }

    public static boolean isInitialized() { return initialized; }

    public static boolean isReady() { return locations != null; }

    /** Loads the venue and reports on the main thread: the status listeners, then the callback. */
    public static void initialize(Context context, String key, OnResultReadyListener listener) {
        apiKey = key;
        initialized = true;
        MIError error = null;
        try {
            load(new AppPreferences(context).getString(FLOOR_DATA_KEY, null));
        } catch (RuntimeException e) {
            locations = null;
            error = new MIError(1, 0, "No venue data: " + e.getMessage());
        }
        MIError result = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            MPLocationSourceStatus status = isReady() ? MPLocationSourceStatus.AVAILABLE : MPLocationSourceStatus.UNAVAILABLE;
            for (MPLocationSourceOnStatusChangedListener l : statusListeners) l.onStatusChanged(status, 0);
            if (listener != null) listener.onResultReady(result);
        });
    }

    public static void onApplicationTerminate() {
        initialized = false;
        locations = null;
        venues = null;
        buildings = null;
    }

    public static List<MPLocation> getLocations() throws QuadaRixException {
        if (locations == null) throw new QuadaRixException("QuadaRix is not ready");
        return locations;
    }

    public static VenueCollection getVenues() { return venues; }

    public static BuildingCollection getBuildings() { return buildings; }

    public static void setHighLightColor(int color) { highlightColor = color; }

    static int getHighLightColor() { return highlightColor; }

    public static void addLocationSourceOnStatusChangedListener(MPLocationSourceOnStatusChangedListener listener) {
        statusListeners.add(listener);
    }

    public static void removeLocationSourceOnStatusChangedListener(MPLocationSourceOnStatusChangedListener listener) {
        statusListeners.remove(listener);
    }

    /** {"halls":[{id,name,coord}], "stands":[{id,title,hall_id,coord}]}, coord a JSON text of [x,y] pairs. */
    private static void load(String json) {
        JsonObject data = JsonParser.parseString(json).getAsJsonObject();
        List<Floor> floors = new ArrayList<>();
        Map<Long, Integer> zIndexByHall = new HashMap<>();
        LatLngBounds.Builder all = LatLngBounds.builder();
        int points = 0;
        for (JsonElement e : data.getAsJsonArray("halls")) {
            JsonObject hall = e.getAsJsonObject();
            zIndexByHall.put(hall.get("id").getAsLong(), floors.size());
            floors.add(new Floor(floors.size(), text(hall, "name")));
            points += outline(hall, all);
        }
        List<MPLocation> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stands")) {
            JsonObject stand = e.getAsJsonObject();
            LatLngBounds.Builder box = LatLngBounds.builder();
            if (outline(stand, box) == 0) continue;
            points += outline(stand, all);
            LatLngBounds bounds = box.build();
            Integer z = stand.has("hall_id") ? zIndexByHall.get(stand.get("hall_id").getAsLong()) : null;
            int floor = z == null ? 0 : z;
            LatLng c = bounds.getCenter();
            String title = text(stand, "title");
            list.add(new MPLocation(stand.get("id").getAsString(), title, title, "ExhibitionBooth", floor,
                    new Point(c.latitude, c.longitude, floor), bounds));
        }
        LatLngBounds venueBounds = points == 0 ? null : all.build();
        venues = new VenueCollection(new Venue(venueBounds));
        buildings = new BuildingCollection(new Building(floors), venueBounds);
        locations = list;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** Adds the outline's points to the builder and returns how many there were. */
    private static int outline(JsonObject o, LatLngBounds.Builder builder) {
        String coord = text(o, "coord");
        if (coord == null) return 0;
        JsonArray points = JsonParser.parseString(coord).getAsJsonArray();
        for (JsonElement p : points) {
            JsonArray xy = p.getAsJsonArray();
            builder.include(new LatLng(-xy.get(1).getAsDouble() * DEGREES_PER_PIXEL, xy.get(0).getAsDouble() * DEGREES_PER_PIXEL));
        }
        return points.size();
    }
}
