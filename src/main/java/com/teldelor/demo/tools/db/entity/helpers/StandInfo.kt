/*
 * Groups a stand with its optional exhibitor, categories and visit record.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity

@Keep
data class StandInfo(
    val stand: StandEntity,
    val exhibitor: ExhibitorEntity?,
    val categories: List<CategoryEntity>?,
    private val _visited: UserStandVisitedEntity?
) {
    /**
     * Computed once on first read; true only when a visit record was given.
     */
    val visited: Boolean by lazy { _visited != null }
}
