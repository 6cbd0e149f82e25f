/*
 * Downloads one floor-plan image into a file under the floor-plan base folder, at a path made from
 * the URL's path segments. The suspend entry point first rejects any path that canonicalizes
 * outside that folder, creates the parent folders, and prefixes host-less URLs with the handler's
 * apiUrl. The actual transfer then runs on the IO dispatcher. A non-empty local copy is kept as it
 * is, and errors are logged instead of thrown.
 */
package com.teldelor.demo.tools.json

import android.net.Uri
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.NotificationCenter
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.utils.Utils
import com.teldelor.libraries.utils.networking.GetStream
import com.teldelor.libraries.utils.networking.UnauthorizedException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadFloorImage(url: String, handler: JsonCommonHandler) {
    val baseUrl: String = EPApplication.floorPlanInfoHelper.baseUrl
    //save image
    //prepare path
    val uri = Uri.parse(url)
    // The check compares canonical paths, so ".." segments are resolved first. With base
    // /data/plans and path a/../../x.png, the file resolves to /data/x.png, the check fails, and
    // nothing is created or fetched.
    if (!isInsideBase(baseUrl, File(baseUrl, uri.pathSegments.joinToString("/")))) {
        Log.d(JsonCommonHandler.TAG, "image path outside of base folder: $url")
        return
    }
    val path = ArrayList(uri.pathSegments)
    // Dropping the last segment, the file name, leaves only the folders. For /floors/2/plan.png,
    // the code creates floors/2 under the base.
    path.removeAt(path.size - 1)
    val joinedPath = path.joinToString("/")
    File(baseUrl, joinedPath).also {
        if (!it.exists())
            it.mkdirs()
    }

    //try download image if needs
    val hostName = uri.host
    // A URL with no host is treated as relative to the API. With apiUrl ending in /api, the URL
    // img/a.png is requested as that apiUrl followed by /img/a.png.
    val imageUrl =
        if (hostName.isNullOrEmpty()) {
            handler.apiUrl + "/" + url
        } else {
            url
        }
    withContext(Dispatchers.IO) {
        downloadFloorImageFile(baseUrl, uri, imageUrl)
    }
}

private fun isInsideBase(baseUrl: String, file: File): Boolean {
    return try {
        val base = File(baseUrl, "").canonicalFile
        // Path.startsWith matches whole name elements, so /data/plans2 does not count as inside
        // /data/plans. A canonicalization IOException is treated as outside.
        file.canonicalFile.toPath().startsWith(base.toPath())
    } catch (e: IOException) {
        false
    }
}

private suspend fun downloadFloorImageFile(baseUrl: String, uri: Uri, imageUrl: String) {
    var input: InputStream? = null
    var output: FileOutputStream? = null
    try {
        val outFile = File(baseUrl, uri.pathSegments.joinToString("/"))
        Log.d(JsonCommonHandler.TAG, "out file: $outFile")
        // An empty earlier copy is removed, so the image is fetched again.
        if (outFile.exists() && outFile.length() == 0L) {
            outFile.delete()
        }

        //don't copy if loaded image exists
        val imageSize =
            if (outFile.exists() && outFile.length() != 0L)
                0L
            else {
                //download it and save
                output = FileOutputStream(outFile)
                val credentialsString =
                    AppDelegate.getInstance().commonSettings.serverCredentials?.base64Credentials
                input = GetStream(credentialsString)
                    .doRequest(imageUrl)
                // If no stream came back, the let yields null, so the log reports a null size. A
                // skipped download logs 0.
                input?.let {
                    Utils.copyInOutBufferedStream(it, output)
                }
            }
        Log.d(JsonCommonHandler.TAG, "image size: $imageSize")
    } catch (e: IOException) {
        e.extendedLog(
            JsonCommonHandler.TAG,
            "image url: $imageUrl"
        )
    } catch (e: NullPointerException) {
        e.extendedLog(
            JsonCommonHandler.TAG,
            "image url: $imageUrl"
        )
    } catch (e: UnauthorizedException) {
        e.extendedLog(
            JsonCommonHandler.TAG,
            "image url: $imageUrl"
        )
        NotificationCenter.sendUnauthorizdNotification()
    } finally {
        // Each close has its own try, so a failure closing the input still lets the output be
        // closed.
        try {
            input?.close()
        } catch (e: IOException) {
            e.extendedLog(JsonCommonHandler.TAG, "")
        }
        try {
            output?.close()
        } catch (e: IOException) {
            e.extendedLog(JsonCommonHandler.TAG, "")
        }
    }
}
