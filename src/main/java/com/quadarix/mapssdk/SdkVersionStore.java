package com.quadarix.mapssdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persists the SDK version and the API key validity state in shared preferences.
 *
 */
final class SdkVersionStore {

    static BackgroundExecutor executor;

    /**
     * Runs on the background executor, and apply() writes to disk asynchronously.
     */
    private static void writeSdkVersionPrefs( final Context context, final String version, final int versionCode) {
        final SharedPreferences sharedPrefs = context.getSharedPreferences("com.quadarix.mapssdk.SettingsSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("MISDKVersion", version);
        editor.putInt("MISDKVersionCode", versionCode);
        editor.apply();
    }

    /**
     * Created lazily on first use and shared by all writes.
     */
    private static BackgroundExecutor getExecutor() {
        if (executor == null) {
            executor = new BackgroundExecutor();
        }
        return executor;
    }

    /*
        Saves the current QuadaRix SDK version.
     */
    static void saveSdkVersion( Context context, String version, int versionCode ) {

        // Run on the executor
        getExecutor().execute(() -> SdkVersionStore.writeSdkVersionPrefs(context, version, versionCode));
    }

    /*
        Marks an apiKey as invalid.
     */
    static void invalidateApiKey(Context context, String apiKey ) {
        // Run on the executor
        getExecutor().execute( () -> persistApiKeyInvalid(context, apiKey) );
    }

    /**
     * Each API key has its own preference. A missing entry reads as valid, so the key is written
     * once and later calls skip the write.
     */
    private static void persistApiKeyInvalid(Context context, String apiKey ) {
        final SharedPreferences sharedPrefs = context.getSharedPreferences("com.quadarix.mapssdk.SettingsSharedPreferences", Context.MODE_PRIVATE);
        String apiKeyValidityPref = "APIKeyValidity_" + apiKey;

        // Only write when the key is still marked as valid
        if (sharedPrefs.getBoolean(apiKeyValidityPref, true)) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean( apiKeyValidityPref, false );
        editor.apply();
        }
    }


    /**
     * True only when a different version name is stored together with a nonzero code that is lower
     * than versionCode. Example: stored 120 and current 130 gives true. A first install with
     * nothing stored, an equal name or a downgrade gives false.
     */
    static boolean isSdkVersionUpgrade( Context context, String version, int versionCode ) {
        final SharedPreferences sharedPrefs = context.getSharedPreferences("com.quadarix.mapssdk.SettingsSharedPreferences", Context.MODE_PRIVATE );

        String _portedValue_pastSDKVersion = sharedPrefs.getString("MISDKVersion", null );
        int _portedValue_pastSDKVersionCodeParsed = sharedPrefs.getInt("MISDKVersionCode", 0 );

        // A stored version that differs and has a lower version code
        if (_portedValue_pastSDKVersion != null &&
                _portedValue_pastSDKVersionCodeParsed != 0 &&
                !_portedValue_pastSDKVersion.contentEquals( version ) && versionCode > _portedValue_pastSDKVersionCodeParsed) {
            return true;
        }

        return false;
    }
}
