// Stand-in for the VisioMove engine's VgI3DModule (com.renlevex.libVisioMove, native, not served): the engine's 3D module; the stand-in engine has no 3D content.
package com.renlevex.libVisioMove;

public class VgI3DModule {
}
