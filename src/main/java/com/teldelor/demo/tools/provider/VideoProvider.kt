/*
 * Exposes files from the app's assets folder through openAssetFile, picking the asset by the URI's
 * last path segment. Query, insert, delete, update and getType only return null or zero, so
 * nothing else is served.
 */
package com.teldelor.demo.tools.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal

import java.io.FileNotFoundException
import java.io.IOException

class VideoProvider: ContentProvider() {

	@Throws(FileNotFoundException::class)
	override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? = context?.assets?.run {
		(uri.lastPathSegment ?: throw FileNotFoundException()).let {
			try {
				// openFd needs the asset to be stored uncompressed. Otherwise the IOException is
				// printed and the result is null.
				openFd(it)
			} catch (e: IOException) {
				e.printStackTrace()
				null
			}
		}
	}

	/**
	 * The provider performs no setup and reports false.
	 */
	override fun onCreate(): Boolean = false

	override fun query(
		uri: Uri,
		projection: Array<out String>?,
		selection: String?,
		selectionArgs: Array<out String>?,
		sortOrder: String?,
		cancellationSignal: CancellationSignal?
	): Cursor? = super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)

	override fun query(
		uri: Uri,
		projection: Array<out String>?,
		selection: String?,
		selectionArgs: Array<out String>?,
		sortOrder: String?
	): Cursor? = null

	override fun insert(uri: Uri, values: ContentValues?): Uri? = null

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

	override fun update(
		uri: Uri,
		values: ContentValues?,
		selection: String?,
		selectionArgs: Array<out String>?
	): Int = 0

	override fun getType(uri: Uri): String? = null
}
