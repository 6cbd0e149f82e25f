// Stand-in for VisioMove Essential's AppState (not served): the steps a map goes through while
// loading, in order, then EXPLORE once it is shown.
package com.renlevex.visiomoveessential.internal.decorators;

public enum AppState {
    UPDATE_BUNDLE,
    LOAD_PARAMETERS,
    LOAD_MAP,
    SELECT_DATASET,
    LOAD_PLACE_DATA,
    EXPLORE
}
