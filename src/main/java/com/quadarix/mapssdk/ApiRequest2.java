/*
 * Builds HTTP requests for the SDK in two stages. ApiRequestBuilder collects the URL, method, body
 * and header inputs, and its build() checks them, fills in defaults and adds the standard headers
 * before copying everything into a new ApiRequest2. toOkHttpRequest then turns that object into an
 * OkHttp request. On the way it can redirect the default API host to a gateway backend and add
 * bearer and session headers. The request takes over its builder's headers map, so headers added
 * in build() and in toOkHttpRequest end up together.
 */
package com.quadarix.mapssdk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

final class ApiRequest2 {
    String url;
    String tag;
    File cacheFile;
    String lastModified;
    HttpMethod method = HttpMethod.GET;
    String body;
    BodyType bodyType;
    Map<String, String> headers;

    /**
     * Requires bodyType and headers to be non-null, which build() guarantees. A null body becomes
     * an empty string so the OkHttp body can always be created. Only POST, and a DELETE that has a
     * body, actually attach it.
     */
    final okhttp3.Request toOkHttpRequest(Gateway gateway) {
        String urlStr = this.url;

        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        String body = this.body != null ? this.body : "";
        okhttp3.RequestBody requestBody = okhttp3.RequestBody
                .create(body, MediaType.parse(bodyType.mediaType));
            // With a gateway, URLs on the default QuadaRix API host or the gateway's first
            // backend URL are pointed at that backend and get the bearer token if one is set. The
            // session token is added to every request whenever a gateway is given.
            if(gateway != null) {
                // String.replace swaps every occurrence of the default host, not just the prefix:
                // the default host followed by /maps/tiles becomes backendUrls[0] followed by
                // /maps/tiles. The gateway needs at least one backend URL. URLs that already start
                // with that backend are left as they are but still get the bearer token.
                if (urlStr.startsWith("https://api.quadarix.com") || urlStr.startsWith(gateway.backendUrls[0])) {
                    urlStr = urlStr.replace("https://api.quadarix.com",
                                gateway.backendUrls[0]);
                    if(QuadaRix.getAuthToken() != null && !QuadaRix.getAuthToken().isEmpty()) {
                        headers.put("Authorization", "Bearer " + QuadaRix.getAuthToken());
                    }
                }
                if(gateway.sessionToken != null) {
                    headers.put("X-Session-Token", gateway.sessionToken);
                }
            } else if (urlStr.startsWith("https://api.quadarix.com") &&
                    (QuadaRix.getAuthToken() != null && !QuadaRix.getAuthToken().isEmpty())) {
                headers.put("Authorization", "Bearer " + QuadaRix.getAuthToken());
            }

        switch (this.method) {
            case POST:
                requestBuilder.post(requestBody);
                break;

            case DELETE:
                if (this.body != null) {
                    requestBuilder.delete(requestBody);
                } else {
                    requestBuilder.delete();
                }
                break;

            case GET:
            default:
                requestBuilder.get();
        }

        // Headers.of copies the map into OkHttp's own header set, so later changes to the map do
        // not reach the built request.
        requestBuilder.url(urlStr);
        requestBuilder.tag(this.tag);
        requestBuilder.headers(okhttp3.Headers.of(this.headers));

        return requestBuilder.build();
    }

    private ApiRequest2() {
    }

    /**
     * hasBody marks methods for which build() rejects a missing body; only POST has it, so a
     * DELETE may be sent with or without a body.
     */
    enum HttpMethod {
        GET(false),
        POST(true),
        DELETE(false);
        final boolean hasBody;

        HttpMethod(boolean hasBody) {
            this.hasBody = hasBody;
        }
    }

    enum BodyType{
        JSON("application/json");
        final String mediaType;

        BodyType(String mediaType) {
            this.mediaType = mediaType;
        }
    }

    final static class ApiRequestBuilder {
        String tag = "";
        MPBookingAuthConfig authConfig;
        BodyType bodyType;
        HttpMethod method;
        String body;

        private final String url;
        private File cacheFile = null;
        private Map<String, String> headers = new HashMap<>();
        String lastModified = null;

        public ApiRequestBuilder(String url) {
            this.url = url;
        }

        public final ApiRequestBuilder setCacheFileFor(String folderName, String fileName) {
            FileCache fileCache = FileCache.getInstance();
            cacheFile = fileCache.getFile(folderName, fileName);
            return this;
        }

        /**
         * Throws IllegalStateException for a null or empty URL, and IllegalArgumentException when
         * a method that needs a body has none. build() writes its defaults, headers and body back
         * into the builder, so calling it twice hands the same headers map to both requests.
         */
        public final ApiRequest2 build() {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalStateException("A url must be set");
            }
            if (method == null) {
                method = HttpMethod.GET;
            }
            if (bodyType == null) {
                bodyType = BodyType.JSON;
            }

            if(method.hasBody && body == null) {
                throw new IllegalArgumentException("The method: "+method.name()+ "requires a body, but none was set");
            }

            headers.put("Accept-Encoding", "gzip");
            if(url.contains("googleapis") && QuadaRix.getApplicationContext() != null) {
                this.headers.put("X-Android-Package", QuadaRix.getApplicationContext().getPackageName());
                this.headers.put("X-Android-Cert", ApiRequest2.getSigningSha1(
                        QuadaRix.getApplicationContext().getPackageManager(),
                        QuadaRix.getApplicationContext().getPackageName()
                ));
            }

            headers.put("QuadaRix-SDK-Version", "Android/3.13.10");
            // getLastModified must return a non-null string here; an empty string means nothing
            // usable is cached, and then no conditional header is sent.
            if(cacheFile != null) {
                FileCache cache = FileCache.getInstance();
                String modifiedSince = cache.getLastModified(cacheFile);
                if (!modifiedSince.isEmpty()) {
                    headers.put("If-Modified-Since", modifiedSince);
                }
            }

            // Runs after the cache-file check so an explicit lastModified wins: with a cached
            // value A and lastModified B, the request carries If-Modified-Since B.
            if(lastModified != null) {
                headers.put("If-Modified-Since", lastModified);
            }

            // The access token is sent whenever an auth config is set; the tenant header is sent
            // only when the config has a tenant id.
            if(authConfig != null) {
                headers.put("user-access-token", authConfig.getAccessToken());

                if (authConfig.getProviderTenantId() != null ) {
                    headers.put("provider-tenantid", authConfig.getProviderTenantId());
                }
            }

            if(bodyType == BodyType.JSON && body != null) {
                body = z9.a_2.x(body);
            }
            ApiRequest2 request = new ApiRequest2();
            request.url = url;
            request.tag = tag;
            request.cacheFile = cacheFile;
            request.lastModified = lastModified;
            request.method = method;
            request.body = body;
            request.bodyType = bodyType;
            request.headers = headers;
            return request;
        }

    }

    /**
     * The hex string is padded to 40 characters, so a digest starting 0x0a gives a string starting "0a".
     * The result is null if SHA1 is unavailable.
     */
    private static String sha1Signature(Signature signature) {
        String sha1 = null;
        byte[] signatureByteArray = signature.toByteArray();
        try {
            byte[] sha1Buffer = MessageDigest.getInstance("SHA1").digest(signatureByteArray);
            // Signum 1 makes the digest read as a non-negative number, so a leading byte of 0x80
            // or above does not put a minus sign in the hex string.
            BigInteger sha1BigInt = new BigInteger(1, sha1Buffer);
            sha1 = String.format("%040x", sha1BigInt);
        } catch (NoSuchAlgorithmException ignored) {
        }
        return sha1;
    }

    /**
     * Picks the certificate flag by API level. On 28 (Android P) and above it hashes the first APK
     * contents signer from signingInfo; older versions hash the first legacy signature. An unknown
     * package, a null PackageInfo or a missing signer returns null, and build() puts that null
     * into the X-Android-Cert header as it is.
     */
    @SuppressWarnings("deprecation")
    static String getSigningSha1(PackageManager packageManager, String packageName) {
        int x509FLAG;
        Signature[] signatures = null;

        if (Build.VERSION.SDK_INT >= 28) {
            x509FLAG = PackageManager.GET_SIGNING_CERTIFICATES;
        } else {
            x509FLAG = PackageManager.GET_SIGNATURES;
        }

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, x509FLAG);
            if (packageInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (packageInfo.signingInfo != null
                            && packageInfo.signingInfo.getApkContentsSigners().length != 0
                            && packageInfo.signingInfo.getApkContentsSigners()[0] != null) {
                        return sha1Signature(packageInfo.signingInfo.getApkContentsSigners()[0]);
                    } else {
                        return null;
                    }
                }
                // If the sdk version is less than P, use this branch
                signatures = packageInfo.signatures;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (signatures == null || signatures.length == 0 || signatures[0] == null) {
            return null;
        }
        return sha1Signature(signatures[0]);
    }
}
