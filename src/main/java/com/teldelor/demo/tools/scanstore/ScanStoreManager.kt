/*
 * Stores scan records and the images cropped from camera frames, running its work on its own
 * coroutine scope. The scope's supervisor job keeps one failed launch from cancelling the others,
 * and uncaught errors are logged and passed to the exception listener. Building an instance
 * schedules ScanStoreWorker as unique periodic background work. handleScanImage crops a frame and
 * keeps the bitmap in bitmapMap under a file name. saveScan later stores the record through the
 * repository, takes the bitmap held under the scan's uuid, writes it to disk and recycles it.
 * sendScans reads the unsent scans from the database and passes each one, with its products, to
 * the repository.
 */
package com.teldelor.demo.tools.scanstore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Base64
import android.util.Log

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.pojo.UserScanPojo
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.ScanRepository
import com.teldelor.demo.tools.db.scan.ScanRepositoryImpl

import com.teldelor.libraries.utils.extension.dpToPx

import com.google.android.gms.common.images.Size

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.max
import kotlin.math.min

class ScanStoreManager(
    context: Context,
    internal val db: AppDatabase,
    userAgent: String,
    baseUrl: String,
    internal var exceptionListener: ExceptionListener?,
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, e ->
        Log.e(TAG, "coroutineContext: $coroutineContext", e)
        /**
         * The default handler hands each uncaught error to the listener passed to the constructor,
         * after logging it with the failing coroutine's context.
         */
        exceptionListener?.onException(e)
    }
): CoroutineScope by CoroutineScope(
    SupervisorJob() + Dispatchers.Default + exceptionHandler
) {
    companion object {
        internal val TAG = ScanStoreManager::class.java.simpleName

        private const val timeoutConnection = 30L
        private const val timeoutSocket = 30L

        const val ScansFileFormat = "scans_%d_%d.csv"
        const val ScansProductFileFormat = "scans_product_%d_%d.csv"
        const val ScanDir = "scans"

        private const val DelayMinutes = 20L
        private const val DelayBackOff = 5L
        private const val WorkName = "ScanStoreManager send scans requests"
    }

    // IO dispatcher carrying the same handler, used below for decoding, file writes and database
    // reads.
    private val contextIO = Dispatchers.IO + exceptionHandler

    private val initializedFlag = MutableStateFlow(false)

    // Every access in this class takes the map's lock, because launches on Dispatchers.Default can
    // add, remove and read entries at the same time.
    internal val bitmapMap = HashMap<String, Bitmap>()

    internal val repository: ScanRepository = ScanRepositoryImpl(db, baseUrl, userAgent)

    init {
        with(TimeUnit.MINUTES) {
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build()
            // Runs every 20 minutes, only when the battery is not low, and backs off exponentially
            // from 5 minutes when a run asks to retry. REPLACE means each new manager replaces any
            // schedule already queued under WorkName.
            val send = PeriodicWorkRequest.Builder(ScanStoreWorker::class.java, DelayMinutes, this)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, DelayBackOff, this)
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WorkName,
                ExistingPeriodicWorkPolicy.REPLACE,
                send
            )
        }

        initializedFlag.value = true
    }

    internal suspend fun cropImage(
        size: Size,
        box: Rect,
        data: ByteArray
    ): Bitmap? = withContext(contextIO) {
        // Decodes the frame, scales it to size, turns it 90 degrees and cuts a square centred on
        // the box's centre. The box is read in the coordinates of the turned image.
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        // Width comes from size.width and height from size.height; the copy gives a mutable ARGB_8888
        // bitmap so the decoded original can be recycled.
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, size.width, size.height, false)
            .copy(Bitmap.Config.ARGB_8888, true)
            .also {
                bitmap.recycle()
            }

        // dimensions before the rotation; the rotated bitmap has them swapped
        val maxWidth = resizedBitmap.width
        val maxHeight = resizedBitmap.height
        val matrix = Matrix()
        matrix.preRotate(90f)
        // After the 90 degree turn the image is maxHeight wide and maxWidth high, so the crop
        // below clamps right to maxHeight and bottom to maxWidth.
        val rotatedBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, maxWidth, maxHeight, matrix, true)
            .also {
                resizedBitmap.recycle()
            }

        // Half the shorter side, less a 16 dp margin. For a 1000x600 image, and assuming 16 dp is
        // 40 px, radius is 300 - 40 = 260. A box centred at (300, 500) then gives a 520x520 crop
        // from (40, 240). A box centred at (590, 500) has its right edge clamped to 600, so the
        // crop is only 270 wide.
        val radius = min(maxWidth, maxHeight) / 2 - 16.dpToPx
        val squareRect = Rect(
            max(box.centerX() - radius, 0),
            max(box.centerY() - radius, 0),
            min(box.centerX() + radius, maxHeight),
            min(box.centerY() + radius, maxWidth)
        ).also {
            Log.d(TAG, "squareRect: $it")
        }

        Bitmap.createBitmap(rotatedBitmap, squareRect.left, squareRect.top, squareRect.width(), squareRect.height())
            .also {
                rotatedBitmap.recycle()
            }
    }

    private fun encodeImage(bm: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    // Writes the bitmap to filesDir/scans/<name>.jpeg at JPEG quality 75, creating the folder
    // first if needed. Errors are logged and reported to the listener instead of being thrown, so
    // the caller goes on to recycle the bitmap.
    private suspend fun saveImageToFile(bitmap: Bitmap, name: String): Unit = withContext(contextIO) {
        val dir = File(EPApplication.epApp.filesDir, ScanDir)
        try {
            if (!dir.exists()) {
                dir.mkdir()
            }
            val file = File(dir, "$name.jpeg").also {
                Log.d(TAG, "file: ${it.absolutePath}")
            }
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out)
            }
        } catch (e: Exception) {
            Log.e(TAG, "saveFile($name)", e)
            exceptionListener?.onException(e)
        }
    }

    fun deleteScans(
        eventId: Long,
        accountId: Long,
        scans: List<Long>
    ) {
        // Runs on the caller's thread, unlike the methods here that launch their work or switch
        // context.
        db.scanDao().deleteById(eventId, accountId, scans)
    }

    fun handleScanImage(
        size: Size,
        box: Rect,
        fileName: String,
        imageBytes: ByteArray?
    ) {
        // Returns at once; the crop finishes later. The image is written to disk only if fileName
        // is the uuid that saveScan later sees.
        launch {
            if (imageBytes == null) {
                Log.d(TAG, "imageBytes is null")
                return@launch
            }
            cropImage(size, box, imageBytes)?.also { bitmap ->
                synchronized(bitmapMap) { bitmapMap[fileName] = bitmap }
            }
        }
    }

    fun insert(
        eventId: Long,
        accountId: Long,
        userId: Long,
        token: String,
        sent: Boolean,
        scan: UserScanPojo,
    ) {
        // The scan row and its products go to the DAO in one call, on the caller's thread.
        db.scanDao().insertScan(
            scan = ScanEntity(eventId, accountId, userId, token, sent, scan),
            products = scan.products
        )
    }

    // Drops the held bitmap and frees its pixels; a null or unknown name does nothing.
    fun removeScanImage(fileName: String?) {
        fileName?.also {
            synchronized(bitmapMap) { bitmapMap.remove(it) }?.also { bitmap ->
                bitmap.recycle()
            }
        }
    }

    fun saveScan(
        scan: ScanEntity,
        list: List<Long>? = null,
        callBack: (ScanEntity) -> Unit
    ) {
        // The record store and the image write run as separate launches, so they finish in no
        // fixed order. The callback runs on Dispatchers.Default, not the main thread.
        launch {
            val scanEntity = withContext(Dispatchers.IO) {
                repository.storeScan(scan, list)
            }
            callBack(scanEntity)
        }
        scan.uuid?.also { uuid ->
            launch {
                // The bitmap leaves the map before it is saved, so a second save with the same
                // uuid finds nothing to write.
                synchronized(bitmapMap) { bitmapMap.remove(uuid) }?.also { bitmap ->
                    saveImageToFile(bitmap, uuid)
                    bitmap.recycle()
                }
            }
        }

    }

    suspend fun selectedProduct(scanRowId: Long) = withContext(contextIO) {
        db.scanProductDao().getByScan(scanRowId)
    }

    suspend fun sendScans() {
        val pojoList = withContext(contextIO) {
            db.scanDao().scansToSend()
        }

        // Sends run one after another in the caller's coroutine. If one throws, the remaining
        // scans are not sent in this call.
        pojoList.forEach { pojo ->
            repository.sendScanRequest(pojo.scan, pojo.products.map { it.product })
        }
    }

    fun updateScanAccount(
        scan: ScanEntity,
        account: Long,
    ) {
        launch {
            // Only the scan's id and the new account go to the DAO.
            withContext(Dispatchers.IO) {
                db.scanDao().updateAccount(
                    ScanEntity.UpdateAccount(scan.id, account)
                )
            }
        }
    }
}
