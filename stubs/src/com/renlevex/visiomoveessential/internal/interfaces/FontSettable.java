// Stand-in for VisioMove Essential's FontSettable (not served): sets the map's label font.
package com.renlevex.visiomoveessential.internal.interfaces;

public interface FontSettable {
    boolean setFont(String assetPath);
}
