/*
 * Lists the actions that can be shown for a group participant. Each action carries a view id, a
 * title string, an icon and an optional colour. Actions are parcelled by constant name alone:
 * writeToParcel stores the name, and Creator.createFromParcel resolves it with valueOf. Renaming a
 * constant therefore breaks reading parcels written under the old name.
 */
package com.teldelor.demo.messages.group.participants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.teldelor.demo.R

enum class ParticipantAction(
    val id: Int,
    @StringRes
    val title: Int,
    @DrawableRes
    val icon: Int,
    @ColorRes
    val color: Int? = null
) : Parcelable {
    AssignAdmin(R.id.chat_action_assign_admin, R.string.chat_action_assign_admin, R.drawable.ic_crown),
    AssignParticipant(R.id.chat_action_assign_participant, R.string.chat_action_assign_participant, R.drawable.ic_account_star),
    AssignModerator(R.id.chat_action_assign_moderator, R.string.chat_action_assign_moderator, R.drawable.ic_account_star),
    ReadOnly(R.id.chat_action_readonly, R.string.chat_action_readonly, R.drawable.ic_chat_remove),
    ViewProfile(R.id.chat_action_view_profile, R.string.chat_action_view_profile, R.drawable.ic_account),
    Connection(R.id.chat_action_connection, R.string.chat_action_connection, R.drawable.ic_account_plus),
    Mention(R.id.chat_action_mention, R.string.chat_action_mention, R.drawable.ic_at),
    SendMessage(R.id.chat_action_send_message, R.string.chat_action_send_message, R.drawable.ic_message),
    /**
     * Kick is the only constant that passes a colour; every other one leaves color null.
     */
    Kick(R.id.chat_action_kick, R.string.chat_action_kick, R.drawable.ic_account_remove, R.color.action_red),
    /**
     * Divider passes 0 for id, title and icon instead of resource ids, so nothing should load
     * resources from it.
     */
    Divider(0, 0, 0)
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    class Creator : Parcelable.Creator<ParticipantAction> {
        override fun createFromParcel(parcel: Parcel): ParticipantAction {
            // The !! throws if a null string is read, and valueOf throws IllegalArgumentException
            // for a name with no matching constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParticipantAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This must be a static field for Android's Parcelable lookup to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantAction> = Creator()
    }

}
