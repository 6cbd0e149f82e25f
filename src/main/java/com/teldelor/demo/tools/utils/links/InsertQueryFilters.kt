/*
 * Pairs each filter with the hash as an entity and stores them all in one DAO insert.
 */
package com.teldelor.demo.tools.utils.links

import com.teldelor.demo.tools.db.entity.common.LinkHashEntity

internal fun LinkHashRepository.insertQueryFilters(
    filtersList: List<QueryFilter>,
    hash: String,
) {
    val filters = filtersList.map {
        LinkHashEntity(hash, it)
    }
    // If db is null, nothing is stored and no error is raised.
    db?.linkHashDao()?.apply {
        insert(filters)
    }
}
