/*
 * Pairs a chat member record with its Account so it can act as a ChatParticipant. Both fields are
 * required, so the parcel stores the member record and then the account with no null flags.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity

data class ChatGroupParticipant(
    val chatUser: UserChatAccountEntity,
    val account: Account
) : ChatParticipant(), Parcelable {

    /**
     * The participant id comes from the account, not from chatUser.
     */
    override val id: Long by lazy { account.id }

    override fun writeToParcel(out: Parcel, flags: Int) {
        chatUser.writeToParcel(out, flags)
        account.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChatGroupParticipant> {
        override fun createFromParcel(parcel: Parcel): ChatGroupParticipant {
            // The member record is read first and the account second, the same order as
            // writeToParcel.
            return ChatGroupParticipant(
                    parcelableCreator<UserChatAccountEntity>().createFromParcel(parcel),
                    Account.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ChatGroupParticipant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatGroupParticipant> = Creator()
    }
}
