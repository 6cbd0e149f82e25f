// Stand-in for VisioMove Essential's VMEMapView (com.renlevex.visiomoveessential, not served): the
// map view an app places in its layout. It loads the map named by its hash and secret code and
// tells its listener when the map is ready; the 3D engine behind it is a plain stand-in.
package com.renlevex.visiomoveessential;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.renlevex.visiomoveessential.listeners.VMEMapListener;
import com.renlevex.visiomoveessential.models.VMECameraUpdate;

import java.util.Collections;
import java.util.List;

public class VMEMapView extends RelativeLayout {
    private String mapHash;
    private int mapSecretCode;
    private VMEMapListener mapListener;
    private View surface;

    public VMEMapView(Context context) {
        super(context);
    }

    public void setMapHash(String mapHash) {
        this.mapHash = mapHash;
    }

    public void setMapSecretCode(int mapSecretCode) {
        this.mapSecretCode = mapSecretCode;
    }

    public void setMapListener(VMEMapListener mapListener) {
        this.mapListener = mapListener;
    }

    public void loadMap() {
        surface = new View(getContext());
        surface.setBackgroundColor(Color.LTGRAY);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(new Runnable() {
            @Override
            public void run() {
                if (mapListener != null) mapListener.mapDidLoad(VMEMapView.this);
            }
        });
    }

    public void unloadMap() {
        removeAllViews();
        surface = null;
    }

    public void updateCamera(VMECameraUpdate update) {
    }

    public List<String> queryAllPlaceIDs() {
        return Collections.emptyList();
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
