/*
 * Performs HTTP requests through a single lazily built OkHttpClient. load and loadStream pass each
 * request to ThreadManager, which enqueues it; enqueue2 maps network failures to status codes and
 * hands a possibly gzip-decoded body stream to a callback. On the text path, handleResponse may
 * write the body to a cache file, reads it back as text and posts the result through
 * ThreadManager. The Gateway loaded by fetchGateway is kept in static state and passed into every
 * request built here. readBytes and ping make blocking calls instead. Cache writes and text reads
 * are serialized on one lock.
 */
package com.quadarix.mapssdk;

import android.os.Build;
import android.webkit.URLUtil;

import com.quadarix.mapssdk.errors.MIError;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class UrlClient {

    static final String TAG = "cx";
    private static final Object lock = new Object();

    /**
     * Built on first use and discarded whenever network options change.
     */
    private static OkHttpClient httpClient;

    private static MPNetworkOptions networkOptions;
    private static Gateway gateway;

    private UrlClient(){}

    /**
     * Dropping the client makes the next request rebuild it with the new timeouts; calls already
     * in flight keep the old client.
     */
    static synchronized void setNetworkOptions(MPNetworkOptions networkOptions)
    {
        UrlClient.networkOptions = networkOptions;
        httpClient = null;
    }

    private static synchronized OkHttpClient getHttpClient()
    {
        if (httpClient == null) {
            OkHttpClient.Builder builder;
            // API 21 and older get a builder whose SSL context is set up explicitly from the
            // platform trust store.
            if (Build.VERSION.SDK_INT <= 21) {
                builder = createSslBuilder();
            } else {
                builder = new OkHttpClient.Builder();
            }

            if (networkOptions != null){
                builder.connectTimeout(networkOptions.connectTimeoutMillis, TimeUnit.MILLISECONDS);
                builder.readTimeout(networkOptions.readTimeoutMillis, TimeUnit.MILLISECONDS);
            } else {
                // With no options set, both timeouts default to 60 seconds.
                builder.connectTimeout(60, TimeUnit.SECONDS);
                builder.readTimeout(60, TimeUnit.SECONDS);
            }

            httpClient = builder.build();
            // Limits the dispatcher to 50 concurrent calls overall and 10 per host; further calls
            // wait in its queue.
            httpClient.dispatcher().setMaxRequests(50);
            httpClient.dispatcher().setMaxRequestsPerHost(10);
        }

        return httpClient;
    }

    /**
     * The post and get wrappers route to the same enqueue path and do not set a method themselves.
     */
    private static void postUri(ApiRequest2 req, UriLoaderListener callback) {
        enqueueUri(req, callback);
    }

    private static void getUri(ApiRequest2 req, UriLoaderListener callback) {
        enqueueUri(req, callback);
    }

    private static void postStream(ApiRequest2 req, UrlClientStreamListener callback) {
        enqueue2(req, callback);
    }

    private static void getStream(ApiRequest2 req, UrlClientStreamListener callback) {
        enqueue2(req, callback);
    }

    /**
     * Turns a response into text for a UriLoaderListener. On a success code the body is either
     * written to the cache file and read back, or read directly. When it is cached, the code
     * passed on reflects the write, so a failed write reports 404 even after a 200. Other codes
     * deliver a null result.
     */
    private static void handleResponse(ApiRequest2 uri, UriLoaderListener listener, ApiRequest2 originalRequest, InputStream stream, int responseCode, String s) {
        String postResult = null;
        boolean putToFile = false;

        if (HttpStatus.categoryOf(responseCode) == HttpStatusCodes.SUCCESS) {
            String shortUrl = "https://" + uri.url.split("/")[2];
            boolean shouldWriteToDisk = true;
            String prodHost = "https://api.venue-routing.example";

            // Role-specific responses are not cached
            if (shortUrl.equals(prodHost) && uri.url.contains("&appUserRoleIds=")) {
                shouldWriteToDisk = false;
            }

            // Caching needs a cache file, a body and permission to write; otherwise the stream is
            // read straight to text.
            if (uri.cacheFile != null && stream != null && shouldWriteToDisk) {
                responseCode = saveToFile(stream, uri.cacheFile, s);
                putToFile = true;
            }

            if (!putToFile) {
                postResult = readText(stream);

            } else {
                try {
                    // The text comes from the cache file rather than the stream; if the file is
                    // missing, the result stays null.
                    postResult = readText(new FileInputStream(uri.cacheFile));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            if (listener != null) {
                // Text passes through TextProcessor before delivery, and the listener is invoked
                // through ThreadManager.
                final String result = textutil.TextProcessor.process(postResult);
                final int code = responseCode;
                ThreadManager.execute(() -> UrlClient.notifyResult(listener, uri, result, code, s));
            }
        } else {
            if (listener != null) {
                final int code = responseCode;
                ThreadManager.execute(() -> UrlClient.notifyError(listener, uri, code, s));
            }
        }

        if (dbglog.isDeveloperMode()) {
            dbglog.LogI(TAG, "Response from: " + uri.url + " ResponseCode : " + responseCode + " WrittenToDisk: " + putToFile);
        }
    }

    /**
     * Any setup failure becomes a RuntimeException, which getHttpClient passes on to its caller.
     */
    private static OkHttpClient.Builder createSslBuilder() {
        try {
            // Use the platform's default trust store
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager alongside the socket factory, so the first one is
            // cast to X509TrustManager.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a request asynchronously and reports to a non-null callback. Failures give a null
     * stream with 404 for an unknown host, 408 for a "timeout" message and 400 otherwise; an
     * exception while enqueuing gives 503.
     */
    private static void enqueue2(final ApiRequest2 apiRequest2, final UrlClientStreamListener callback) {
        Request request = apiRequest2.toOkHttpRequest(gateway);

        try{
            getHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String errString;
                    int statusCode;

                    // The class must match exactly, so subclasses of UnknownHostException fall to
                    // the generic branch.
                    if (e.getClass() == UnknownHostException.class) {
                        errString = "UnknownHostException for "+ apiRequest2.url;
                        statusCode = 404;
                    } else if ("timeout".equals(e.getMessage())) {
                        errString = "Connection timed out : " + apiRequest2.url;
                        statusCode = 408;
                    } else {
                        errString = "Unknown error: " + e.getMessage();
                        statusCode = 400;
                    }

                    if(dbglog.isDeveloperMode()){
                        dbglog.LogW(TAG, errString);
                    }

                    if( callback != null )
                        callback.onResult(apiRequest2, null, statusCode, null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    int statusCode = response.code();
                    // The stream and Last-Modified are set only for success codes; other codes
                    // deliver null for both.
                    FilterInputStream stream = null;
                    String s = null;
                    if (HttpStatus.categoryOf(statusCode) == HttpStatusCodes.SUCCESS) {
                        String encoding = response.header("Content-Encoding");
                        ResponseBody body = response.body();

                        if (body != null) {
                            stream = new BufferedInputStream(body.source().inputStream());
                        }

                        // The header check is case-insensitive, and gzip decoding wraps the
                        // buffered body.
                        if (encoding != null && encoding.toLowerCase(Locale.ROOT).contains("gzip")) {
                            stream = new GZIPInputStream(stream);
                        }

                        s = response.header("Last-Modified");
                    }

                    // The callback must finish with the stream before returning, because the body
                    // is closed right after.
                    if (callback != null) {
                        callback.onResult(apiRequest2, stream, statusCode, s);
                    }

                    if (response.body() != null)
                        response.body().close();
                }
            });
        } catch (Exception e ){
            if(dbglog.isDeveloperMode()){
                dbglog.LogI(TAG, e.getMessage());
            }
            if( callback != null )
                callback.onResult(apiRequest2, null, 503, null);
        }
    }

    private static void notifyResult(UriLoaderListener listener, ApiRequest2 uri, String result, int code, String s) {
        listener.onResult(uri, result, code, s);
    }

    /**
     * Adapts the stream path to text delivery: each response goes to handleResponse together with
     * the original listener.
     */
    private static void enqueueUri(final ApiRequest2 apiRequest2, final UriLoaderListener callback) {
        enqueue2(apiRequest2, (req, is, code, lastModified) -> {
            handleResponse(apiRequest2, callback, req, is, code, lastModified);
        });
    }

    private static void notifyError(UriLoaderListener listener, ApiRequest2 uri, int code, String s) {
        listener.onResult(uri, null, code, s);
    }

    /**
     * Makes a blocking call. Only a 200 yields a stream, which the caller must close; other codes
     * close the response and return null, as does an IO error.
     */
    private static InputStream openStream(ApiRequest2 request2) {
        InputStream retVal = null;

        try {
            Request request = request2.toOkHttpRequest(gateway);
            Response response = getHttpClient().newCall(request).execute();

            if(response.code() == 200){
                String encoding = response.header("Content-Encoding");
                ResponseBody body = response.body();

                if (body != null) {
                    retVal = new BufferedInputStream(body.source().inputStream());
                }

                if (encoding != null && encoding.toLowerCase(Locale.ROOT).contains("gzip")) {
                    retVal = new GZIPInputStream(retVal);
                }
            } else {
                response.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return retVal;
    }

    private static void setGateway(Gateway gw) {
        if(dbglog.isDeveloperMode()){
            dbglog.Log(TAG, "Setting new MPGateway for UrlClient");
        }
        gateway          = gw;
    }

    /**
     * Writes the stream to the cache file under the lock and stores Last-Modified beside it when
     * present. It returns 200 if a file came back and 404 otherwise, and that code replaces the
     * HTTP status.
     */
    private static int saveToFile(InputStream is, File filePath, String s) {
        File f = null;
        synchronized (lock)
        {
            LocalFileCache.getInstance();
            File outfile = LocalFileCache.writeToFile(filePath, is);
            if (outfile != null && s != null){
                LocalFileCache.getInstance();
                LocalFileCache.storeLastModified(outfile, s);
            }
            f = outfile;
        }

        if(f != null)
            return 200;
        else
            return 404;
    }

    /**
     * Lines are joined without separators, so "a\nb" becomes "ab". A null stream or a read error
     * gives null. The stream is always closed.
     */
    private static String readText(InputStream stream) {
        synchronized (lock)
        {
            String str = null;
            if (stream == null)
                return null;

            try {
                StringBuilder buf = new StringBuilder();
                BufferedReader in =
                        new BufferedReader(new InputStreamReader(stream));
                String line = null;

                while ((line = in.readLine()) != null)
                    buf.append(line);
                // Closed here and again in finally; an exception from the second close is
                // swallowed.
                stream.close();
                str = buf.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            return str;
        }
    }

    /**
     * Measures round-trip time in milliseconds as the gap between OkHttp's sent and received
     * timestamps; on an IO failure the listener is not called.
     */
    private static void pingSync(String url, PingResultListener pingListener) {
        Headers.Builder headerBuilder = new Headers.Builder();

        headerBuilder.set("Accept-Encoding", "gzip");
        headerBuilder.set("QuadaRix-SDK-Version", "Android/3.13.10");

        // The session token header is added only when a gateway carrying a token has been set.
        if (gateway != null && gateway.sessionToken != null)
            headerBuilder.set("X-Session-Token", gateway.sessionToken);

        Headers headers = headerBuilder.build();

        Request request = new Request.Builder().url(url).headers(headers).get().build();
        new Request.Builder(request).build();
        int responseTime = 0;

        try {
            Response response = getHttpClient().newCall(request).execute();

            responseTime = (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis());
            response.close();
            pingListener.onPingResult(responseTime);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the blocking ping to ThreadManager.
     */
    static void ping(String url, PingResultListener listener) {
        ThreadManager.execute(() -> {
            pingSync(url, listener);
        });
    }

    /**
     * Reads a whole body into memory in 4 KB chunks. It returns null when the request gives no 200
     * stream or when reading fails partway.
     */
    static byte[] readBytes(ApiRequest2 request2) {
        InputStream inputStream        = openStream(request2);
        byte[] returnStreamBytes = null;

        if (inputStream == null) {
            return null;
        }

        try{
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 1024*4);
            byte[] byteArray = new byte[1024*4];
            int len;

            while((len = bufferedInputStream.read(byteArray)) != -1){
                byteArrayOutputStream.write(byteArray, 0, len);
            }

            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            bufferedInputStream.close();

            returnStreamBytes = byteArrayOutputStream.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }

        return returnStreamBytes;
    }

    /**
     * Builds the gateway URL by substituting the key for solutionId in the template, then loads it
     * as text with the URL as the request tag.
     */
    static void fetchGateway( String pKey, final OnResultReadyListener listener ) {

        HashMap<String, String> vars = new HashMap<>( 1 );
        vars.put( "solutionId", pKey );

        URITemplate ut = new URITemplate();

        ut.setTemplate( "https://api.venue-routing.example/{solutionId}/api" );

        final String url = ut.generate( vars );

        ApiRequest2.ApiRequestBuilder apiRequestBuilder = new ApiRequest2.ApiRequestBuilder(url);
        apiRequestBuilder.tag = url;
        load(apiRequestBuilder.build(), (req, fileContents, status, lastModified) -> {
            handleGatewayResponse(listener, req, fileContents, status, lastModified);
        });
    }

    /**
     * Any body reports success to the listener, even if parsing gives null; only a missing body
     * reports error 8001. A parsed gateway is stored at once and again when GatewayResolver calls
     * back.
     */
    private static void handleGatewayResponse(OnResultReadyListener listener, ApiRequest2 req, String fileContents, int status, String lastModified) {
        if(fileContents != null) // Gateway fetch succeeded
        {
            Gateway gateway = MPJsonParser.parse( fileContents, Gateway.class );

            if(gateway != null){
                UrlClient.setGateway(gateway);
                GatewayResolver.resolve( gateway, ( err ) -> applyGateway(gateway, err) );
            } else if(dbglog.isDeveloperMode()) {
                dbglog.LogW(TAG, "Error in gateway resolving");
            }

            listener.onResultReady(null);
        } else {
            listener.onResultReady(new MIError(8001));
        }
    }

    /**
     * The resolver's error is not consulted; the gateway is stored either way.
     */
    private static void applyGateway(Gateway gateway, MIError err) {
        UrlClient.setGateway(gateway);
    }

    /**
     * Reads result of some http request on the form of Strings.
     *
     * @param uri      GET/POST/DELETE request.
     * @param listener Handles data loading, use to parse data to Java Object.
     */
    static void load(ApiRequest2 uri, UriLoaderListener listener) {
        // Invalid URLs, and methods other than GET, DELETE and POST, are dropped without calling
        // the listener.
        if (URLUtil.isValidUrl(uri.url)) {

            if (uri.method == ApiRequest2.HttpMethod.GET || uri.method == ApiRequest2.HttpMethod.DELETE) {
                ThreadManager.execute(() -> UrlClient.getUri(uri, listener));
            }
            else if (uri.method == ApiRequest2.HttpMethod.POST) {
                ThreadManager.execute(() -> UrlClient.postUri(uri, listener));
            }
        }
    }

    /**
     * Same dispatch rules as load, but the listener receives the raw body stream.
     */
    static void loadStream(ApiRequest2 uri, UrlClientStreamListener listener) {
        if (URLUtil.isValidUrl(uri.url)) {

            if (uri.method == ApiRequest2.HttpMethod.GET || uri.method == ApiRequest2.HttpMethod.DELETE) {
                ThreadManager.execute(() -> getStream(uri, listener));
            }
            else if (uri.method == ApiRequest2.HttpMethod.POST) {
                ThreadManager.execute(() -> postStream(uri, listener));
            }
        }
    }

    /**
     * Null until a gateway response has been parsed.
     */
    static Gateway getGateway() {
        return gateway;
    }
}
