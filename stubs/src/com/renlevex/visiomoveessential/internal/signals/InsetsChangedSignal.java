// Stand-in for VisioMove Essential's InsetsChangedSignal (not served): how far the system bars overlap the map on each side.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

@Signal(name = "SafeArea")
public class InsetsChangedSignal extends AbstractSignal {
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    public InsetsChangedSignal(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }
}
