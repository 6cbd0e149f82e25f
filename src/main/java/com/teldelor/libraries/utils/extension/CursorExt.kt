/*
 * Cursor helpers that walk the remaining rows and then close the cursor. Column names follow a
 * table_name pattern.
 */
package com.teldelor.libraries.utils.extension

import android.database.Cursor

/**
 * Iteration starts from the cursor's current position.
 */
fun <T> Cursor.map(f: ((Cursor) -> T)): List<T> {
    val targetCollection = ArrayList<T>()
    use {
        while (!isClosed && moveToNext()) {
            targetCollection.add(f(it))
        }
    }
    return targetCollection.toList()
}

fun Cursor.forEach(f: ((Cursor) -> Unit)) {
    use {
        while (!isClosed && moveToNext()) {
            f(it)
        }
    }
}

/**
 * Returns -1 when the column is absent.
 */
fun Cursor.index(table: String, name: String) =
    getColumnIndex("${table}_$name")

/**
 * A missing column or a NULL value counts as false.
 */
fun Cursor.getBoolean(index: Int) =
    index >= 0 && !isNull(index) && getInt(index) > 0

fun Cursor.getBooleanOrNull(index: Int) =
    if (index < 0 || isNull(index)) null else getBoolean(index)
