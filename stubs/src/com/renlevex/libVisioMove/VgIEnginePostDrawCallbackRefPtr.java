// Stand-in for the VisioMove engine's post-draw callback handle (com.renlevex.libVisioMove, native,
// not served): handles of the same callback are equal, so a new handle removes it.
package com.renlevex.libVisioMove;

public class VgIEnginePostDrawCallbackRefPtr {
    private final VgIEnginePostDrawCallback callback;

    public VgIEnginePostDrawCallbackRefPtr(VgIEnginePostDrawCallback callback) {
        this.callback = callback;
    }

    public VgIEnginePostDrawCallback get() {
        return callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VgIEnginePostDrawCallbackRefPtr && ((VgIEnginePostDrawCallbackRefPtr) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
