/*
 * Declares a reusable Gson type token for ProductEntity, for use where a reflect Type is needed.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.google.gson.reflect.TypeToken

class ProductEntityTypeToken : TypeToken<ProductEntity>()
