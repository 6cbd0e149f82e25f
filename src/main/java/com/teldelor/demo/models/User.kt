/*
 * User holds a signed-in account's session fields and derives its role and permission flags from
 * an optional attached UserAccount. With no account attached, it acts as a visitor with meeting
 * and messaging enabled. It moves through two formats. toJson builds a UserJson that stores the
 * token only in encrypted form, and fromJson reads that shape back, preferring a plain token over
 * decrypting the encrypted one. The Parcelable code writes and reads the fields in one fixed
 * order. The account field is in neither format, so it has to be set again after either round
 * trip.
 */
package com.teldelor.demo.models

import com.google.crypto.tink.Aead
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.libraries.utils.extension.decrypt
import com.teldelor.libraries.utils.extension.encrypt
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

data class User constructor(
    val accountId: Long,
    val token: String,
    var enableLeadCapture: Boolean,
    val inactiveValue: Boolean?,
    val currentEventId: Long,
    var enableVAT: Boolean
) : Parcelable {

    /**
     * This field is not in the constructor, the JSON or the parcel. It stays null until assigned,
     * and while it is null every derived flag below falls back to its visitor default.
     */
    var account: UserAccount? = null

    val inactive get() = inactiveValue ?: false

    val category: Long? get() = account?.account?.category

    val enableMeeting get() = account?.enableMeeting ?: true

    val enableMessaging get() = account?.enableMessaging ?: true

    /**
     * Each read builds a new ObjectTypes. With an account, the exhibitor role decides the flags:
     * Owner gives exhibitor, any other non-null role gives teammember, and a null role gives
     * visitor. Speaker, moderator and buyer are copied from the account as they are.
     */
    val objectTypes: ObjectTypes
        get() {
            val account = this.account?.account
            return if (account != null) {
                ObjectTypes(
                    exhibitor = account.exhibitorRole == ExhibitorRole.Owner,
                    teammember = account.exhibitorRole.let { it != null && it != ExhibitorRole.Owner },
                    visitor = account.exhibitorRole == null,
                    speaker = account.isSpeaker,
                    moderator = account.isModerator,
                    buyer = account.isBuyer
                )
            } else {
                ObjectTypes(visitor = true)
            }
        }

    val person: AccountEntity?
        get() = account?.account

    /**
     * With no account, this is the current time in milliseconds as text, so two reads can return
     * different values.
     */
    val signature: String
        get() = account?.account?.signature ?: System.currentTimeMillis().toString()

    val isExhibitor: Boolean
        get() = account?.account?.exhibitorRole == ExhibitorRole.Owner

    val isMember: Boolean
        get() = account?.account?.exhibitorRole.let { it != null && it != ExhibitorRole.Owner }

    fun toJson(cryptAead: Aead?, event: Long): String {
        // The event argument goes into the JSON "event" key, but reading back ignores that key and
        // takes the event passed to fromJson instead.
        return gson.toJson(UserJson(this, cryptAead, event))
    }

    // a plain token takes precedence over the encrypted one
    constructor(json: UserJson, cryptAead: Aead?, eventId: Long) : this(
        accountId = json.accountId,
        token = json.token ?: json.cryptedToken?.decrypt(cryptAead, "token") ?: "",
        enableLeadCapture = json.enableLeadCapture,
        inactiveValue = json.inactiveValue,
        currentEventId = eventId,
        enableVAT = json.enableVat
    )

    companion object {
        val gson: Gson = GsonBuilder().create()
        private const val TAG = "User"
        private const val TAG_EVENT_UPDATE_AM = "Update_AM_Parameters"

        // Only JsonSyntaxException is caught: malformed input is logged and yields null.
        fun fromJson(json: String, cryptAead: Aead?, event: Long): User? {
            return try {
                User(gson.fromJson(json, UserJson::class.java), cryptAead, event)
            } catch (e: JsonSyntaxException) {
                Log.e(TAG, "from json", e)
                null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // The reads must follow the exact order of writeToParcel: long, string, int, the
            // inactive pair, long, int. For inactiveValue, a leading 0 means null; otherwise the
            // next int holds the Boolean.
            override fun createFromParcel(parcel: Parcel) = User(
                accountId = parcel.readLong(),
                token = parcel.readString()!!,
                enableLeadCapture = parcel.readInt() != 0,
                inactiveValue = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                currentEventId = parcel.readLong(),
                enableVAT = parcel.readInt() != 0
            )
            override fun newArray(len: Int) = arrayOfNulls<User>(len)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(accountId)
        out.writeString(token)
        out.writeInt(if (enableLeadCapture) 1 else 0)
        // A null value takes one int (0). A set value takes two ints, a 1 and then the value, so
        // false is written as 1, 0.
        inactiveValue?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        out.writeLong(currentEventId)
        out.writeInt(if (enableVAT) 1 else 0)
    }

    /**
     * The short serialized names are the keys Gson reads and writes. The error field is parsed but
     * never read by User.
     */
    @Keep
    data class UserJson constructor(
        @SerializedName("id") val accountId: Long = 0,
        @SerializedName("crypted_token") val cryptedToken: String? = null,
        @SerializedName("lc") var enableLeadCapture: Boolean = false,
        @SerializedName("inactive") val inactiveValue: Boolean? = null,
        @SerializedName("token") val token: String? = null,
        @SerializedName("error") val error: String? = null,
        @SerializedName("event") val event: Long = 0,
        @SerializedName("enableVat") val enableVat: Boolean = false
    ) {
        /**
         * The plain token key is left null here, so only the encrypted token is written. If
         * encrypt returns null, an empty string is stored instead.
         */
        constructor(user: User, cryptAead: Aead?, event: Long) : this(
            accountId = user.accountId,
            cryptedToken = user.token.encrypt(cryptAead, "token") ?: "",
            enableLeadCapture = user.enableLeadCapture,
            inactiveValue = user.inactiveValue,
            event = event,
            enableVat = user.enableVAT
        )
    }
}
