/*
 * Collects log events into packages for the current session, sends full packages to a log
 * endpoint, and persists unsent ones as files in a per-key log directory for later upload. init
 * must run first: it creates the session and current package, and until then logEvent drops
 * events. The LoggingConfig gates every upload and persist step; when logging is not enabled,
 * stored logs are purged instead. Finished packages sit in the packages list until they are either
 * stored on disk or dropped after an upload response.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import encoding.BodyEncoder;

class LogManager
{
    private static final String TAG = "aq";

    /**
     * Created lazily on the first getInstance call and shared from then on.
     */
    private static LogManager instance;

    private String uploadUrl = null; // Log upload URL

    private DeviceSessionInfo sessionData;

    private LogPackage currentPackage;

    private List<LogPackage> packages;

    /**
     * Starts as a new LoggingConfig whose flag is false, so logging counts as disabled until
     * setConfig supplies an enabled config.
     */
    private LoggingConfig config;

    static LogManager getInstance()
    {
        if ( instance == null ) {
            instance = new LogManager();
        }
        return instance;
    }

    private LogManager()
    {
        packages = new ArrayList<>();
        config = new LoggingConfig();
    }

    /**
     * A null context leaves the manager uninitialised. The upload URL is built from the API key;
     * with an empty key it stays empty and every upload path returns early. Stored packages are
     * uploaded at once only when at least one of them carries the current API key.
     */
    final void init(Context context)
    {
        if ( context == null ) {
            return;
        }
        this.sessionData = new DeviceSessionInfo( context );

        sessionData.sessionStart = DateUtils2.nowTimestamp();
        sessionData.sessionId = UUID.randomUUID().toString();
        this.currentPackage = new LogPackage(this.sessionData, QuadaRix.getAPIKey());

        String apiKey = QuadaRix.getAPIKey();
        uploadUrl = apiKey;
        if (!uploadUrl.isEmpty()) {
            uploadUrl = "https://api.sdk-vendor.example/" + uploadUrl + "/api/logPackage";
        }

        if (LogManager.hasOldLogs()) {
            this.uploadPackages();
        }
    }

    final boolean hasCurrentPackage() {
        return currentPackage != null;
    }

    /**
     * A null config is stored as is, and every later upload or persist check then treats logging
     * as disabled.
     */
    final void setConfig(LoggingConfig newConfig)
    {
        this.config = newConfig; // Set the config even if it is null
        if ( newConfig == null )
        {
            dbglog.LogW(TAG, "New LoggingConfig is null - assuming logging not allowed");
            LogManager.purgeLogs();
            return;
        }

        if ( !config.eventLoggingEnabled )
        {
            dbglog.LogW(TAG, "New LoggingConfig does not allow logging, purging logs");
            LogManager.purgeLogs();
        }
    }

    // Logs the event and uploads the package if it is full.
    final void logEvent(LogEvent entry)
    {
        if (this.currentPackage == null) {
            return;
        }

        this.currentPackage.addEntry(entry);

        // Upload the package when it is full
        if(this.currentPackage.isFull())
        {
            // The full package also stays in packages until the upload callback removes or
            // persists it. A fresh package then starts with the same session data.
            currentPackage.packageEnd = System.currentTimeMillis();
            this.packages.add(currentPackage);

            uploadPackage(currentPackage);

            currentPackage = new LogPackage(this.sessionData, QuadaRix.getAPIKey());
        }
    }

    /**
     * Marks the end of the session, persists every pending package, then uploads everything in the
     * log directory. It then drops the current package, so events logged afterwards are ignored
     * until init runs again.
     */
    final void finishPackage()
    {
        if(currentPackage != null) {
            // sessionData is the object shared by every package of this session, so all of them
            // get the end time.
            currentPackage.sessionData.sessionEnd = DateUtils2.nowTimestamp();
            packages.add(currentPackage);
        }

        if (!LocalFileCache.isInitialized()) {
            dbglog.LogW( TAG, "FileManager is not initialized - skipping persisting" );
        }
        else if ( config == null || !config.eventLoggingEnabled ) {
            // Logging is disallowed, discard package without storing it
        }
        else if ( QuadaRix.getInternalAPIKey().isEmpty() ) {
            dbglog.LogW( TAG, "API key is not set - skipping persisting" );
        }
        else {
            final int requestedNumPersisted = packages.size();
            int actualNumPersisted = 0;
            for(LogPackage pkg : packages) {
                if(pkg != null)
                {
                    LocalFileCache.getInstance();
                    File file = LocalFileCache.writeObject(pkg.sessionId, getLogDirectory(), pkg);
                    if (file != null && file.exists()) {
                        actualNumPersisted++;
                    }
                }
            }

            // The list is cleared only when every package was written; otherwise all stay in
            // memory, including ones already on disk.
            if (actualNumPersisted == requestedNumPersisted) {
                packages.clear(); // Packages have been successfully persisted, clear them.
            }
        }

        uploadPackages(); // Upload the packages.
        currentPackage = null;
    }

    /**
     * The body is the package's JSON passed through BodyEncoder; the response is handled in
     * onPackageUploaded.
     */
    private void uploadPackage(LogPackage pack)
    {
        if ( config == null || !config.eventLoggingEnabled ) {
            purgeLogs();
            return;
        }

        if ( uploadUrl == null || uploadUrl.isEmpty() ) {
            return;
        }

        String body = BodyEncoder.encode(MPJsonParser.toJson(pack));

        ApiRequest2.ApiRequestBuilder builder = new ApiRequest2.ApiRequestBuilder(uploadUrl);
        builder.method = ApiRequest2.HttpMethod.POST;
        builder.bodyType = ApiRequest2.BodyType.JSON;
        builder.body = body;

        UrlClient.load(builder.build(), (request, response, status, error) -> {
            onPackageUploaded(pack, request, response, status, error);
        });
    }

    /**
     * Any status not listed below leads to the package being written to disk, and removed from
     * memory once the file exists, so uploadPackages can send it again later.
     */
    private void onPackageUploaded(LogPackage pack, ApiRequest2 request, String response, int status, String error)
    {
        // Statuses after which the package is dropped and the stored logs are purged
        switch (status) {
            case 200:
            case 403:
            case 412:
            case 451:
                packages.remove(pack);
                purgeLogs();
                return;
        }

        if ( !LocalFileCache.isInitialized() ) {
            dbglog.LogW( TAG, "FileManager is not initialized - skipping persisting" );
            return;
        }
        else if ( config == null || !config.eventLoggingEnabled ) {
            return;
        }
        else if ( QuadaRix.getAPIKey().isEmpty() ) {
            dbglog.LogW( TAG, "API key is not set - skipping persisting" );
            return;
        }

        LocalFileCache.getInstance();
        File file = LocalFileCache.writeObject(pack.sessionId, getLogDirectory(), pack);
        if (file != null && file.exists()) {
            packages.remove(pack);
        }
    }

    /**
     * Sends each readable file in the log directory as its own request; files that do not read as
     * a LogPackage are skipped and left in place. Each response goes to onFileUploaded along with
     * its file, and that method deletes the file on success.
     */
    private void uploadPackages()
    {
        if (!LocalFileCache.isInitialized()) {
            dbglog.LogW( TAG, "FileManager is not initialized - skipping upload" );
            return;
        }
        else if ( config == null || !config.eventLoggingEnabled ) {
            dbglog.LogW( TAG, "Logging is not enabled, purging logs" );
            purgeLogs();
            return;
        }
        else if ( uploadUrl == null || uploadUrl.isEmpty() ) {
            return;
        }
        else if ( QuadaRix.getAPIKey().isEmpty() ) {
            dbglog.LogW( TAG, "API key is not set - skipping upload" );
            return;
        }

        File dir;
        LocalFileCache.getInstance();
        dir = LocalFileCache.getDirectory(getLogDirectory());

        // Captures the URL once so every request in this pass uses the same address.
        String finalUploadUrl = uploadUrl;
        for(File file : dir.listFiles())
        {
            LogPackage pack;
            LocalFileCache.getInstance();
            pack = LocalFileCache.readObject(file.getName(), getLogDirectory(), LogPackage.class);
            if ( pack == null ) {
                continue;
            }

            String requestBody = BodyEncoder.encode(MPJsonParser.toJson(pack));

            ApiRequest2.ApiRequestBuilder builder = new ApiRequest2.ApiRequestBuilder(finalUploadUrl);
            builder.method = ApiRequest2.HttpMethod.POST;
            builder.bodyType = ApiRequest2.BodyType.JSON;
            builder.body = requestBody;

            UrlClient.load(builder.build(), (request, response, status, error) -> {
                onFileUploaded(file, request, response, status, error);
            });
        }
    }

    /**
     * Deletes every file in the log directory for the internal API key.
     */
    private static void purgeLogs()
    {
        if (!LocalFileCache.isInitialized()) {
            return;
        }
        else if ( QuadaRix.getInternalAPIKey().isEmpty() ) {
            dbglog.LogW( TAG, "API key is not set - cannot remove logs" );
            return;
        }

        File dir;
        LocalFileCache.getInstance();
        dir = LocalFileCache.getDirectory(getLogDirectory());

        for(File f : dir.listFiles()) {
            LocalFileCache.getInstance();
            LocalFileCache.deleteFile(f.getName(), getLogDirectory());
        }
    }

    /**
     * Returns true on the first readable package whose apiKey equals the current key. Files that
     * fail to parse or read as null are deleted along the way.
     */
    private static boolean hasOldLogs()
    {
        if (!LocalFileCache.isInitialized()) {
            return false;
        }
        else if ( QuadaRix.getAPIKey().isEmpty() ) {
            dbglog.LogW( TAG, "API key is not set - cannot find old logs" );
            return false;
        }

        File dir;
        LocalFileCache.getInstance();
        dir = LocalFileCache.getDirectory(getLogDirectory());

        for( File file : dir.listFiles() )
        {
            LogPackage pack = null;

            try {
                LocalFileCache.getInstance();
                pack = LocalFileCache.readObject(file.getName(), getLogDirectory(), LogPackage.class);
            }
            catch (JsonSyntaxException e)
            {
                // Unreadable log file, remove it
                LocalFileCache.getInstance();
                LocalFileCache.deleteFile(file.getName(), getLogDirectory());
                continue;
            }

            if ( pack == null )
            {
                LocalFileCache.getInstance();
                LocalFileCache.deleteFile(file.getName(), getLogDirectory());
                continue;
            }

            // Is there an old log matching the current apiKey.
            if( pack.apiKey.equals((QuadaRix.getAPIKey())) ) {
                return true;
            }
        }

        return false;
    }

    /**
     * For example, an internal key k1 gives k1/logs where the separator is a slash.
     */
    private static String getLogDirectory()
    {
        return QuadaRix.getInternalAPIKey() + File.separator + "logs";
    }

    /**
     * Statuses other than 200 and 403 leave the file in place for a later pass.
     */
    private void onFileUploaded(File file, ApiRequest2 request, String response, int status, String error)
    {
        switch (status) {
            case 200:
                LocalFileCache.getInstance();
                LocalFileCache.deleteFile(file.getName(), getLogDirectory());
                break;
            case 403: // Forbidden, clear the log cache.
                purgeLogs();
                break;
        }
    }

    /**
     * Joins filter and query text as filter,query when both are non-empty; for example, filter a
     * and query b give a,b. With only a filter, the filter alone is used. Otherwise the query
     * object itself is appended, so its toString supplies the text.
     */
    static String combineQueryFilter(MPQuery query, MPFilter filter)
    {
        StringBuilder queryFilterStringBuilder = new StringBuilder();
        String queryString = query.getQueryString();
        String filterString = filter.getFilterString();
        if (filterString.length() == 0 || queryString.length() == 0) {
            if (filterString.length() != 0) {
                queryFilterStringBuilder.append(filterString);
            }
            else {
                queryFilterStringBuilder.append(query);
            }
        }
        else {
            queryFilterStringBuilder.append(filterString);
            queryFilterStringBuilder.append(",");
            queryFilterStringBuilder.append(queryString);
        }
        return queryFilterStringBuilder.toString();
    }
}
