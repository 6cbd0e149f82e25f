/*
 * Stores one named custom value for an account as a Room row that is also Parcelable, so it can be
 * saved and passed between Android components. The display properties `title` and `label` are
 * computed lazily from the app config: the field definition is matched by `name`, first in
 * `profileFields` and then in `profileExhibitorFields`. Checkbox values resolve to on/off string
 * resources instead. Parceling writes and reads the five columns in one fixed order. The lazy
 * properties are neither stored nor parceled, and are recomputed on first access after a row is
 * loaded or unparceled.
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

@Entity(tableName = CustomFieldEntity.TableName)
data class CustomFieldEntity(
    @androidx.room.PrimaryKey(autoGenerate = true)
    val id: Long,
    val account: Long,
    val name: String,
    val value: String?,
    val fieldType: FieldType
): Parcelable {

    @Ignore
    constructor(uid: Long, name: String, value: String?, type: FieldType)
            : this(0, uid, name, value, type)

    companion object {
        const val TableName = "account_custom_field"

        const val FieldArray = "&#array"
        const val FieldString = "&#string"

        @Ignore
        @JvmField val CREATOR = object : Parcelable.Creator<CustomFieldEntity> {
            // Reads in exactly the order `writeToParcel` writes: id, account, name, value,
            // fieldType. Here `name` and `fieldType` are asserted non-null, while `value` may be
            // null.
            override fun createFromParcel(parcel: Parcel): CustomFieldEntity {
                return CustomFieldEntity(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(CustomFieldEntity::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CustomFieldEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    @delegate:Ignore
    val title: String? by lazy {
        when(fieldType) {
            is FieldType.ArrayType, is FieldType.StringType -> {
                var field = AppDelegate.getInstance().config?.profileFields?.find {
                    it.name == name
                }

                // The exhibitor field list is consulted only when there is no match by name in
                // `profileFields`, or when the config or that list is null.
                if(field == null) {
                    field = AppDelegate.getInstance().config?.profileExhibitorFields?.find {
                        it.name == name
                    }
                }

                // If the field has an option whose value equals this row's value, that option's
                // name is shown. For example, value "2" with option (value "2", name "Large")
                // gives "Large". Otherwise the raw value is shown, which may be null.
                field?.options?.find {
                    it.value == value
                }?.name
                    ?: value
            }
            is FieldType.CheckBoxType -> {
                EPApplication.appResources.getString(when {
                    // "1" or "on" in any letter case counts as checked. Null or any other value
                    // shows the off string.
                    value == "1" || value.equals("on", true) -> R.string.checkbox_on
                    else -> R.string.checkbox_off
                })
            }
            else -> value
        }
    }

    @delegate:Ignore
    val label: String by lazy {
        when(fieldType) {
            is FieldType.ArrayType, is FieldType.StringType -> {
                var field = AppDelegate.getInstance().config?.profileFields?.find {
                    it.name == name
                }

                if(field == null) {
                    field = AppDelegate.getInstance().config?.profileExhibitorFields?.find {
                        it.name == name
                    }
                }

                // This is null when no field matched or the field has no label, so the elvis
                // operator below falls back to `name`.
                field?.label
            }
            else -> null
        } ?: name
    }

    @delegate:Ignore
    val checkBoxValue: Boolean by lazy {
        // Applies the same on rule as the checkbox branch of `title`. A null value yields false.
        value.equals("on", true)
                || value == "1"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must stay in step with `createFromParcel`, or the fields are read back shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(account)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeParcelable(fieldType, flags)
    }
}
