// Stand-in for VisioMove Essential's DatasetSelectedSignal (not served): the map's dataset is selected and drawn.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

@Signal(name = "DatasetSelected")
public class DatasetSelectedSignal extends AbstractSignal {
}
