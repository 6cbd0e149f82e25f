package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

/**
 * Объединяет массив потоков [Flow] со списками [ContentDetail] в единый список.
 * Когда каждый поток выдал хотя бы одно значение, [emit] выдаёт элементы
 * последних списков всех потоков по порядку.
 *
 * @param flows потоки со списками [ContentDetail]
 */
internal fun contentByExhibitorCombineTransform(flows: Array<Flow<List<ContentDetail>>>): Flow<List<ContentDetail>> {
    // With no flows, the result completes without a single emission.
    return combineTransform(*flows) { array ->
        val result = mutableListOf<ContentDetail>()
        // Lists are joined in flow order, and equal items from several flows all stay.
        array.forEach { result.addAll(it) }

        emit(value = result)
    }
}
