// Stand-in for the VisioMove engine's font manager (com.renlevex.libVisioMove, native, not served):
// the label font and its density, kept as data.
package com.renlevex.libVisioMove;

public class VgFontManager {
    private String font;
    private int dpi;

    public boolean setFont(String assetPath) {
        font = assetPath;
        return true;
    }

    public void setFontDpi(int dpi) {
        this.dpi = dpi;
    }
}
