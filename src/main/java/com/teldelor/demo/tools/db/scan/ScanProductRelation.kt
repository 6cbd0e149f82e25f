/*
 * Links a scan id to a product id in the "scan_product" table. The composite primary key on id and
 * product lets each pair be stored only once, while one scan can link many products. It is
 * parcelled by hand as two Longs in a fixed order.
 */
package com.teldelor.demo.tools.db.scan

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * [ScanEntity] ^- [ScanProductRelation] -v [@link com.teldelor.demo.tools.db.product.ProductEntity]
 */
@Entity(
    tableName = ScanProductRelation.Table,
    primaryKeys = ["id", "product"]
)
data class ScanProductRelation(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "product")
    val product: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id first, then product, in the same order that createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(product)
    }

    class Creator : Parcelable.Creator<ScanProductRelation> {

        override fun createFromParcel(parcel: Parcel) = ScanProductRelation(
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<ScanProductRelation>(size)
    }

    companion object {
        const val Table = "scan_product"

        @JvmField
        val CREATOR: Parcelable.Creator<ScanProductRelation> = Creator()
    }
}
