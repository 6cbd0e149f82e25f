/*
 * Supplies a null-filled array with one slot for each flow given at construction.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.flow.Flow

internal class ConnectionsArrayFactory(private vararg val flows: Flow<List<Any>>) :
  () -> Array<List<Any>?> {

  override fun invoke(): Array<List<Any>?> {
    return arrayOfNulls(flows.size)
  }
}
