/*
 * Pairs a Long id with a Boolean progress flag; as a plain class, its equality is by reference.
 */
package com.teldelor.demo.tools.db.entity.update

class ScanProgressUpdate(
    val id: Long,
    val progress: Boolean
)
