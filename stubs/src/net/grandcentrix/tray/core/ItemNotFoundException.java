// Stand-in for Tray's ItemNotFoundException (net.grandcentrix.tray, not served): thrown by
// AppPreferences.getLong(key) when the key holds no value.
package net.grandcentrix.tray.core;

public class ItemNotFoundException extends Exception {
    public ItemNotFoundException(String message) {
        super(message);
    }
}
