// Stand-in for VisioMove Essential's VMESceneContext (not served): the building and floor the map
// shows; the stand-in engine shows none.
package com.renlevex.visiomoveessential.models;

public class VMESceneContext {
}
