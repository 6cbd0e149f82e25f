package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.ContentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

/**
 * Объединяет массив потоков [Flow] со списками [ContentEntity] в единый список.
 * Когда каждый поток выдал хотя бы одно значение, [emit] выдаёт элементы
 * последних списков всех потоков по порядку.
 *
 * @param flows потоки со списками [ContentEntity]
 */
internal fun contentEntityByExhibitorCombineTransform(flows: Array<Flow<List<ContentEntity>>>): Flow<List<ContentEntity>> {
    // With no flows, the result completes without a single emission.
    return combineTransform(*flows) { array ->
        val result = mutableListOf<ContentEntity>()
        array.forEach { result.addAll(it) }

        // A new list is built on every change, so earlier emitted lists stay unchanged.
        emit(value = result)
    }
}
