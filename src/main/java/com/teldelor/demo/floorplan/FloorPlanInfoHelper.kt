/*
 * Copies the bundled floor-plan assets into a storage directory, serves asset files to a WebView,
 * reads the copied index.html, maps image URLs to local relative paths and fetches floor data into
 * shared preferences. The lazily computed baseUrl is the directory that the copy, the html getter
 * and convertedImageUrl all work against. Because an empty html result is not cached, reading html
 * before the copy has finished only yields an empty string for that call.
 */
package com.teldelor.demo.floorplan

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloorPlanInfoHelper(private val context: Context) {

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: FloorPlanInfoHelper? = null

        /**
         * The first caller's context is kept; contexts passed on later calls are ignored once an
         * instance exists.
         */
        fun create(context: Context): FloorPlanInfoHelper {
            return instance ?: synchronized(this) {
                instance ?: FloorPlanInfoHelper(context).also { instance = it }
            }
        }

        /**
         * An asset matches when its name occurs anywhere in the URL, so "a.js" also matches
         * ".../data.js". The first matching asset that opens is returned, and the MIME type comes
         * from the URL's extension. The result is null when nothing matches or every match fails
         * to open.
         */
        fun loadFilesFromAssetFolder(folder: String, url: String): WebResourceResponse? {
            val assetFiles = listAssetFiles(folder)
            for (file in assetFiles) {
                if (url.contains(file)) {
                    try {
                        val mime = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
                        EPApplication.epApp.assets?.open("$folder/$file")?.let { input ->
                            WebResourceResponse(mime, "UTF-8", input)
                        }?.let { response ->
                            return response
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        /**
         * Lists only the direct entries of the path; an IOException or missing assets yields an
         * empty list.
         */
        private fun listAssetFiles(path: String): ArrayList<String> {
            return arrayListOf<String>().apply {
                try {
                    EPApplication.epApp.assets?.list(path) ?: emptyArray()
                } catch (e: IOException) {
                    e.printStackTrace()
                    emptyArray()
                }.forEach { file -> add(file) }
            }
        }

        /**
         * Work runs on a new scope each call, with file access on the IO dispatcher.
         */
        fun prepareFloorPlanInfo(context: Context) {
            val job = SupervisorJob()
            val scope = CoroutineScope(job + Dispatchers.Main)

            scope.launch {
                val baseUrl = EPApplication.floorPlanInfoHelper.baseUrl
                val sharedPreferences = AppDelegate.instance.sharedPreferences

                withContext(Dispatchers.IO) {
                    val floorPlanVersion =
                        sharedPreferences.getInt(FLOOR_PLAN_VERSION_TAG, 0)

                    val assetManager = context.assets
                    val assetFileList: Array<String>? = try {
                        assetManager.list(FLOOR_PLAN_PATH)
                    } catch (e: IOException) {
                        Log.e(TAG, "Failed to get asset file list.", e)
                        null
                    }

                    assetFileList?.forEach { assetFilePath ->
                        val assetFile = "$FLOOR_PLAN_PATH/$assetFilePath"
                        val file = File(baseUrl, assetFilePath)
                        // An existing file is skipped only when the stored version is current. For
                        // example, a stored 38 keeps the file, while a stored 37 or a missing key
                        // (read as 0) overwrites it.
                        if (file.exists() && floorPlanVersion >= FLOOR_PLAN_VERSION) {
                            return@forEach
                        }

                        try {
                            val folder = File(baseUrl, FLOOR_PLAN_PATH)
                            if (folder.exists().not()) {
                                folder.mkdirs()
                            }
                            assetManager.open(assetFile).use { input ->
                                file.outputStream().use { output ->
                                    input.copyTo(output)
                                }
                            }
                        } catch (e: IOException) {
                            Log.e(TAG, "Failed to copy asset file: $assetFilePath", e)
                        }
                    }

                    // This is written after the loop even if some copies failed; on later runs,
                    // only files that don't exist are copied again.
                    sharedPreferences.put(FLOOR_PLAN_VERSION_TAG, FLOOR_PLAN_VERSION)
                }
            }
        }

        private const val TAG = "FloorPlanInfoHelper"
        private const val TAG_FLOOR_DATA = "floor data"

        private const val FLOOR_PLAN_PATH = "floorPlan"
        private const val FLOOR_PLAN_VERSION_TAG = "floor plan version"
        /**
         * Raising this value makes installs with a lower stored version copy every asset again.
         */
        private const val FLOOR_PLAN_VERSION = 38
    }

    /**
     * For example, this gives "<external files dir>/floorPlan/" when storage is mounted. It is ""
     * when the chosen directory is null, which turns later paths into relative ones.
     */
    val baseUrl: String by lazy {
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            // External storage isn't mounted, so the internal files dir is used.
            return@lazy context.filesDir?.path?.let { "$it/$FLOOR_PLAN_PATH/" } ?: ""
        }
        return@lazy context.getExternalFilesDir(null)?.path?.let { "$it/$FLOOR_PLAN_PATH/" } ?: ""
    }

    var html: String? = null
        private set
        get() {
            // Null or empty values are re-read on each access, so a failed read is retried rather
            // than cached.
            if (TextUtils.isEmpty(field)) {
                field = getHtml("$baseUrl/index.html")
            }
            return field
        }

    fun convertedImageUrl(url: String): String {
        val uri = Uri.parse(url)

        if (uri == null || uri.scheme.isNullOrEmpty() || uri.path.isNullOrEmpty()) {
            return url
        } else {
            try {
                val file = File(baseUrl, uri.path!!)

                if (file.exists() && file.length() > 0) {
                    return uri.path!!.removePrefix("/")
                }
            } catch (e: IOException) {
                Log.e(TAG, "", e)
            } catch (e: NullPointerException) {
                Log.e(TAG, "", e)
            }
            return url
        }
    }

    /**
     * Nothing happens when the config or its floorDataUrl is null. Failed responses and null
     * bodies are dropped without storing anything.
     */
    fun requestMashFloorData() {
        CoroutineScope(Dispatchers.Main).launch {
            val url =
                AppDelegate.instance.config?.floorDataUrl ?: return@launch

            val response = withContext(Dispatchers.IO) {
                val apiRepository = ApiSimpleRepository.apiRepository(url)
                return@withContext apiRepository.getString()
            }

            if (response.status == Resource.Status.Success) {
                response.data?.let { data ->
                    AppDelegate.instance.sharedPreferences.put(
                        TAG_FLOOR_DATA,
                        data
                    )
                }
            }
        }
    }

    /**
     * Reads the whole file as UTF-8 and returns "" when it can't be opened or read.
     */
    private fun getHtml(url: String): String {
        var stream: FileInputStream? = null
        try {
            stream = FileInputStream(File(url))
            return String(stream.readBytes(), Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""
    }
}
