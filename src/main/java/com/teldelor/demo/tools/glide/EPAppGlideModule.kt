/*
 * Sets up the app-wide Glide instance. applyOptions gives it an LRU memory cache and error-only
 * logging, and registerComponents routes Glide's network loads through OkHttp. The @GlideModule
 * annotation lets Glide's annotation processor generate the GlideApp entry point that other code
 * calls.
 */
package com.teldelor.demo.tools.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
class EPAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The cache is sized to hold about three screens' worth of pixels for this device, rather
        // than Glide's default number of screens.
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(3F)
            .build()
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
        builder.setLogLevel(Log.ERROR)
    }

    // Registers an OkHttp loader with TLS 1.2 enabled
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // replace, not append, so every GlideUrl-to-InputStream load uses this single OkHttpClient
        // instead of Glide's built-in HTTP fetcher.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(
                OkHttpClient.Builder().enableTls12().build()))
    }

    /**
     * Returning false stops Glide from scanning the manifest for legacy module entries, since this
     * annotated module does all the setup.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
