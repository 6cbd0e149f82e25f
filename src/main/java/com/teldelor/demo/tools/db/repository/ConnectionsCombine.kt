/*
 * Emits all slot lists joined in array order, and every slot must be non-null.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Any>>.combineConnectionLists(array: Array<List<Any>?>) {
  this.emit(ArrayList<Any>().apply {
    array.forEach {
      this.addAll(it!!)
    }
  })
}
