package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.quadarix.mapssdk.errors.MIError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * A QuadaRix Data Loader for delivering a number of asynch requests to our REST API.
 *
 * Class dealing with fetching and caching of data. Also manages
 * data loading from both cache and memory.
 *
 * Delivers data object and error messages based on the libs {@link com.quadarix.mapssdk.errors.MIError} types.
 */
abstract class DataLoader<T> {

    /**
     * Logger Tag
     */
    public final static String TAG = "l";


    /**
     * Exposed listener model
     */
    protected OnMPDataReadyListener<T> listener;

    /**
     * The request URL to be loaded stored as string.
     */
    protected String requestUrl;

    /**
     * The file name cached on device.
     */
    protected String fileName;

    /**
     * Whether a key with the current locale should be used.
     */
    protected boolean useLocalizedKey = true;

    /**
     * Last known file size of the loaded data.
     */
    protected long lastFileSize;

    /**
     * The typed data loaded.
     */
    protected int dataType;

    /**
     * The typed error if loading of data gone wrong.
     */
    protected int errorCode;

    /**
     * Counts server-error and parse-error retries for this loader as a whole, not per request. It is reset to 0
     * only after something is delivered.
     */
    protected int retryCount;

    /**
     * Whether this data loader should be disposed / no loads expected any more.
     */
    private boolean disposed;

    /**
     * One entry per key, either the locale key or the default key depending on useLocalizedKey.
     */
    protected HashMap<String, T> memoryCache;


    /**
     * Default constructor.
     */
    DataLoader() {
        // Defaults only; subclasses overwrite them in their own constructors.
        errorCode  = 11;
        dataType   = 10;
        retryCount = 0;

        memoryCache = new HashMap<>(1);
    }


    /**
     * Handles the request to load data.
     *
     * @param listener the listener to deliver the results to when done loading.
     */
    protected abstract void startLoad(OnMPDataReadyListener<T> listener);


    /**
     * Maintain the request url when navigating new requests.
     */
    protected abstract void refreshRequestUrl();


    /**
     * Parse JSON raw string into object object(s).
     *
     * @param rawJson the json string to parse.
     * @return the parsed object or null.
     * @throws IOException if an I/O error occurs.
     * @throws JsonIOException  if the whole JSON document was not read.
     * @throws JsonSyntaxException if the JSON document is not valid.
     */
    protected abstract T parseString(String rawJson) throws IOException, JsonIOException, JsonSyntaxException;


    /**
     * Parse JSON file to object class objects.
     *
     * @param stream the inputstream to parse.
     * @throws IOException if an I/O error occurs.
     * @throws JsonIOException  if the whole JSON document was not read.
     * @throws JsonSyntaxException if the JSON document is not valid.
     */
    protected abstract T parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException;



    /**
     * Results are dropped once disposed. The listener can be null after reset.
     */
    protected final void deliver(final T data, MIError error)
    {
        if (this.isDisposed()) {
            return;
        }

        if (listener != null) {
            listener.onMPDataReady(data, error);
        }
    }


    protected void clearMemoryCache()
    {
        if (memoryCache != null) {
            memoryCache.clear();
        }
    }


    /**
     * Returns the parsed cache file, or null when none exists or it cannot be parsed. A file that
     * parses to null is removed so it is not read again. On a parse error it waits 10 ms and
     * retries only while the file keeps growing, since another thread may still be writing it.
     * Otherwise it removes the file. An interrupted sleep loops again without the growth check.
     */
    protected final T loadFromDisk()
    {
        while (true)
        {
            // Get the local file cache path
            String filePath = buildFilePath();

            InputStream cache = null;
            if (FileCache.init().exists(filePath, null)) {
                cache = FileCache.init().openStream(filePath, null);
            }

            if (cache == null) {
                return null;
            }

            try {
                T data = parseStream(cache);
                cache.close();
                cache.close();
                if (data == null) {
                    FileCache.init().remove(filePath, null);
                }
                return data;
            }
            catch (IOException | JsonIOException | JsonSyntaxException e)
            {
                try {
                    cache.close();
                } catch (IOException ignored) {
                }
                // When saving huge files from background thread they may currently not yet be complete, if
                // loading is fast and they are just being saved. Unfortunately this will lead to
                // a de-serialization error. So we try re-loading for as long as the file is growing.
                lastFileSize = FileCache.init().fileFor(filePath, null).length();

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                    continue;
                }

                // Check if file has been saved
                if (lastFileSize >= FileCache.init().fileFor(filePath, null).length())
                {
                    // File didn't grow or belongs to another deserialization error. Delete and clean out.
                    FileCache.init().remove(filePath, null);
                    return null;
                }
                // File is growing! ...trying again...
            }
        }
    }


    protected String buildFilePath()
    {
        String encoded = UrlEncoder.encode(requestUrl);

        boolean isImage = false;
        // A name made only of underscores splits to an empty array, hence the length guard.
        // Otherwise the last '_' piece, lower-cased, is matched, e.g. "..._PNG" goes under
        // "images".
        String[] sh = encoded.split("_");
        if (sh.length > 0) {
            switch (sh[sh.length - 1].toLowerCase()) {
                case "jpg":
                case "jpeg":
                case "bmp":
                case "tif":
                case "tiff":
                case "png":
                case "gif":
                    isImage = true;
                    break;
            }
        }

        String cacheFilePath;
        if (isImage) {
            cacheFilePath = QuadaRix.getStoragePath() + File.separator + "images" + File.separator + encoded;
        }
        else {
            cacheFilePath = QuadaRix.getStoragePath() + File.separator + encoded;
        }

        return cacheFilePath;
    }


    /**
     * Leaves the loader reusable: disposed ends false, and the listener, file name and memory
     * cache are cleared.
     */
    protected final synchronized void reset()
    {
        disposed      = true;
        listener      = null;
        fileName      = null;
        useLocalizedKey = true;
        lastFileSize  = 0;
        disposed      = false;

        memoryCache.clear();
    }


    protected final synchronized boolean isDisposed()
    {
        return disposed;
    }


    protected boolean hasCachedFile()
    {
        String filePath = buildFilePath();
        return FileCache.init().exists(filePath, null);
    }


    /**
     * Returns what FileCache.readFile gives for the cache file, or null without one.
     * downloadFromServer sends it as the request's lastModified.
     */
    protected final String getCachedFilePath()
    {
        if (!hasCachedFile()) {
            return null;
        }
        return FileCache.init().readFile(FileCache.init().fileFor(buildFilePath(), null));
    }


    /**
     * The key choice must match putInMemory, or lookups miss after every store.
     */
    protected T getMemoryCached() {
        String key = useLocalizedKey ? QuadaRix.getLocaleKey() : QuadaRix.getDefaultKey();
        return memoryCache.get(key);
    }


    /**
     * Load the requested data from cache or report back to listener a general
     * error.
     */
    protected final void loadFromCacheOrFail(String uri, boolean exists, boolean saveNewData)
    {
        // Fails only when both flags are false. Callers pass their values positionally, e.g. fetch
        // passes inMemory as exists.
        if (!saveNewData && !exists)
        {
            deliver(null, new MIError(errorCode));
            return;
        }

        T data = getMemoryCached();
        if (data == null) {

            data = loadFromDisk();

            // If requestUrl has changed since uri was issued and now carries appUserRoleIds, the
            // loaded data is not used. The current URL is downloaded instead and delivery comes
            // from that download.
            if (!uri.equals(requestUrl) && requestUrl.contains("appUserRoleIds")) {
                downloadFromServer(this.requestUrl, exists, saveNewData);
                return;
            }

            if (data != null) {
                putInMemory(data);
            }
            else {
                // On a disk miss a download starts, yet null data with no error is still delivered
                // below. The download delivers again when it completes.
                downloadFromServer(uri, exists, saveNewData);
            }
        }

        deliver(data, null);
    }


    /**
     * Fetch data or report back data
     */
    protected void fetch(String uri, final OnMPDataReadyListener<T> listener)
    {
        // Calls after disposal are ignored. The listener is kept for every later delivery,
        // including those from downloads.
        if (this.isDisposed()) {
            return;
        }

        this.listener = listener;

        boolean exists = hasCachedFile();

        // Check if memory cached
        T data = getMemoryCached();
        boolean inMemory = data != null;

        // Start by checking online connection
        if (MPConnectivityUtils.isOnline())
        {
            // True online. Get fresh data from server or use whatever we have in cache.

            if (!exists || inMemory) {
                // With both a file and memory data it serves from cache without touching the
                // network. With neither, it downloads. A file without memory data takes the else
                // branch and downloads.
                if (exists) {
                    // Load from memory or disk.
                    loadFromCacheOrFail(uri, inMemory, exists);
                }
                else {
                    // Start download. Deliver when ready.
                    downloadFromServer(uri, inMemory, exists);
                }
            }
            else
                // No memory cache found. Just download.
                downloadFromServer(uri, false, exists);
        }
        else
        {
            // Offline

            if (exists)
            {
                // Load from memory or disk.
                loadFromCacheOrFail(uri, inMemory, exists);
            }
            else
            {
                // No offline data available and no connection
                // Report back error.

                if (dbglog.isDeveloperMode()) {
                    dbglog.LogI(TAG, "No offline data available and no connection");
                }

                // Offline without a cache file this reports errorCode, even if the memory cache
                // holds data.
                deliver(null, new MIError(errorCode));
            }
        }
    }


    /**
     * The response is cached under the encoded current requestUrl, not under uri, so later disk
     * reads via buildFilePath find it.
     */
    protected void downloadFromServer(String uri, final boolean saveToDb, final boolean exists)
    {
        ApiRequest.ApiRequestBuilder requestBuilder = new ApiRequest.ApiRequestBuilder(uri);

        // When a cache exists, try to save bandwidth by loading fresh data only if it has been modified
        if (loadFromDisk() != null && getCachedFilePath() != null) {
            // Set only when the cache file parses. The loadFromDisk call above may remove an
            // unreadable file.
            requestBuilder.lastModified = getCachedFilePath();
        }

        // Set where new fresh data to be cached and give it the key of the original requested url
        requestBuilder.setCacheFileFor(UrlEncoder.encode(requestUrl),  QuadaRix.getAPIKey());

        final DataLoader<T> self = this;
        UrlClient.load(requestBuilder.build(), (request, response, code, message) -> {
            self.onUriResponse(saveToDb, exists, uri, request, response, code, message);
        });
    }


    /**
     * 200 parses and stores the data, 304 reloads from cache, and 403 calls handleForbidden and
     * reports 100. Server errors retry, then fall back to cache, then report 8001. A parse
     * exception retries the download up to 5 times, then reports errorCode.
     */
    private void onUriResponse(boolean saveToDb, boolean exists, String uri,
                               ApiRequest request, String response, int responseCode, String responseMessage) {
        // Deliver error state and save
        if (this.isDisposed()) {
            return;
        }

        try {
            T data = null;
            MIError error = null;
            boolean reportToListener = true;

            switch (HttpStatus.classify(responseCode)) {
                case HttpStatusCodes.SUCCESS:
                    if (responseCode == 200) {
                        if (response != null && !JSONUtil.isEmpty(response)) {
                            data = parseString(response);
                        }
                        if (data != null) {
                            putInMemory(data);
                        }
                        // Reading back from memory means an empty or null-parsing 200 still
                        // delivers the earlier value stored under this key.
                        data = getMemoryCached();
                    } else {
                        // Not supposed to happen.
                        error = new MIError(8000, responseCode);
                    }
                    break;
                case HttpStatusCodes.NOT_MODIFIED:
                    if (responseCode == 304) {
                        // Data is still fresh. Load from cache.
                        loadFromCacheOrFail(this.requestUrl, saveToDb, exists);
                        return;
                    } else {
                        // Not supposed to happen
                        error = new MIError(8000, responseCode);
                    }
                    break;
                case HttpStatusCodes.FORBIDDEN:
                    if (responseCode == 403) {
                        QuadaRix.handleForbidden();
                        // We will always report the invalid API key no matter what
                        error = new MIError(100, responseCode);
                    } else {
                        // Not supposed to happen
                        error = new MIError(8002, responseCode);
                    }
                    break;
                case HttpStatusCodes.SERVER_ERROR:
                    // Allows at most 5 retries, each after a 500 ms pause on the callback's
                    // thread.
                    if (retryCount < 5) {

                        if (dbglog.isDeveloperMode()) {
                            new StringBuilder("Received error: ").append(responseCode).append("\t\t retrying...");
                        }

                        // Do not report to listener but retry cache or server, depending on online state.
                        reportToListener = false;

                        // Just making sure user has had time to read it if developer log is enabled.
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }

                        // Re-try download
                        downloadFromServer(uri, saveToDb, exists);

                        // Increment our retry-count
                        retryCount++;

                    } else if (exists) {
                        // Fallback to cache if server error occurred - but only if we can find it. (Fail silently)
                        reportToListener = false;
                        if (dbglog.isDeveloperMode()) {
                            new StringBuilder("Received error: ").append(responseCode).append("\t\t fallback to cached data.");
                        }
                        loadFromCacheOrFail(this.requestUrl, saveToDb, exists);
                        return;
                    } else {
                        // No cached data could be loaded
                        if (dbglog.isDeveloperMode()) {
                            new StringBuilder("Received error: ").append(responseCode).append("\t\t And no cached data found!");
                        }
                        error = new MIError(8001, responseCode);
                    }
                    break;
                default:
                    reportToListener = true;
                    // Not supposed to happen
                    error = new MIError(8000, responseCode);
                    break;
            }

            // ...and finally report to listener?
            if (reportToListener) {
                deliver(data, error);
                // Only a delivered result resets the counter. Cache fallbacks and retries leave it
                // as is.
                retryCount = 0;
            }

            return;

        } catch (JsonIOException | JsonSyntaxException | IOException e) {
            e.printStackTrace();
        }

        // Retry the download
        if (retryCount < 5) {
            retryCount++;
            downloadFromServer(uri, false, false);
        } else {
            deliver(null, new MIError(errorCode));
            retryCount = 0;
        }
    }


    /**
     * Stored under the key in effect now. If the locale changes before getMemoryCached, the entry
     * is not found.
     */
    protected void putInMemory(T data) {
        String key = this.useLocalizedKey ? QuadaRix.getLocaleKey() : QuadaRix.getDefaultKey();
        memoryCache.put(key, data);
    }
}
