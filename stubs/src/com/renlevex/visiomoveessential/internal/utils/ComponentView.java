// Stand-in for VisioMove Essential's ComponentView (not served): a component that shows a view in
// the map view.
package com.renlevex.visiomoveessential.internal.utils;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public interface ComponentView {
    int getViewId();

    void attachTo(ViewGroup parent, RelativeLayout.LayoutParams params);

    void detachFrom(ViewGroup parent);

    boolean onKeyEvent(View v, int keyCode, KeyEvent event);
}
