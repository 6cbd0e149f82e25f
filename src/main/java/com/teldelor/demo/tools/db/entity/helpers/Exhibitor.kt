/*
 * Common base for exhibitor records, where subclasses supply the exhibitor entity, an optional
 * category and tags. The id and accountId values are read lazily from that entity.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity

sealed class Exhibitor {
	abstract val exhibitor: ExhibitorEntity
	abstract val category: ExhibitorCategoryEntity?
	abstract val tags: List<TagEntity>

	val id by lazy { exhibitor.id }
	val accountId by lazy { exhibitor.account }
}
