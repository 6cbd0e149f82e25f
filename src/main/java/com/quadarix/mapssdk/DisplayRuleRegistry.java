/*
 * Keeps display rules in three stores and merges the base and override stores into one list and a
 * lowercase-name map that callers read. Adding rules marks a store changed. refresh then rebuilds
 * the merged list and recomputes the lowest switch-on zoom level under a write lock shared by all
 * registries. getDisplayRules refreshes before copying, so readers see pending additions. Rules in
 * the extra store are reached only through findExtraRule and are not merged.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class DisplayRuleRegistry {
    static final String TAG = "al";

    static final int DEFAULT_MARKER_ICON = R.drawable.misdk_default_marker;

    DisplayRuleStore baseRuleStore;
    DisplayRuleStore overrideRuleStore;
    DisplayRuleStore extraRuleStore;

    List<LocationDisplayRule> displayRules;
    HashMap<String, LocationDisplayRule> displayRulesByName;

    // Lowest zoom level at which any of the current rules turns on
    float zoomLevel = 13;

    LocationDisplayRule defaultRule = (new LocationDisplayRule.Builder("sdk_default_displayrule"))
            .setVectorDrawableIcon(DEFAULT_MARKER_ICON, 20, 20)
            .setVisible(true)
            .setZoomLevelOn(18f)
            .setLabelZoomLevelOn(18f)
            .build();

    LocationDisplayRule selectedRule = null;

    private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    DisplayRuleRegistry() {
        baseRuleStore = new DisplayRuleStore();
        overrideRuleStore = null;
        extraRuleStore = null;

        displayRules = new ArrayList<>();
        displayRulesByName = new HashMap<>();
    }

    private DisplayRuleStore getOrCreateExtraRuleStore() {
        if (extraRuleStore == null) {
            extraRuleStore = new DisplayRuleStore();
        }
        return extraRuleStore;
    }

    /**
     * Creates the override store on first use so rebuildRuleList can read it without a null check.
     * Returns true when either merged store has unsaved changes.
     */
    private boolean hasPendingChanges() {
        if (overrideRuleStore == null) {
            overrideRuleStore = new DisplayRuleStore();
        }
        return baseRuleStore.changed || overrideRuleStore.changed;
    }

    /**
     * The override map is copied after the base map, so an override rule replaces a base rule of
     * the same lowercase name. The list order follows the HashMap, not insertion order. Clearing
     * the changed flags stops the next refresh from rebuilding again.
     */
    private void rebuildRuleList() {
        displayRules.clear();
        displayRulesByName.clear();

        displayRulesByName.putAll(baseRuleStore.rulesByName);
        displayRulesByName.putAll(overrideRuleStore.rulesByName);

        displayRules.addAll(displayRulesByName.values());

        baseRuleStore.changed = false;
        overrideRuleStore.changed = false;
    }

    /**
     * Picks the smallest positive zoomLevelOn below 22; for example, rules at 0, 16 and 18 give
     * 16. If no rule qualifies, the previous value is kept.
     */
    private void updateZoomLevel() {
        float minZl = 22;
        boolean found = false;

        for (LocationDisplayRule drr : displayRules) {
            float ldZL = drr.getZoomLevelOn();
            if (ldZL < minZl && ldZL > 0) {
                minZl = ldZL;
                found = true;
            }
        }

        if (found) {
            zoomLevel = minZl;
        }
    }

    final DisplayRuleStore getOverrideRuleStore() {
        if (overrideRuleStore == null) {
            overrideRuleStore = new DisplayRuleStore();
        }
        return overrideRuleStore;
    }

    /**
     * Returns a copy of the current list, taken under the read lock.
     */
    final List<LocationDisplayRule> getDisplayRules() {
        refresh(false);
        try {
            lock.readLock().lock();
            return new ArrayList<>(displayRules);
        } finally {
            lock.readLock().unlock();
        }
    }

    final LocationDisplayRule getDisplayRule(String name) {
        if (name != null) {
            // Keys were lowercased with Locale.ROOT when stored, so lookup ignores case.
            return displayRulesByName.get(name.toLowerCase(Locale.ROOT));
        }
        return null;
    }

    /**
     * forceOverride sends the rules to the override store, where they win over base rules of the
     * same name. The list is rebuilt only if at least one rule was accepted.
     */
    final boolean addRules(List<LocationDisplayRule> rules, boolean forceOverride) {
        boolean result = false;

        if (rules != null && !rules.isEmpty()) {
            DisplayRuleStore ruleStore;
            if (forceOverride) {
                ruleStore = getOverrideRuleStore();
            } else {
                ruleStore = baseRuleStore;
            }

            result = ruleStore.putRules(rules);

            if (result) {
                refresh(true);
            }
        }
        return result;
    }

    final LocationDisplayRule findExtraRule(String name) {
        if (name != null) {
            return getOrCreateExtraRuleStore().getRule(name);
        }
        return null;
    }

    final boolean addRule(LocationDisplayRule rule) {
        boolean result = false;
        if (rule != null) {
            result = getOrCreateExtraRuleStore().putRule(rule);
            if (result) {
                refresh(true);
            }
        }
        return result;
    }

    /**
     * Forced or not, the rebuild runs under the write lock.
     */
    final void refresh(boolean force) {
        if (hasPendingChanges()) {
            try {
                lock.writeLock().lock();
                rebuildRuleList();
                updateZoomLevel();
            } finally {
                lock.writeLock().unlock();
            }
        }
    }
}
