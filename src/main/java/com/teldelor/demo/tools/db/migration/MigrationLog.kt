package com.teldelor.demo.tools.db.migration

import android.util.Log

/**
 * Logs this text at info level under the migration's tag.
 */
internal fun String.info(tag: String) {
    Log.i(tag, this)
}
