/*
 * Pairs a chat card with a colorTime that defaults to the current epoch milliseconds.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

import com.teldelor.demo.interfaces.ColorTimeInterface

@Keep
data class ChatCardContainer(val card: ChatCardHelper,
                             override val colorTime: Long = System.currentTimeMillis()) : ColorTimeInterface {
}
