/*
 * Pairs a product with whether it is selected and its colorTime, compared by value.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel

@Keep
data class ProductsContainer(
  val product: ProductSimpleDbModel,
  val selected: Boolean,
  val colorTime: Long,
) {
}
