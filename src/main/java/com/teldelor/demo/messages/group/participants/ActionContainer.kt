/*
 * Bundles a group chat participant with the actions offered for them so that the pair can be
 * passed through a Parcel. writeToParcel writes the participant, then the action count, then each
 * action. Creator.createFromParcel reads them back in that same order, so the two methods must
 * change together.
 */
package com.teldelor.demo.messages.group.participants

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant

data class ActionContainer(
    val participant: ChatGroupParticipant,
    val list: List<ParticipantAction>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        participant.writeToParcel(out, flags)
        // The count goes before the elements so the reader knows how many actions to read. An
        // empty list writes only 0.
        out.writeInt(list.size)
        for (element in list) {
            element.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ActionContainer> {
        override fun createFromParcel(parcel: Parcel): ActionContainer {
            val participant = ChatGroupParticipant.CREATOR.createFromParcel(parcel)
            val listSize = parcel.readInt()
            // The list is presized to the count it just read.
            val list = ArrayList<ParticipantAction>(listSize)
            for(i in 0 until listSize) {
                list.add(ParticipantAction.CREATOR.createFromParcel(parcel))
            }
            return ActionContainer(participant, list)
        }

        override fun newArray(size: Int): Array<ActionContainer?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionContainer> = Creator()
    }
}
