// Stand-in for the VisioMove engine's VgIMapModule (com.renlevex.libVisioMove, native, not served): the engine's map module; the stand-in engine has no map content.
package com.renlevex.libVisioMove;

public class VgIMapModule {
}
