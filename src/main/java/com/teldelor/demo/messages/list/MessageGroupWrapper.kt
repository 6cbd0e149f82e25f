/*
 * Models the rows of a chat message list as a closed set of variants: incoming, outgoing and
 * system messages plus date dividers. Each variant passes its WrapType ordinal up as the integer
 * type and supplies a nullable date and a colorTimestamp.
 */
package com.teldelor.demo.messages.list

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import java.time.ZonedDateTime

@Keep
sealed class MessageGroupWrapper(val type: Int) {
    /**
     * The ordinal becomes type, so reordering these constants changes the number each variant
     * reports.
     */
    enum class WrapType {
        MessageIncome,
        MessageOut,
        DateDivider,
        System
    }

    data class MessageIncome(
        val person: AccountEntity?,
        val message: UserChatMessageEntity,
        override val date: ZonedDateTime?,
        override val colorTimestamp: Long) : MessageGroupWrapper(WrapType.MessageIncome.ordinal) {

        override fun toString(): String  {
            // A null person prints as null inside the quotes.
            return "{\"person\":\"${person?.id}\", \"time\":\"${message.createtime}\", \"message\":\"${message.message}\"}"
        }
    }

    data class MessageOut(
        val message: UserChatMessageEntity,
        override val date: ZonedDateTime?,
        override val colorTimestamp: Long)
        : MessageGroupWrapper(WrapType.MessageOut.ordinal)

    data class MessageSystem(
        val message: UserChatMessageEntity,
        override val colorTimestamp: Long,
        override val date: ZonedDateTime? = message.createtime)
        : MessageGroupWrapper(WrapType.System.ordinal)

    data class DateDivider(override val date: ZonedDateTime, override val colorTimestamp: Long = 0): MessageGroupWrapper(WrapType.DateDivider.ordinal)

    abstract val date: ZonedDateTime?
    abstract val colorTimestamp: Long
}
