// Stand-in for the VisioMove engine's post-draw callback (com.renlevex.libVisioMove, native, not
// served): called after each frame the engine draws.
package com.renlevex.libVisioMove;

public abstract class VgIEnginePostDrawCallback {
    public abstract void postDraw(VgIEngineContext engineContext);
}
