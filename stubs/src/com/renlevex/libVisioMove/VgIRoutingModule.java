// Stand-in for the VisioMove engine's VgIRoutingModule (com.renlevex.libVisioMove, native, not served): the engine's routing module; the stand-in engine computes no routes.
package com.renlevex.libVisioMove;

public class VgIRoutingModule {
}
