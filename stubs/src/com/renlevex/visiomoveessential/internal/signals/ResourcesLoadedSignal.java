// Stand-in for VisioMove Essential's ResourcesLoadedSignal (not served): the theme colours are resolved.
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.Signal;

@Signal(name = "ThemeUpdated")
public class ResourcesLoadedSignal extends AbstractSignal {
}
