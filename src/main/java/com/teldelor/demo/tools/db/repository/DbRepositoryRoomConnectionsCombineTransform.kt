package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.Favorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

/**
 * Объединяет массив потоков [Flow] со списками [Favorite] в единый список.
 * Когда каждый поток выдал хотя бы одно значение, [emit] выдаёт элементы
 * последних списков всех потоков по порядку.
 *
 * @param flows потоки со списками [Favorite]
 */
internal fun connectionsCombineTransform(flows: Array<Flow<List<Favorite>>>): Flow<List<Favorite>> {
    // An empty array gives a flow that completes without emitting anything.
    return combineTransform(*flows) { array ->
        val result = mutableListOf<Favorite>()
        // Items keep the order of the flows, and duplicates across flows are kept.
        array.forEach { result.addAll(it) }

        emit(value = result)
    }
}
