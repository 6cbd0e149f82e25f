package com.teldelor.demo.tools.db.entity.user

import androidx.annotation.Keep

/**
 * A kind plus id names one recommended item; equality compares both.
 */
@Keep
data class RecommendEntity (
    val kind: RecommendationKind,
    val id: Long
) {
    companion object {
        const val Table = "user_recomendations"
    }

    enum class RecommendationKind {
        Exhibitor,
        Speaker,
        Product,
        Session,
        Visitor,
        News
    }

}
