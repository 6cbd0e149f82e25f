package com.quadarix.mapssdk;

import java.util.HashMap;

/**
 * Loads native libraries, each at most once.
 *
 */
final class NativeLibLoader {

    static HashMap<String, Boolean> loadedLibraries;

    /**
     * Load errors are caught and not rethrown. A name is recorded only after a successful load, so
     * a failed library is tried again on the next call.
     */
    static void loadLibrary( String name ) {

        if( loadedLibraries == null ) {
            loadedLibraries = new HashMap<>(1);
        }

        try {

            if( !loadedLibraries.containsKey( name ) ) {
                // We don't want to try and load this library more than once
                System.loadLibrary( name );
                loadedLibraries.put(name, true);
            }
        } catch ( UnsatisfiedLinkError | SecurityException | NullPointerException e ) {
            // The message is built and written to the error stream
            String logMsg = "Didn't load the native lib: " + e.getMessage();
            System.err.println( logMsg );
        }
    }
}
