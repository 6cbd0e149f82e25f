package com.teldelor.demo.tools.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

object FileUtils {
    /**
     * The file behind the uri: a file uri gives its own file; a content uri is copied into the
     * cache directory. Null when the uri can't be read.
     */
    fun getFile(context: Context, uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }?.takeIf { it.exists() }
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        val file = File.createTempFile("upload", null, context.cacheDir)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
