package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.Favorite
import kotlinx.coroutines.flow.FlowCollector

/**
 * Выдаёт пустой список [Favorite] как начальное значение потока связей.
 */
internal suspend inline fun FlowCollector<List<Favorite>>.emitEmptyConnections() {
    // Without this first value, a combine over this flow waits for real data.
    emit(value = listOf<Favorite>())
}
