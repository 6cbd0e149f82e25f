// Stand-in for the VisioMove engine's VgIEngineContext (com.renlevex.libVisioMove, native, not served): what post-draw callbacks receive after a frame; the stand-in carries nothing.
package com.renlevex.libVisioMove;

public class VgIEngineContext {
}
