/*
 * Callbacks from a scanned-badge dialog: dismissed, or badge saved.
 */
package com.teldelor.demo.interfaces

import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

interface ScannedPersonListener {
    fun onDismissDialog(badge: ScanAccountDbModel)
    fun onSaveBadge(badge: ScanAccountDbModel)
}
