/*
 * Implements DbRepository by forwarding each call to one of two DAOs of the AnalyticDatabase.
 * dao() stores analytic events and their prepared flag, and timingDao() stores timing records.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.annotation.Keep

@Keep
class DbRepositoryImpl(
  private val db: AnalyticDatabase
) : DbRepository {
  override fun info(isPrepared: Boolean) = db.dao().getPrepared(isPrepared)

  override fun updatePrepared(list: List<Long>) {
    // Ids are marked prepared in batches of at most 100 per DAO call: 250 ids give calls of 100,
    // 100 and 50, and an empty list makes no call.
    list
      .map { UpdatePrepared(id = it, isPrepared = true) }
      .chunked(100).forEach { chunkedList -> db.dao().updatePrepared(chunkedList) }
  }

  override fun updatePreparedFail(id: Long) {
    db.dao().updatePrepared(UpdatePrepared(id = id, isPrepared = false))
  }

  override fun removeItemById(itemId: Long) {
    db.dao().deleteById(itemId)
  }

  override fun removeItemsByIdList(list: List<Long>) {
    // Uses the same batching of at most 100 ids per DAO call as updatePrepared.
    list.chunked(100).forEach { chunkedList -> db.dao().deleteByIdList(chunkedList) }
  }

  override fun saveInfo(entity: AnalyticEntity) {
    db.dao().insert(entity)
  }

  override fun addTiming(entity: AnalyticTimingEntity) {
    db.timingDao().insert(entity)
  }

  override fun deleteTiming(uuid: String) {
    db.timingDao().deleteByUUID(uuid)
  }

  override fun clearTimingData() {
    db.timingDao().deleteAll()
  }

  override fun timingToSend() = db.timingDao().getAll()

  companion object {
    private val TAG = DbRepositoryImpl::class.java.simpleName
  }
}
