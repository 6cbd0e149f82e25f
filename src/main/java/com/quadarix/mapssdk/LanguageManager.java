package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Contains the current language of the user.
 */

class LanguageManager {
    /**
     * Tracks the active language and a pending one. A change made before a solution is loaded, or
     * while content is synchronising, is kept pending and applied later.
     */
    private static LanguageManager instance;
    private static boolean initialized = false;
    private static final List<OnLanguageDidChangeListener> didChangeListeners = new ArrayList<>();
    private static final List<OnLanguageWillChangeListener> willChangeListeners = new ArrayList<>();
    static final String TAG = "ax";

    String activeLanguage = null;
    Solution solution = null;
    Locale locale = null;
    String language = null;
    private boolean changeQueued = false;

    private LanguageManager() {
        // Use the pending language if there is one, otherwise the device language
        String lang;
        if (hasPendingLanguage()) {
            lang = language;
        } else {
            lang = Locale.getDefault().getLanguage();
            language = lang;
        }

        if (lang == null) {
            lang = "en";
            language = "en";
        }

        // A fresh instance has no solution yet, so this call never applies the language. It is
        // stored as pending in language and a ready listener is queued.
        setLanguage(lang);
    }

    static boolean isInitialized() {
        return initialized;
    }

    static void initialize() {
        instance = new LanguageManager();
        if (dbglog.isDeveloperMode()) {
            dbglog.LogI(TAG, "Initialized a new LanguageManager");
        }

        initialized = true;
    }

    /**
     * Returns true when the target already matches the active language (ignoring case) or is
     * applied now. Returns false when the change is queued or the solution does not offer the
     * language.
     */
    private boolean changeLanguage(String fromLanguage, final String toLanguage) {
        // If current language is set (already loaded) and we're not forcing it
        if (fromLanguage != null) {
            if (fromLanguage.equalsIgnoreCase(toLanguage)) {
                return true;
            }
        }

        // If no solution is loaded or we are synchronising it
        if (!canApplyLanguage()) {
            language = toLanguage;

            if (dbglog.isDeveloperMode()) {
                dbglog.LogI(TAG, "Queing a language change: " + toLanguage);
            }

            // Only the first queued change registers a ready listener, and that listener captures
            // the first target. Later queued targets only overwrite language.
            if (!changeQueued) {
                changeQueued = true;
                QuadaRix.addOnQuadaRixReadyListener(() -> applyQueuedLanguage(toLanguage));
            }

            // queue it
            return false;
        }

        // There is a language already applied, but the current one isn't set. transfer it over
        if (language != null && fromLanguage == null) {
            fromLanguage = language;
            language = toLanguage;
        }

        // Valid language string
        final String lang = toLanguage.toLowerCase();
        if (isLanguageAvailable(lang)) {
            // Notify the language will change.
            notifyWillChange(fromLanguage, lang);

            // Change the language
            activeLanguage = lang;
            locale = new Locale(lang);
            // A successful change consumes the pending language.
            language = null;

            // Notify that the language has changed.
            notifyDidChange(fromLanguage, lang);
            return true;

        } else {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogI(TAG, "Language wasn't changed due to invalid language");
            }

            return false;
        }
    }

    static LanguageManager getInstance() {
        if (!initialized) {
            initialize();
        }

        return instance;
    }

    /**
     * The device language comes first, then "en". On an English device both entries are "en".
     */
    static List<String> getDefaultLanguages() {
        final List<String> defaults = new ArrayList<>();
        defaults.add(Locale.getDefault().getLanguage());
        defaults.add(LanguageManager.getFallbackLanguage());
        return defaults;
    }

    private boolean hasPendingLanguage() {
        return language != null;
    }

    private boolean canApplyLanguage() {
        if (dbglog.isDeveloperMode()) {
            dbglog.LogI(TAG, "Is Synchronizing : " + QuadaRix.isSynchronizingContent() + " Has solution: " + (solution != null));
        }
        return (!QuadaRix.isSynchronizingContent()) && (solution != null);
    }

    /**
     * Get the currently active language e.g. "en". Only the most basic language code is returned.
     *
     * @return the currently active language
     */
    final String getLanguage2() {
        // Precedence is the active language, then the pending one, then "en".
        if (activeLanguage != null) {
            return activeLanguage;
        }

        if (language != null) {
            return language;
        }

        return getFallbackLanguage();
    }

    /**
     * Reset the active and pending languages. Also clears the listeners.
     */
    final void reset() {
        solution = null;
        language = null;
        locale = null;

        activeLanguage = null;

        didChangeListeners.clear();
        willChangeListeners.clear();
    }

    final void setSolution(Solution solution) {
        this.solution = solution;

        if (this.solution.getDefaultLanguage() != null) {
            // The solution default is used only when neither an active nor a pending language
            // exists.
            if (activeLanguage == null && language == null) //Might already have been changed to the pending language
            {
                changeLanguage(null, this.solution.getDefaultLanguage());
            }
        }
    }

    /**
     * Listeners run synchronously in registration order, and null entries are skipped. The
     * ArrayList iterator fails fast, so a listener that registers another listener during the
     * callback triggers ConcurrentModificationException.
     */
    private static void notifyWillChange(String fromLanguage, String toLanguage) {
        OnLanguageWillChangeListener listener;
        for (Iterator<OnLanguageWillChangeListener> it = willChangeListeners.iterator(); it.hasNext(); ) {
            if ((listener = it.next()) != null) {
                listener.onLanguageWillChange(fromLanguage, toLanguage);
            }
        }
    }

    private static void notifyDidChange(String fromLanguage, String toLanguage) {
        OnLanguageDidChangeListener listener;
        for (Iterator<OnLanguageDidChangeListener> it = didChangeListeners.iterator(); it.hasNext(); ) {
            if ((listener = it.next()) != null) {
                listener.onLanguageDidChange(fromLanguage, toLanguage);
            }
        }
    }

    static String getFallbackLanguage() {
        return "en";
    }

    /**
     * Codes shorter than two characters are rejected outright. Matching against the solution's
     * languages ignores case. With no solution, or no language list, no language is available.
     */
    private boolean isLanguageAvailable(String language) {
        //Arguably language should always be mapped to locale on Solution object to avoid us doing this check.
        if (language.length() < 2)
        {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "Language format not valid");
            }
            return false; //Valid sub-code cannot be less than 2 letters long.
        }

        // Is the new language provided by the solution?
        if (solution != null && solution.getAvailableLanguages() != null) {
            for (String l : solution.getAvailableLanguages()) {
                if (language.equalsIgnoreCase(l)) {
                    return true;
                }
            }
            if (dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "Language not available for solution");
            }
        }

        return false;
    }

    final boolean setLanguage(String language) {
        return changeLanguage(activeLanguage, language);
    }

    static void addWillChangeListener(OnLanguageWillChangeListener listener) {
        if (!willChangeListeners.contains(listener)) {
            willChangeListeners.add(listener);
        }
    }

    static void addDidChangeListener(OnLanguageDidChangeListener listener) {
        if (!didChangeListeners.contains(listener)) {
            didChangeListeners.add(listener);
        }
    }

    /**
     * The ready listener reaches this while changeQueued is still true, so this call only clears
     * the flag. The pending value stays in language until applyPendingLanguage uses it.
     */
    private void applyQueuedLanguage(String language) {
        if (!changeQueued) {
            setLanguage(language);
        }
        // Only consume pending language when changeQueued flag has not been reset by e.g. another currently pending language being applied.
        changeQueued = false;
    }

    /**
     * Order of preference is the pending language if the solution offers it, then the solution
     * default, then "en". With no solution, nothing can be applied, so "en" ends up stored as the
     * pending language.
     */
    final void applyPendingLanguage() {
        if (language == null) {
            return;
        }

        boolean canUsePending = false;

        if (solution != null) {
            canUsePending = isLanguageAvailable(language);
        }

        if (canUsePending) {
            setLanguage(language);
        } else if (solution != null && solution.getDefaultLanguage() != null) {
            setLanguage(solution.getDefaultLanguage());
        } else {
            setLanguage(LanguageManager.getFallbackLanguage());
        }
    }
}
