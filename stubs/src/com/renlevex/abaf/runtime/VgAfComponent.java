// Stand-in for abaf's VgAfComponent (com.renlevex.abaf, not served): a component bound to one
// VgAfStateMachine; dispose() takes it off its machine.
package com.renlevex.abaf.runtime;

import com.renlevex.abaf.api.AbstractComponent;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class VgAfComponent extends AbstractComponent {
    protected VgAfStateMachine mStateMachine;

    public VgAfComponent(VgAfStateMachine stateMachine, JSONObject parameters) throws JSONException {
        mStateMachine = stateMachine;
    }

    @Override
    public void dispose() {
        if (mStateMachine != null) mStateMachine.removeComponent(this);
    }
}
