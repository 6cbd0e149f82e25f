// Stand-in for VisioMove Essential's ExploreSignal (not served): the scene the map shows changed.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

import com.renlevex.visiomoveessential.enums.VMEViewMode;
import com.renlevex.visiomoveessential.models.VMESceneContext;

@Signal(name = "Explore")
public class ExploreSignal extends AbstractSignal {
    public final VMESceneContext sceneContext;
    public final VMEViewMode sceneState;

    public ExploreSignal(VMESceneContext sceneContext, VMEViewMode sceneState) {
        this.sceneContext = sceneContext;
        this.sceneState = sceneState;
    }
}
