/*
 * Stores a scan locally and then sends it to the server, writing the server's answer back into the
 * database. storeScan inserts or updates the scan and its product links inside one database
 * transaction, and only after that commits does it call sendScanRequest. sendScanRequest first
 * flags the scan as sending. It then picks an endpoint: lead scans go through requestStoreLead as
 * a form POST, and other scans go through requestStoreScan as a GET. On success it writes back the
 * server scan id and account. On error it clears the sending flag and reports the exception to
 * Crashlytics.
 */
package com.teldelor.demo.tools.db.scan

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.update.ScanProgressUpdate
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class ScanRepositoryImpl(
    private val db: AppDatabase,
    baseUrl: String,
    userAgent: String
) : ScanRepository {

    /**
     * Built once per instance, so the credentials are read from the common settings only at
     * construction; the header value handed to AuthInterceptor may be null.
     */
    private val api: Api =
        ApiRequest.buildRetrofit(
            baseUrl,
            AuthInterceptor(AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials),
            null,
            userAgent
        ).create(Api::class.java)

    /**
     * Both request helpers run their calls through handleRequest, which returns a Resource;
     * sendScanRequest branches on that Resource's status.
     */
    private val responseHandler = ResponseHandler()

    companion object {
        private val TAG: String = ScanRepositoryImpl::class.java.simpleName
    }

    /**
     * Both endpoints share the path profileappnew and are told apart by the add_account_scan or
     * badge_scan query flag, which defaults to "true".
     */
    interface Api {
        @GET("profileappnew")
        suspend fun storeNewBadge(
            @Query("event_id") event: Long,
            @Query("place_id") place: Long,
            @Query("id") user: Long,
            @Query("token") token: String,
            @Query("account_id") accountId: Long?,
            @Query("barcode") barcode: String,
            @Query("time") time: Long,
            @Query("add_account_scan") field: String = "true"
        ): ScanResponseContainer

        /**
         * Each value is declared twice, once as a form field and once as a query parameter under
         * the same name; the caller passes the same value to both.
         */
        @FormUrlEncoded
        @POST("profileappnew")
        @Suppress("LongParameterList")
        suspend fun storeNewBadgeTeam(
            @Query("event_id") event: Long,
            @Query("place_id") place: Long,
            @Query("id") user: Long,
            @Query("token") token: String,
            @Query("time") time: Long,
            @Field("scan_id") scanId: Long?,
            @Query("scan_id") scanIdQ: Long?,
            @Field("barcode") barcode: String?,
            @Query("barcode") barcodeQ: String?,
            @Field("team_member_id") teamMember: Long,
            @Query("team_member_id") teamMemberQ: Long,
            @Field("cid") category: Int?,
            @Query("cid") categoryQ: Int?,
            @Field("new") isNew: Boolean,
            @Query("new") isNewQ: Boolean,
            @Field("contacted") contacted: Boolean,
            @Query("contacted") contactedQ: Boolean,
            @Field("rate") rate: Int,
            @Query("rate") rateQ: Int,
            @Field("product") products: String?,
            @Query("product") productsQ: String?,
            @Field("notes") notes: String?,
            @Query("notes") notesQ: String?,
            @Field("edit") badgeId: Long?,
            @Query("edit") badgeIdQ: Long?,
            @Query("badge_scan") badgeScan: String = "true"
        ): ScanResponseContainer

    }

    private suspend fun requestStoreLead(badge: ScanEntity, products: List<Long>?): Resource<ScanResponseContainer> = responseHandler.handleRequest {
        // Uses the default ", " separator, so products [3, 7] become "3, 7"; a null list sends an
        // empty string.
        val productsStr = products?.joinToString { it.toString() } ?: ""
        // The server receives the scan time as whole epoch seconds.
        val time = badge.time.toInstant().epochSecond
        // An account of zero or below is sent as a null scan_id, so -1 or 0 gives no value.
        val account = if (badge.account > 0) badge.account else null
        api.storeNewBadgeTeam(
            event = badge.event,
            place = badge.place,
            user = badge.user,
            token = badge.token,
            time = time,
            scanId = account,
            scanIdQ = account,
            barcode = badge.barcode,
            barcodeQ = badge.barcode,
            teamMember = badge.user,
            teamMemberQ = badge.user,
            category = badge.category,
            categoryQ = badge.category,
            isNew = badge.statusNew,
            isNewQ = badge.statusNew,
            contacted = badge.contacted,
            contactedQ = badge.contacted,
            rate = badge.hot,
            rateQ = badge.hot,
            products = productsStr,
            productsQ = productsStr,
            notes = badge.note,
            notesQ = badge.note,
            badgeId = badge.scanId,
            badgeIdQ = badge.scanId
        )
    }

    private suspend fun requestStoreScan(scan: ScanEntity): Resource<ScanResponseContainer> = responseHandler.handleRequest {
        // Unlike the lead request, the account is passed through unchanged, including zero or
        // negative values.
        val time = scan.time.toInstant().epochSecond
        api.storeNewBadge(
            event = scan.event,
            place = scan.place,
            user = scan.user,
            token = scan.token,
            accountId = scan.account,
            barcode = scan.barcode,
            time = time
        )
    }

    override suspend fun sendScanRequest(scanOriginal: ScanEntity, products: List<Long>?): ScanEntity {
        Log.i(TAG, "sendScanRequest#1# ${scanOriginal.toStringShort}'")
        // A negative account marks a scan whose account is not known locally. Only in that case is
        // the server's account copied into the scan and possibly saved.
        val accountNotRecognized = scanOriginal.account < 0
        Log.i(TAG, "sendScanRequest# accountNotRecognized: $accountNotRecognized")
        // The request below uses the unmodified original, while server results are applied to this
        // copy and returned.
        var scanToSend = scanOriginal.copy()
        withContext(Dispatchers.IO) {
            Log.i(TAG, "sendScanRequest# update sending started status, float - with begin")
            // Set before the request so the scan shows as in progress; only the error branch below
            // resets it to false.
            db.scanDao().updateProgress(ScanProgressUpdate(scanToSend.id, true))
        }
        val scanResult = withContext(Dispatchers.IO) {
            if (scanOriginal.isLead) {
                Log.i(TAG, "sendScanRequest# request store lead")
                requestStoreLead(scanOriginal, products)
            } else {
                Log.i(TAG, "sendScanRequest# request store scan")
                requestStoreScan(scanOriginal)
            }
        }
        Log.i(TAG, "sendScanRequest# result: $scanResult")
        var saveAccount: AccountEntity? = null
        // For Loading nothing is written, and the caller gets back the unchanged copy.
        when (val status = scanResult.status) {
            Resource.Status.Success -> {
                val data = scanResult.data
                if (data != null && data.scan != null) {
                    val scanResultEntity = data.scan
                    Log.i(TAG, "sendScanRequest# scanResult: $scanResultEntity")
                    // The server's id is stored as scanId and is later sent as the edit value of a
                    // lead request.
                    scanResultEntity.scanId?.also { scanId ->
                        scanToSend = scanToSend.copy(scanId = scanId.toLong())
                    }
                    scanResultEntity.accountEntity?.also {
                        saveAccount = it
                        if (accountNotRecognized) {
                            scanToSend = scanToSend.copy(account = it.id)
                        }
                    }
                }
                Log.i(TAG, "sendScanRequest#2# ${scanToSend.toStringShort}")
                withContext(Dispatchers.IO) {
                    // Runs on every success, even when the response held no scan, so the stored
                    // row matches the returned copy.
                    db.scanDao().updateScanAccount(ScanEntity.UpdateScanAccount(scanToSend))
                    saveAccount?.also { account ->
                        val needSave = accountNotRecognized &&
                            db.event == scanToSend.event &&
                            db.place == scanToSend.place
                        if (needSave) {
                            Log.i(TAG, "0# db.accountDao().upsert")
                            db.accountDao().upsert(account)
                        }
                    }
                }
            }

            is Resource.Status.Error -> {
                val error = status.error
                Log.i(TAG, "sendScanRequest# Status.Error: $error")
                // Only the wrapped exception is reported; the scan keeps its stored data and is
                // returned with the sending flag off.
                FirebaseCrashlytics.getInstance().recordException(error.exception)
                withContext(Dispatchers.IO) {
                    Log.i(TAG, "sendScanRequest# update sending failed status, error - with end")
                    db.scanDao().updateProgress(ScanProgressUpdate(scanToSend.id, false))
                }
            }

            Resource.Status.Loading -> {}
        }
        return scanToSend
    }

    override suspend fun storeScan(scan: ScanEntity, products: List<Long>?): ScanEntity {
        Log.i(TAG, "storeScan($scan, ${products?.size})")
        var scanToSend = scan.copy()
        @Suppress("TooGenericExceptionCaught")
        db.runInTransaction {
            try {
                // An id of 0 means the scan was never stored, so it is inserted and takes the
                // returned row id; any other id updates the existing row.
                if (scan.id == 0L) {
                    val rowId = db.scanDao().insertIgnore(scanToSend)
                    Log.i(TAG, "storeScan# rowId: $rowId")
                    // The copy is taken from scan, not from scanToSend, with only the new id
                    // applied.
                    scanToSend = scan.copy(id = rowId)
                    Log.i(TAG, "storeScan# scanToSend.id: ${scanToSend.id}")
                } else {
                    // Existing product links are removed only when a new list is given; null keeps
                    // them, and an empty list clears them and adds none.
                    products?.also {
                        db.scanProductDao().removeByScan(scanToSend.id)
                    }
                    db.scanDao().update(scan)
                }
                Log.i(TAG, "storeScan# scan.id: ${scanToSend.id}")
                // The links use scanToSend.id, so a newly inserted scan is linked by its fresh row
                // id.
                products?.also {
                    val relations = it.map { productId ->
                        ScanProductRelation(scanToSend.id, productId)
                    }
                    db.scanProductDao().insert(relations)
                }
            } catch (e: Exception) {
                // storage errors are reported and rethrown, so the transaction is rolled back
                // and the scan is not sent
                FirebaseCrashlytics.getInstance().recordException(e)
                throw e
            }
        }

        // Sending happens after the transaction, so a failed request never rolls back the stored
        // scan or its product links.
        scanToSend = sendScanRequest(scanToSend, products)

        return scanToSend
    }

    class SendScanResult(
        val scanId: Long?,
        val account: AccountEntity?,
        val error: ErrorCodes?
    )
}
