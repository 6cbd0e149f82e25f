/*
 * Wraps each product with the color timestamp, placeholder flag and user account, and returns null
 * when no product source is set.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel

internal fun RecommendationsViewModel.filterProducts(colorLastTime: Long, showImagePlaceholders: Boolean, userEntity: AccountEntity?): List<FilterItemWrapper<ProductDbModel>>? =
    productsSource?.map { productItem ->
        FilterItemWrapper(
            item = productItem,
            colorLastTime = colorLastTime,
            showPlaceholder = showImagePlaceholders,
            userAccount = userEntity,
        )
    }
