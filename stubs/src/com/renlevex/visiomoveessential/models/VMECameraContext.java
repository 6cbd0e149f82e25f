// Stand-in for VisioMove Essential's VMECameraContext (not served): the camera state a drawn frame
// reports; the stand-in engine reports none.
package com.renlevex.visiomoveessential.models;

public class VMECameraContext {
}
