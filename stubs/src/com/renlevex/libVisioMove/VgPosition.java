// Stand-in for the VisioMove engine's VgPosition (com.renlevex.libVisioMove, native, not served): a
// position in the engine's coordinates.
package com.renlevex.libVisioMove;

public class VgPosition {
}
