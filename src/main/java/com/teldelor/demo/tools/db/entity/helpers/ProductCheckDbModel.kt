/*
 * Pairs a product with a checked flag, exposes image fields for it, and makes the pair Parcelable
 * by hand.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.ProductEntity

data class ProductCheckDbModel(
    val product: ProductEntity,
    var checked: Boolean = false)
    : Imaginable, Parcelable
{
    override val signature: String = product.signature
    // There is no URL or initials, so the image is identified only by source type "product" and
    // the product id.
    override val imageUrl: String? = null
    override val initials: String? = null
    override val imageSourceType: String = "product"
    override val idForImage: Long = product.id

    override fun describeContents(): Int {
        return 0
    }

    // The product is written first and then the flag as an int. createFromParcel must read them in
    // this same order, so changing one side alone breaks unparcelling.
    override fun writeToParcel(out: Parcel, flags: Int) {
        product.writeToParcel(out, flags)
        out.writeInt(if(checked) 1 else 0)
    }

    // The companion is named CREATOR because Android looks up the Parcelable creator under that
    // name.
    companion object CREATOR : Parcelable.Creator<ProductCheckDbModel> {
        override fun createFromParcel(parcel: Parcel): ProductCheckDbModel {
            return ProductCheckDbModel(
                parcelableCreator<ProductEntity>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductCheckDbModel?> {
            return arrayOfNulls(size)
        }

    }

}
