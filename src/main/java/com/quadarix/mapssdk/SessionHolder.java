/*
 * Owns one DisplayRuleManager, created when the holder is constructed.
 */
package com.quadarix.mapssdk;

final class SessionHolder {
    DisplayRuleManager session;

    SessionHolder() {
        this.session = new DisplayRuleManager();
    }
}
