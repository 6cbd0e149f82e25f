/*
 * Declares how a scan and its optional product ids are sent and stored, each returning a
 * ScanEntity.
 */
package com.teldelor.demo.tools.db.scan

interface ScanRepository {

    suspend fun sendScanRequest(scanOriginal: ScanEntity, products: List<Long>?): ScanEntity

    suspend fun storeScan(scan: ScanEntity, products: List<Long>?): ScanEntity
}
