/*
 * Bundles a chat entity with its correspondent id, unread and last-message data, an optional
 * Account and participant list into one Parcelable card. writeToParcel and
 * Creator.createFromParcel share one fixed field order, and every nullable value except strings
 * and times is preceded by an int flag: 0 for null, 1 for present. The display properties at the
 * end are computed lazily on first access and then cached for the life of the instance.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity

import java.time.ZonedDateTime

@Keep
data class ChatCardHelper (
        val chat: UserChatCardEntity,
        val corr_id: Long?,

        private val unreadedCount: Int = 0,
        private val unreadTime: ZonedDateTime? = null,
        private val unreadMessage: String? = null,

        private val lastTime: ZonedDateTime? = null,
        private val lastMessage: String? = null,

        val account: Account? = null,

        val users: List<UserChatAccountEntity>? = null
) : Parcelable {

    /**
     * Any change to the write order must be mirrored in createFromParcel, or every later field is
     * read from the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        chat.writeToParcel(out, flags)
        if(corr_id == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(corr_id)
        }

        out.writeInt(unreadedCount)
        // Strings and serializable times get no flag because Parcel writes and reads null for them
        // directly.
        out.writeSerializable(unreadTime)
        out.writeString(unreadMessage)
        out.writeSerializable(lastTime)
        out.writeString(lastMessage)

        if(account == null) {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            account.writeToParcel(out, flags)
        }

        // List is stored as its size followed by the raw entries
        if(users == null) {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(users.size)
            for (user in users) {
                user.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChatCardHelper> {
        override fun createFromParcel(parcel: Parcel): ChatCardHelper {
            // Kotlin evaluates constructor arguments left to right, so this argument list is the
            // read order and must match writeToParcel step for step.
            return ChatCardHelper(
                    UserChatCardEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt(),
                    parcel.readSerializable() as ZonedDateTime?,
                    parcel.readString(),
                    parcel.readSerializable() as ZonedDateTime?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<UserChatAccountEntity>(size)
                        for (index in 0 until size) {
                            // Entries are rebuilt with the kotlinx.parcelize creator rather than a
                            // CREATOR field, one per entry, consuming exactly the entries written.
                            list.add(parcelableCreator<UserChatAccountEntity>().createFromParcel(parcel))
                        }
                        list
                    })
        }

        override fun newArray(size: Int): Array<ChatCardHelper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatCardHelper> = Creator()
    }

    /**
     * Null when users is null or when no participant's id equals the current user id.
     */
    val chatUserRole: ChatAccountRole? by lazy {
        users?.firstOrNull { it.id == AppDelegate.instance.userId }?.role
    }

    /**
     * Group chats show their own name; other chats show the account title, or null when there is
     * no account.
     */
    val name: String? by lazy {
        if(chat.isGroup) {
            return@lazy chat.name
        }
        account?.title
    }

    /**
     * An unread message's time takes priority over the last message's time.
     */
    val time: ZonedDateTime? by lazy { unreadTime ?: lastTime }

    /**
     * For a group with a known users list, the format string receives the list size, so 3 users
     * give the count 3; a group with null users falls through to the message text.
     */
    val message: String? by lazy {
        if(chat.isGroup){
            users?.let { return@lazy String.format(EPApplication.epApp.getString(R.string.group_chat_participants_count_format), it.size) }
        }
        unreadMessage ?: lastMessage
    }

    /**
     * Only a count of at least 1 counts as unread, so 0 or a negative value gives false.
     */
    val hasUnreadMessages: Boolean by lazy {
        (unreadedCount) > 0
    }
}
