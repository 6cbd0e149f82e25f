/*
 * Fetches one image URL as a Bitmap, keeping a PNG copy on disk and the decoded bitmap in the
 * memory cache. fetch picks the source: a cached file is loaded through loadFromCacheOrFail;
 * otherwise the image is downloaded if online; otherwise an error is delivered. downloadFromServer
 * sends the request and passes every response to onImageResponse. That method decodes and caches
 * on 200, falls back to the cache on 304 or after repeated server errors, and retries on server
 * errors or read failures. retryCount is shared by these retries and reset whenever a result is
 * delivered.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.quadarix.mapssdk.errors.MIError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loader for fetching Bitmaps from the server and caching the bytes to disk in png format.
 * It also supports fetching cached Bitmaps from disk.
 */
final class ImageDataLoader extends DataLoader {

    /**
     * Encoded form of the request URL, computed lazily by buildFilePath. fetch may replace it with
     * a version that has no query part, and that then changes every later cache lookup.
     */
    private String cacheFileName;

    ImageDataLoader(String url) {
        this.requestUrl = url;
        this.dataType = 4001;
    }

    private Bitmap decodeBitmap(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException {
        return MarkerBitmaps.decodeStream(stream, requestUrl);
    }

    @Override
    protected final void refreshRequestUrl() {
    }

    @Override
    protected final Object parseString(String data) throws IOException, JsonIOException, JsonSyntaxException {
        // Images are only read as streams, so string input yields null.
        return null;
    }

    @Override
    protected final Object parseStream(InputStream data) throws IOException, JsonIOException, JsonSyntaxException {
        return decodeBitmap(data);
    }

    @Override
    protected final String buildFilePath() {
        // The path is the data directory, then "images", then cacheFileName, and the name is fixed
        // on first use.
        if (cacheFileName == null){
            cacheFileName = UrlEncoder.encode(requestUrl);
        }
        return QuadaRix.getDataDirectory()
                + File.separator + "images" + File.separator + cacheFileName;
    }

    @Override
    protected final boolean hasCachedFile() {
        String filePath = buildFilePath();
        return LocalFileCache.getInstance().exists(filePath, null);
    }

    @Override
    protected final void startLoad(OnMPDataReadyListener listener) {
        fetch(requestUrl,  listener);
    }

    @Override
    protected final void fetch(String filterString, OnMPDataReadyListener listener) {
        // A disposed loader neither stores the listener nor delivers anything.
        if (isDisposed()) {
            return;
        }
        this.listener = listener;

        // Offline without a cached file: use the cache file name without the query string
        if (!hasCachedFile() && Utils.isUrl(filterString) && !MPConnectivityUtils.isOnline()) {
            // The regex drops everything from the first "?" onward, so later lookups in this
            // loader use the name without its query part.
            cacheFileName = UrlEncoder.encode(requestUrl).replaceAll("(\\?.*)","").trim();
        }

        // Both flags are read after any rename above. checkConditionalGet is true only when a
        // cached file exists, so a download started from this method always passes false for it.
        final boolean checkConditionalGet =  hasCachedFile();
        final boolean hasMemoryCache = getMemoryCached() != null;

        if (hasCachedFile()) {
            loadFromCacheOrFail(filterString, hasMemoryCache, checkConditionalGet);
        } else if (!hasCachedFile()
                && MPConnectivityUtils.isOnline()) {

            downloadFromServer(filterString, hasMemoryCache,
                    checkConditionalGet);

        } else {
            if ( dbglog.isDeveloperMode() ){
                dbglog.LogI(DataLoader.TAG, "No offline data available and no connection");
            }

            deliver(null, new MIError(errorCode));
        }
    }

    @Override
    protected final void downloadFromServer(String filterString, final boolean isUpdate,
                                      final boolean checkConditionalGET) {
        final String url = filterString;

        ApiRequest2.ApiRequestBuilder builder = new ApiRequest2.ApiRequestBuilder(url);

        // When a disk copy loads, the cached file path is passed as the builder's lastModified
        // value.
        if(loadFromDisk() != null
                && getCachedFilePath() != null) {
            builder.lastModified = getCachedFilePath();
        }
        final String safeFileName = UrlEncoder.encode(requestUrl);
        // The builder's cache file uses the full encoded URL, query included, under the API key's
        // images folder.
        builder.setCacheFileFor(safeFileName, QuadaRix.getAPIKey() + File.separator + "images");

        UrlClient.loadStream(builder.build(), (request, stream, resultCode, errMsg) -> {
            ImageDataLoader.this.onImageResponse(isUpdate, checkConditionalGET, url, request, stream, resultCode,errMsg);
        });
    }

    private void onImageResponse(final boolean isUpdate, final boolean checkConditionalGET,
                        final String filterString, final ApiRequest2 request, InputStream stream,
                        int code, String errorMessage) {

        if (isDisposed()) {
            return;
        }

        try {
            final int responseCodeCategory = HttpStatus.getCategory(code);
            boolean deliver = true;
            MIError err = null;
            Bitmap bmpResult = null;

            switch (responseCodeCategory) {
                case HttpStatusCodes.SUCCESS:
                    // Only 200 is decoded, and other 2xx codes become error 8000. A 200 whose body
                    // is missing or fails to decode delivers a null bitmap with no error.
                    if (code == 200) {
                        if (stream != null) {
                            bmpResult = decodeBitmap(stream);
                        }

                        if (bmpResult != null && !isDisposed()) {
                            // Cache the bitmap on disk in PNG format
                            ByteArrayOutputStream boas = new ByteArrayOutputStream();
                            // Re-encodes at PNG quality 100 and writes the bytes to buildFilePath,
                            // so the disk copy is a PNG whatever format the server sent.
                            bmpResult.compress(Bitmap.CompressFormat.PNG, 100, boas);

                            byte[] pngArr = boas.toByteArray();
                            LocalFileCache.getInstance().write(buildFilePath(), null, pngArr);

                            // Keep it in memory and hand out the cached instance
                            putInMemory(bmpResult);
                            // The caller receives the instance held in memory rather than the
                            // freshly decoded one.
                            bmpResult = (Bitmap) getMemoryCached();
                        }
                    } else {
                        err = new MIError(8000, code);
                    }
                    break;

                case HttpStatusCodes.REDIRECT:
                    if (code == 304) {
                        // A 304 reuses the cached copy. Returning here skips the delivery below
                        // and leaves retryCount unchanged.
                        loadFromCacheOrFail(requestUrl, isUpdate, checkConditionalGET);
                        return;
                    }
                    err = new MIError(8000, code);
                    break;

                case HttpStatusCodes.CLIENT_ERROR:
                    if (code == 403) {
                        // A 403 invalidates the API key through QuadaRix before error 100 is
                        // reported.
                        QuadaRix.invalidateApiKey();

                        err = new MIError(100, code);
                    } else {
                        err = new MIError(8002, code);
                    }
                    break;

                case HttpStatusCodes.SERVER_ERROR:
                    // A retryCount of 0 to 4 allows a retry, so five consecutive 5xx replies are
                    // retried and the sixth falls back or fails. Each retry sleeps 500 ms on the
                    // thread running this callback, 2.5 s across all five.
                    if (retryCount < 5) {
                        deliver = false;
                        if (dbglog.isDeveloperMode()) {
                            new StringBuilder("Received error: ").append(code).append("\t\t retrying...");
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        downloadFromServer(filterString, isUpdate, checkConditionalGET);
                        retryCount++;
                        break;
                    } else if (checkConditionalGET) {
                        if (dbglog.isDeveloperMode()) {
                            new StringBuilder("Received error: ").append(code).append("\t\t fallback to cached data.");
                        }
                        // NOTE: Fall back to cached data and return.
                        loadFromCacheOrFail(requestUrl, isUpdate, checkConditionalGET);
                        return;
                    }
                    if (dbglog.isDeveloperMode()) {
                        new StringBuilder("Received error: ").append(code).append("\t\t And no cached data found!");
                    }
                    // With no cached file to fall back on, error 8001 is reported.
                    err = new MIError(8001, code);
                    break;
                default:
                    err = new MIError(8000, code);
                    break;
            }

            // retryCount is reset after something has been delivered.
            if (deliver) {
                deliver(bmpResult, err);
                retryCount = 0;
            }

        } catch (IOException e) {
            if (dbglog.isDeveloperMode()) {
                dbglog.LogI(TAG, e.getMessage());
            }
            // An IOException starts a fresh download, up to 5 times, with both the update and
            // conditional flags cleared.
            if (retryCount < 5) {
                retryCount++;
                downloadFromServer(filterString, false, false);
            } else {
                deliver(null, new MIError(8000, code));
                retryCount = 0;
            }

        }
    }
}
