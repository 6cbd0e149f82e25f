// Stand-in for abaf's AbstractSignal (com.renlevex.abaf, not served): base of the signals a
// VgAfStateMachine broadcasts.
package com.renlevex.abaf.api;

public abstract class AbstractSignal {
}
