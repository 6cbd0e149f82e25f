/*
 * Sealed wrapper that tags a list with its kind, so a when over RecomListWrap covers Products,
 * Speakers, Exhibitors and Sessions exhaustively.
 */
package com.teldelor.demo.recommendations

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

@Keep
sealed class RecomListWrap {
    @Keep
    data class Products(val list: List<ProductDbModel>) : RecomListWrap()

    /**
     * Speakers and Exhibitors both hold Account lists; only the subclass tells them apart.
     */
    @Keep
    data class Speakers(val list: List<Account>) : RecomListWrap()

    @Keep
    data class Exhibitors(val list: List<Account>) : RecomListWrap()

    @Keep
    data class Sessions(val list: List<SessionDbModel>) : RecomListWrap()
}
