/*
 * Models a link that targets an exhibitor, product or content media item, optionally under a
 * parent exhibitor, product or session, and turns it into QR download and scan analytics records.
 * It is passed between Android components as a Parcelable, and writeToParcel and CREATOR must keep
 * the same field order.
 */
package com.teldelor.demo.deeplinks

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.ObjectTypes

/**
 * parent and parentId are independent nullables, so either may be present without the other.
 */
data class DeepLinkTarget(
    override var eventId: Long,
    val target: TargetType,
    val id: Long,
    val parent: ParentType?,
    val parentId: Long?,
    override var activationInfo: DeepLinkActivationInfo? = null
): DeepLinkParent() {
    enum class TargetType(val title: String) {
        Exhibitor("exhibitor"), Product("product"), ContentMedia("file_docs")
    }

    enum class ParentType(val title: String) {
        Exhibitor("exhibitor"), Product("product"), Session("session")
    }

    /**
     * Not written to the parcel, so a copy rebuilt by CREATOR starts with false.
     */
    override var inProgress: Boolean = false

    /**
     * Differs from getAnalyticDataScan only in the action.
     */
    fun getAnalyticDataDownload(): AnalyticSourceData {
        return AnalyticSourceData(
            action = AnalyticAction.QRDownload,
            objectType = when(target) {
                TargetType.Exhibitor -> AnalyticObjectType.Exhibitor
                TargetType.Product -> AnalyticObjectType.Product
                TargetType.ContentMedia -> AnalyticObjectType.FileContent
            },
            elementId = id,
            additionalObjectTypes = parentId?.let {
                ObjectTypes(
                    parent == ParentType.Exhibitor,
                    product = parent == ParentType.Product
                )
            },
            additionalId = parentId,
        )
    }

    fun getAnalyticDataScan(): AnalyticSourceData {
        return AnalyticSourceData(
            action = AnalyticAction.QRScan,
            objectType = when(target) {
                TargetType.Exhibitor -> AnalyticObjectType.Exhibitor
                TargetType.Product -> AnalyticObjectType.Product
                TargetType.ContentMedia -> AnalyticObjectType.FileContent
            },
            elementId = id,
            additionalObjectTypes = parentId?.let {
                ObjectTypes(
                    parent == ParentType.Exhibitor,
                    product = parent == ParentType.Product
                )
            },
            additionalId = parentId,
        )
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Each nullable field is preceded by a presence int, 1 or 0, and enums are written by name, so
     * renaming a constant breaks reading parcels that hold the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventId)
        dest.writeString(target.name)
        dest.writeLong(id)
        parent?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        parentId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
        activationInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }
    companion object CREATOR : Parcelable.Creator<DeepLinkTarget> {
        override fun createFromParcel(source: Parcel): DeepLinkTarget {
            val eventId = source.readLong()
            // valueOf throws if the stored name is not a current TargetType constant.
            val target = TargetType.valueOf(source.readString()!!)
            val id = source.readLong()
            val parent = if(source.readInt() != 0) {
                ParentType.valueOf(source.readString()!!)
            } else {
                null
            }
            val parentId = if(source.readInt() != 0) {
                source.readLong()
            } else {
                null
            }
            val activationInfo = if(source.readInt() != 0) {
                // Reads the activation info from the current parcel position, right after its
                // presence flag.
                DeepLinkActivationInfo.CREATOR.createFromParcel(source)
            } else {
                null
            }

            return DeepLinkTarget(eventId, target, id, parent, parentId, activationInfo)
        }
        override fun newArray(size: Int): Array<DeepLinkTarget?> {
            return arrayOfNulls(size)
        }
    }
}
