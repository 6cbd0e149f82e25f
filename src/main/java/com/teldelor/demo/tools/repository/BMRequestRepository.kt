/*
 * Declares callback-based account listing and a separate data fetch.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.tools.db.entity.helpers.BMAccount

interface BMRequestRepository {

    fun bmAccountList(callback: (Boolean, List<BMAccount>?) -> Unit)

    fun fetchData()

}
