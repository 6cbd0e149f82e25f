// Stand-in for abaf's AbstractComponent (com.renlevex.abaf, not served): base of the components a
// VgAfStateMachine hosts; dispose() releases one.
package com.renlevex.abaf.api;

public abstract class AbstractComponent {
    public abstract void dispose();
}
