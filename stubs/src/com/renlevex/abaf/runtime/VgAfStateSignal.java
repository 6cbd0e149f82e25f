// Stand-in for abaf's VgAfStateSignal (com.renlevex.abaf, not served): broadcast by
// VgAfStateMachine.setState with the state left and the state entered.
package com.renlevex.abaf.runtime;

import com.renlevex.abaf.api.AbstractSignal;

public class VgAfStateSignal extends AbstractSignal {
    public Object mOldState;
    public Object mNewState;

    public VgAfStateSignal(Object oldState, Object newState) {
        mOldState = oldState;
        mNewState = newState;
    }
}
