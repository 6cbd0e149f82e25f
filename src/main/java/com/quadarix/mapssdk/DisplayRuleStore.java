/*
 * Holds display rules keyed by lowercase name. A changed flag records whether any rule was added
 * since the flag was last cleared. Rules without an id get one from a counter shared by all
 * stores.
 */
package com.quadarix.mapssdk;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

final class DisplayRuleStore {
    static final String TAG = "am";
	
	boolean changed;

    HashMap<String, LocationDisplayRule> rulesByName;

    private static int ruleIdCounter = 0;

    DisplayRuleStore() {
        changed = false;
        rulesByName = new HashMap<>();
    }

    /**
     * Ids run from 1 to Integer.MAX_VALUE. At the maximum the counter resets to 0, so the next id
     * returned is 1 again.
     */
    private static int nextRuleId() {
        if(ruleIdCounter == Integer.MAX_VALUE) {
            ruleIdCounter = 0;
        }
        return ++ruleIdCounter;
    }

    public final void clear() {
        rulesByName.clear();
        changed = false;
    }

    final LocationDisplayRule getRule(String name) {
        if (name == null) {
            return null;
        }
        return rulesByName.get(name.toLowerCase(Locale.ROOT));
    }

    final boolean putRule(LocationDisplayRule rule) {
        if (rule == null) {
            return false;
        }

        String reqName = rule.getName();
        if (reqName == null) {
            return false;
        }

        if (!rule.hasRuleId()) {
            rule.ruleId = nextRuleId();
        }

        // A rule whose name is already present replaces the earlier one.
        rulesByName.put(reqName.toLowerCase(Locale.ROOT), rule);
        changed = true;
        return true;
    }

    /**
     * Null or nameless entries are skipped. Returns true if at least one rule was stored.
     */
    final boolean putRules(List<LocationDisplayRule> rules) {
        boolean result = false;

        if (rules == null) {
            return false;
        }

        if (!rules.isEmpty()) {
            for (LocationDisplayRule ldr : rules) {
                if (putRule(ldr)) {
                    result = true;
                }
            }

            if (result) {
                changed = true;
                return true;
            }
        }
        return false;
    }
}
