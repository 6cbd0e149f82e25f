/*
 * Wraps a scan with its optional scanned account and selected product relations for the favorite,
 * image and analytics interfaces and for Parcelable. Image and action values come from the account
 * when there is one, and fixed defaults are used otherwise. The CREATOR must read fields in the
 * same order writeToParcel writes them: the scan, a presence flag, the account if the flag is 1,
 * the relation count, and then each relation.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.ScanProductRelation
import com.teldelor.libraries.utils.networking.Resource

data class ScanAccountDbModel(
    val scan: ScanEntity,
    val account: Account?,
    val selectedProducts: List<ScanProductRelation>
): FavoriteInterface, Imaginable, Parcelable {
    companion object CREATOR : Parcelable.Creator<ScanAccountDbModel> {
        override fun createFromParcel(parcel: Parcel): ScanAccountDbModel {
            val scan = ScanEntity.CREATOR.createFromParcel(parcel)
            // A 0 flag means writeToParcel saw a null account and wrote nothing after the flag.
            val account = if (parcel.readInt() == 0) null
            else  Account.CREATOR.createFromParcel(parcel)
            val productsSize = parcel.readInt()
            // With a count of 0 the range 1..0 is empty, so nothing more is read; a count of 3
            // reads three relations in written order.
            val products = (1..productsSize).map {
                return@map ScanProductRelation.CREATOR.createFromParcel(parcel)
            }
            return ScanAccountDbModel(scan, account, products)
        }

        override fun newArray(size: Int): Array<ScanAccountDbModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * id comes from scan.id, but equalData compares scan.scanId.
     */
    override val id: Long by lazy { scan.id }
    override val initials: String? by lazy { account?.initials ?: "NF" }
    override val imageUrl: String? = null
    override val imageSourceType: String = account?.imageSourceType ?: ""
    override val idForImage: Long = account?.idForImage ?: 0L
    override val signature: String = account?.signature ?: ""
    override val progressUpdate: Boolean = false
    override val isFavorite: Boolean = false
    override val analyticsAdditionalId: Long? = null
    override val analyticObjectType by lazy { AnalyticObjectType.Account }
    override val analyticElementObjectTypes: ObjectTypes? = null
    override val analyticsAdditionalObjectTypes: ObjectTypes? = null
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        AnalyticOperableData(analyticObjectType, id.toString(), analyticElementObjectTypes)
    }

    override val enableMessage by lazy { account?.enableMessage ?: false }
    override val enableMeeting by lazy { account?.enableMeeting ?: false }

    /**
     * Two models match when they are the same object or both wrap scans with an equal scanId; the
     * account and products are not compared.
     */
    override fun equalData(other: FavoriteInterface): Boolean {
        return this === other || other is ScanAccountDbModel && scan.scanId == other.scan.scanId
    }

    /**
     * Favorite state is fixed at false above, so these hooks leave it unchanged and
     * favoriteChangeRequest returns null.
     */
    override suspend fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
        //do nothing
    }

    override fun changeFavorite(addToConnection: Boolean, update: RepositoryUpdate?) {
        //do nothing
    }

    override suspend fun favoriteChangeRequest(): Resource<Unit>? {
        return null
    }

    /**
     * Product ids of the selected relations, computed once on first access.
     */
    val products: List<Long> by lazy { selectedProducts.map { it.product } }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is what the CREATOR relies on, so a change here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        scan.writeToParcel(parcel, flags)
        if (account == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedProducts.size)
        selectedProducts.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
