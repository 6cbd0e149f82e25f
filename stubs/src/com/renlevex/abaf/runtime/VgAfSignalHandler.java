// Stand-in for abaf's VgAfSignalHandler (com.renlevex.abaf, not served): a component's receiver of
// one signal class, named by its @SignalHandler.
package com.renlevex.abaf.runtime;

public abstract class VgAfSignalHandler {
    public abstract void handleSignal(Object signal);
}
