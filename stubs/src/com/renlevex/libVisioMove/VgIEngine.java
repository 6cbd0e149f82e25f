// Stand-in for the VisioMove engine core (com.renlevex.libVisioMove, native, not served): holds the
// database, layers, camera and fonts, and runs the post-draw callbacks after each frame. It draws
// nothing; a frame is loaded once a dataset is selected.
package com.renlevex.libVisioMove;

import java.util.ArrayList;
import java.util.List;

public class VgIEngine {
    static final int ERROR_NONE = 0;
    static final int ERROR_NO_MAP = 1;
    static final int ERROR_NO_DATASET = 2;

    private final VgIDatabase database = new VgIDatabase(this);
    private final VgLayerManager layerManager = new VgLayerManager();
    private final VgICamera camera = new VgICamera();
    private final VgFontManager fontManager = new VgFontManager();
    private final List<VgIEnginePostDrawCallbackRefPtr> postDrawCallbacks = new ArrayList<>();
    int lastError = ERROR_NONE;

    public VgIDatabase editDatabase() { return database; }
    public VgLayerManager editLayerManager() { return layerManager; }
    public VgICamera editCamera() { return camera; }
    public VgFontManager editFontManager() { return fontManager; }

    public int getLastError() { return lastError; }

    public String getErrorString(int error) {
        switch (error) {
            case ERROR_NONE: return "no error";
            case ERROR_NO_MAP: return "no map to load";
            default: return "no dataset " + database.requestedDataset;
        }
    }

    /** The out-parameters stay 0: the stand-in streams no layers or tiles. */
    public boolean isLoaded(int[] tickTime, int[] layersLeftToLoad, int[] groundTilesSent, int[] groundTilesLoaded) {
        return database.selectedDataset >= 0;
    }

    public void addPostDrawCallback(VgIEnginePostDrawCallbackRefPtr callback) {
        postDrawCallbacks.add(callback);
    }

    public void removePostDrawCallback(VgIEnginePostDrawCallbackRefPtr callback) {
        postDrawCallbacks.remove(callback);
    }

    void frameDrawn() {
        VgIEngineContext context = new VgIEngineContext();
        for (VgIEnginePostDrawCallbackRefPtr callback : new ArrayList<>(postDrawCallbacks)) {
            if (postDrawCallbacks.contains(callback)) callback.get().postDraw(context);
        }
    }
}
