package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

final class RouteLayerCollection {
    private final RouteLayer[] layers;

    RouteLayerCollection()
    {
        // An empty array, so layersContaining always returns an empty list.
        this.layers = new RouteLayer[0];
    }

    RouteLayerCollection(final RouteLayer[] layers)
    {
        // The caller's array is stored as given, without a copy.
        this.layers = layers;
    }

    /**
     * Collect all layers that contain one or more of the searched rooms/doorIds
     * @param roomIds List of doorIds that you're interested in getting a list of route layers for
     * @return List of LayerRoomEntry, one for each matching pair of route layer and requested doorId
     */
    final List<LayerRoomEntry> layersContaining(final List<String> roomIds) {
        // One entry per matching (layer, id) pair, ordered by layer, then by id. A layer matching
        // two ids appears twice.
        List<LayerRoomEntry> list = new ArrayList<>();
        // for all layers -> check if it contains one of the searched rooms
        for (RouteLayer l : layers) {
            for (String roomId: roomIds) {
                if (l.roomIds.contains(roomId)) {
                    list.add(new LayerRoomEntry(l));
                }
            }
        }
        return list;
    }
}
