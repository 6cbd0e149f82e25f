/*
 * Carries the data needed to open a chat as a Parcelable: the chat entity, an account id, optional
 * member records and an optional Account. It can be built from a ChatCardHelper, from an Account
 * alone, or through adminNotificationCard. The parcel holds the chat, a flagged accountId, a
 * flagged list and a flagged account, and Creator reads them back in exactly that order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity

@Keep
data class ChatGroupCardHelper (
        val chat: UserChatCardEntity,
        val accountId: Long?,
        val accountInfo: List<UserChatAccountEntity>? = null,
        val account: Account? = null
) : Parcelable {

    /**
     * The card's corr_id becomes accountId, and accountInfo stays null because the card's users
     * list is not copied.
     */
    constructor(card: ChatCardHelper): this (
            card.chat,
            card.corr_id,
            null,
            card.account
    )

    /**
     * The chat entity is built from account.account, and accountId is taken from account.id.
     */
    constructor(account: Account): this (
            UserChatCardEntity(account.account),
            account.id,
            null,
            account
    )

    /**
     * The list is written before the account here, the reverse of ChatCardHelper, so the two
     * layouts cannot be read with each other's creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        chat.writeToParcel(out, flags)

        if(accountId == null) {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeLong(accountId)
        }

        // List is stored as its size followed by the raw entries
        if(accountInfo == null) {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(accountInfo.size)
            for (info in accountInfo) {
                info.writeToParcel(out, flags)
            }
        }

        if(account == null) {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            account.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChatGroupCardHelper> {
        override fun createFromParcel(parcel: Parcel): ChatGroupCardHelper {
            // Arguments are evaluated left to right, which is what keeps this read order aligned
            // with writeToParcel.
            return ChatGroupCardHelper(
                    UserChatCardEntity.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcel.readLong(),
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<UserChatAccountEntity>(size)
                        for (index in 0 until size) {
                            list.add(parcelableCreator<UserChatAccountEntity>().createFromParcel(parcel))
                        }
                        list
                    },
                    if(parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ChatGroupCardHelper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatGroupCardHelper> = Creator()

        /**
         * Each call returns a new card whose chat entity has "-1" in both string fields, whose
         * accountId is -1, and which has no members and no account.
         */
        fun adminNotificationCard(): ChatGroupCardHelper {
            return ChatGroupCardHelper(
                UserChatCardEntity(
                    "-1",
                    null,
                    null,
                    "-1")
                ,-1,
                null,
                null)
        }
    }
}
