// Stand-in for the VisioMove engine's VgINavigationModule (com.renlevex.libVisioMove, native, not served): the engine's navigation module; the stand-in engine gives no instructions.
package com.renlevex.libVisioMove;

public class VgINavigationModule {
}
