// Stand-in for VisioMove Essential's ErrorSignal (not served): the map failed to load, with why.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

@Signal(name = "Error")
public class ErrorSignal extends AbstractSignal {
    public final String message;

    public ErrorSignal(String message) {
        this.message = message;
    }
}
