package com.teldelor.demo.tools.analytics.db

/**
 * Storage of the analytics events and timings waiting to be sent.
 */
interface DbRepository {
    fun info(isPrepared: Boolean): List<AnalyticEntity>
    fun updatePrepared(list: List<Long>)
    fun updatePreparedFail(id: Long)
    fun removeItemById(itemId: Long)
    fun removeItemsByIdList(list: List<Long>)
    fun saveInfo(entity: AnalyticEntity)
    fun addTiming(entity: AnalyticTimingEntity)
    fun deleteTiming(uuid: String)
    fun clearTimingData()
    fun timingToSend(): List<AnalyticTimingEntity>
}
