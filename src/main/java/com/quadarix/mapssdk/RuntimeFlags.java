/*
 * Four state flags; a new instance is active and every other flag is false.
 */
package com.quadarix.mapssdk;

class RuntimeFlags {
    static final String TAG = "as";
    boolean loaded;
    boolean active;
    boolean failed;
    boolean pending;

    RuntimeFlags() {
        loaded = false;
        active = true;
        failed = false;
        pending = false;
    }
}
