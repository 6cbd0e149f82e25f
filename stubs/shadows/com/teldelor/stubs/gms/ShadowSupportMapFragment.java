// Stand-in for the map renderer that Google Play services loads into SupportMapFragment (the host has no Play
// services, so the fragment would stay empty and getMapAsync would never answer): a Robolectric shadow whose
// view is a StandInMap's view and whose getMapAsync hands the app that map's GoogleMap. Registered for every
// run of the app in src/test/resources/robolectric.properties.
package com.teldelor.stubs.gms;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    @RealObject
    private SupportMapFragment fragment;
    private StandInMap map;

    private StandInMap map() {
        if (map == null) map = new StandInMap(fragment.requireContext());
        return map;
    }

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = map().view;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    /** Answers on the main thread once the call has returned, as the renderer does. */
    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        StandInMap m = map();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(m.map));
    }
}
