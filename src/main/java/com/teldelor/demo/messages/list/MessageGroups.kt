package com.teldelor.demo.messages.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Splits the messages (oldest first) into month dividers, system rows and runs of one author
 * within one minute; only the last row of a run carries the time, only the first row of an
 * incoming group run carries the author. The rows come back newest first, as the reversed list
 * draws position 0 at the bottom.
 */
internal fun prepareMessageGroups(list: List<MessageOwner>, model: MessagesListViewModel): List<MessageGroupWrapper> {
    val groupChat = model.chatCard.value.chat.isGroup
    val colorTime = model.colorsTime
    val userId = AppDelegate.instance.userId
    val result = ArrayList<MessageGroupWrapper>()
    var blockDay: ZonedDateTime? = null

    var index = 0
    while (index <= list.lastIndex) {
        val owner = list[index]
        val createTime = owner.message.createtime ?: ZonedDateTime.now()
        val day = createTime.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)
        if (day != blockDay) {
            blockDay = day
            result.add(MessageGroupWrapper.DateDivider(day))
        }
        if (owner.message.isSystem) {
            result.add(MessageGroupWrapper.MessageSystem(owner.message, colorTime))
            index++
            continue
        }

        val minute = createTime.truncatedTo(ChronoUnit.MINUTES)
        val authorId = owner.message.ownerIdLong
        val direction = owner.message.direction
        val chunk = ArrayList<MessageOwner>()
        while (index <= list.lastIndex) {
            val item = list[index]
            val sameAuthor = if (groupChat) item.message.ownerIdLong == authorId else item.message.direction == direction
            if ((item.message.createtime ?: createTime).truncatedTo(ChronoUnit.MINUTES) != minute || !sameAuthor || item.message.isSystem) break
            chunk.add(item)
            index++
        }

        val outgoing = if (groupChat) authorId == userId else direction == ChatMessageDirection.Out
        chunk.forEachIndexed { i, it ->
            val time = if (i == chunk.lastIndex) minute else null
            result.add(
                if (outgoing) MessageGroupWrapper.MessageOut(it.message, time, colorTime)
                else MessageGroupWrapper.MessageIncome(if (i == 0 && groupChat) owner.account else null, it.message, time, colorTime)
            )
        }
    }
    return result.reversed()
}

/**
 * Rebuilds the shown list from [src], or from the last source when null (a colour change).
 * A new newest message asks the list to scroll to it.
 */
internal suspend fun applyMessages(src: List<MessageOwner>?, model: MessagesListViewModel) {
    src?.let { model.messagesSource = it }
    val source = model.messagesSource ?: return
    model._messages.value = model.controlledRunner.cancelPreviousThenRun {
        val newest = source.lastOrNull()?.message?.uuid
        if (model.lastMessageUUID != newest) {
            model.lastMessageUUID = newest
            model.indexToLastScroll = SingleEventInfo(0)
        }
        model.prepareMessages(source)
    }
    model.updateCountdownTimer()
    model.setProgress(model.progress - 1)
}
