/*
 * Maps a URL to a drawable icon: the URL's file extension gives a MIME type, which is matched
 * against drawables named with the ic_mime_ prefix. That drawable table is filled once by
 * reflection when the object is first used, and mimeIconForUrl falls back to ic_mime_unknown when
 * nothing matches.
 */
package com.teldelor.demo.tools

import android.webkit.MimeTypeMap
import com.teldelor.demo.R
import java.util.Locale

object MimeResourcesHandler {
    /**
     * ключ - имя ресурса иконки, значение - ID ресурса иконки
     */
    val mime = HashMap<String, Int>()

    init {
        try {
            // Reads the static fields of the generated drawable class; a field that cannot be read
            // is skipped without stopping the scan.
            val fields = R.drawable::class.java.fields
            for (field in fields) {
                if (field.name.startsWith("ic_mime_")) {
                    try {
                        mime[field.name] = field.getInt(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getMimeType(url: String): String? {
        val fileExtension =
                MimeTypeMap.getFileExtensionFromUrl(url.lowercase(Locale.getDefault()))
                        ?: return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
    }

    fun mimeIconForUrl(url: String): Int {
        val mime = getMimeType(url)?.replace('/', '_')
        var mimeKey: String? = null
        for (key in MimeResourcesHandler.mime.keys) {
            // For "report.PDF", lowercasing gives extension pdf and type application/pdf, so keys
            // starting with ic_mime_application_pdf match; a null type yields the prefix
            // ic_mime_null.
            if (key.startsWith("ic_mime_$mime")) {
                mimeKey = key
                break
            }
        }
        // When no key matched, mimeKey stays null and the unknown icon is returned.
        return (if (mimeKey != null) MimeResourcesHandler.mime[mimeKey] else null) ?: R.drawable.ic_mime_unknown
    }
}
