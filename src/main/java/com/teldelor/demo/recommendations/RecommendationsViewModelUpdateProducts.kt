/*
 * Re-filters the products on the view model's scope, optionally replacing the stored source first,
 * and publishes the outcome to the products state.
 */
package com.teldelor.demo.recommendations

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import kotlinx.coroutines.launch

internal fun RecommendationsViewModel.updateProducts(products: List<ProductDbModel>? = null) {
    viewModelScope.launch {
        if(products != null) {
            productsSource = products
        }

        val showImagePlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders
        val result = productControlled.cancelPreviousThenRun { productsFilterResult(showImagePlaceholder) }
        // A null result leaves the previously published products untouched.
        if(result != null) {
            _products.value = result
        }
    }
}
