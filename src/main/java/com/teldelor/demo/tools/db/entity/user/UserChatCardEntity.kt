/*
 * Holds one chat card as a Room row, a Gson JSON model and a hand-written Parcelable.
 * `writeToParcel` and `Creator.createFromParcel` form a pair: they write and read the fields in
 * exactly the same order, so any field added to one must be added at the same position in the
 * other. Each nullable number or enum is written as a 0/1 presence flag, followed by the value
 * only when the flag is 1. The `userList` field is never written to the parcel.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * A row is identified by its correspondent id.
 */
@Entity(
    tableName = "user_chat_card",
    indices = [
        Index("userId")
    ],
    primaryKeys = arrayOf("id")
)
@Keep
data class UserChatCardEntity(

    @SerializedName("correspondent_id")
    val id: String = "",

    @SerializedName("card_name")
    val name: String? = null,

    @SerializedName("card_time")
    val time: ZonedDateTime? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("correspondent")
    val correspondent: String? = null,

    @SerializedName("card_img")
    val imageUrl: String? = null,

    @SerializedName("type")
    val cardType: ChatCardType? = null,

    @SerializedName("isGroup")
    val isGroup: Boolean = false,

    @SerializedName("message")
    val lastMessage: String? = null,

    @SerializedName("folder")
    val folder: String? = null,

    @SerializedName("user_cnt")
    val userCount: Int? = null,

    @SerializedName("owner")
    val owner: Long? = null,

    @SerializedName("messages_cnt")
    val messagesCount: Int = 0,

    @Ignore @Transient val isDeleted: Boolean = false,
    @Ignore @Transient val isCreated: Boolean = false,

): Parcelable {

    /**
     * Room does not store this field, and the parcel code does not write it. So a copy rebuilt
     * from a parcel or a database row always has null here. Only code that sets the field
     * directly, such as JSON deserialization, fills it.
     */
    @Ignore
    @SerializedName("users")
    var userList: List<UserChatAccountHelper>? = null
        private set

    /**
     * If chat is of 1 to 1: this property contains id of **account** that has a chat with current logged in user
     */
    @delegate:Ignore  // derived from id, not stored in db
    val accountCorrespondent: Long? by lazy {
        // The value is computed once on first access. For example, a non-group card with id "42"
        // gives 42, while a group card, or an id such as "abc", gives null.
        if(isGroup) null else id.toLongOrNull()
    }

    /**
     * Builds a one-to-one card whose `id` is the account id as text, so `accountCorrespondent`
     * returns that account id again. `isCreated` is set to true.
     */
    constructor(account: AccountEntity): this(
        id = account.id.toString(),
        name = account.title,
        cardType = ChatCardType.Single,
        isCreated = true,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeSerializable(time)
        out.writeString(userId)
        out.writeString(correspondent)
        out.writeString(imageUrl)
        // Writes 0 for null, or writes 1 followed by the enum name. The reader calls `valueOf` on
        // that name, so renaming a constant breaks reading of parcels already written.
        if(cardType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(cardType.name)
        }
        out.writeInt(if (isGroup) 1 else 0)
        out.writeString(lastMessage)
        out.writeString(folder)
        if(userCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userCount)
        }
        if(owner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(owner)
        }
        // These last three ints must stay in this order, because `createFromParcel` reads them as
        // `messagesCount`, `isDeleted` and then `isCreated`.
        out.writeInt(messagesCount)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeInt(if (isCreated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class ChatCardType(
        val id: String,
    ) {
        @SerializedName("single")
        Single("single"),
        @SerializedName("group")
        Group("group"),
    }

    class Creator : Parcelable.Creator<UserChatCardEntity> {
        override fun createFromParcel(parcel: Parcel): UserChatCardEntity {
            // Arguments are evaluated in source order, which matches the write order. `id` uses
            // `!!` because `writeToParcel` always writes a non-null string. Each flag read comes
            // before its value, so a 0 flag consumes no further data.
            return UserChatCardEntity(
                id = parcel.readString()!!,
                name = parcel.readString(),
                time = parcel.readSerializable() as ZonedDateTime?,
                userId = parcel.readString(),
                correspondent = parcel.readString(),
                imageUrl = parcel.readString(),
                cardType = if(parcel.readInt() == 0) null else ChatCardType.valueOf(parcel.readString()!!),
                isGroup = parcel.readInt() != 0,
                lastMessage = parcel.readString(),
                folder = parcel.readString(),
                userCount = if(parcel.readInt() == 0) null else parcel.readInt(),
                owner = if(parcel.readInt() != 0) parcel.readLong() else null,
                messagesCount = parcel.readInt(),
                isDeleted = parcel.readInt() != 0,
                isCreated = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<UserChatCardEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val Table = "user_chat_card"

        @JvmField
        val CREATOR: Parcelable.Creator<UserChatCardEntity> = Creator()
    }
}
