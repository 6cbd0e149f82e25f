/*
 * Stores one named custom value for a product as a Room row that is also Parcelable. Unlike the
 * account entity, its `value` is non-null and it offers only a lazy `title`. The field definition
 * is resolved from the app config by `name`, first in `profileFields` and then in
 * `profileExhibitorFields`. Parceling uses one fixed column order in both directions.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.helpers.FieldType

@Entity(tableName = CustomFieldProductEntity.TableName)
data class CustomFieldProductEntity(
    @androidx.room.PrimaryKey(autoGenerate = true)
    val id: Long,
    val account: Long,
    val name: String,
    val value: String,
    val fieldType: FieldType
): Parcelable {

    /**
     * Passes id 0 so that Room's autoGenerate assigns the key on insert.
     */
    @Ignore
    constructor(uid: Long, name: String, value: String, type: FieldType)
            : this(0, uid, name, value, type)

    companion object {
        const val TableName = "product_custom_field"

        @Ignore
        @JvmField val CREATOR = object : Parcelable.Creator<CustomFieldProductEntity> {
            // Both strings are asserted non-null, so a parcel carrying a null value throws here.
            // Fields are read in the order `writeToParcel` writes them.
            override fun createFromParcel(parcel: Parcel): CustomFieldProductEntity {
                return CustomFieldProductEntity(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(CustomFieldProductEntity::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CustomFieldProductEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Computed once on first access and not stored by Room. An option whose value matches supplies
     * the display name; otherwise the raw value is returned.
     */
    @delegate:Ignore
    val title: String by lazy {
        when (fieldType) {
            is FieldType.ArrayType, is FieldType.StringType -> {
                var field = AppDelegate.getInstance().config?.profileFields?.find {
                    it.name == name
                }

                if(field == null) {
                    field = AppDelegate.getInstance().config?.profileExhibitorFields?.find {
                        it.name == name
                    }
                }

                field?.options?.find {
                    it.value == value
                }?.name
                    ?: value
            }
            is FieldType.CheckBoxType -> {
                // Only an exact "1" counts as checked. "on" shows `checkbox_off` here, whereas
                // `CustomFieldEntity` treats it as on.
                EPApplication.appResources.getString(when(value) {
                    "1" -> R.string.checkbox_on
                    else -> R.string.checkbox_off
                })
            }
            else -> value
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match `createFromParcel`: id, account, name, value, fieldType.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(account)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeParcelable(fieldType, flags)
    }
}
