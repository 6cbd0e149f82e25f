/*
 * Gives list entries one sealed type, so a single list can hold either a benefit or a benefit
 * document.
 */
package com.teldelor.demo.benefits.third

import androidx.annotation.Keep

import com.teldelor.demo.benefits.Benefit
import com.teldelor.demo.benefits.BenefitDocument

@Keep
sealed class BenefitContainer {
    /**
     * colorTime defaults to the moment this container is built, and isOpen starts closed.
     */
    data class BenefitItemContainer(val benefit: Benefit, val isOpen: Boolean = false, val colorTime: Long = System.currentTimeMillis()) : BenefitContainer()
    data class BenefitDocumentContainer(val document: BenefitDocument, val colorTime: Long = System.currentTimeMillis()) : BenefitContainer()
}
