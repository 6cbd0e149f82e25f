/*
 * Describes a documents menu item and how it is copied into and restored from a Parcel, for
 * passing between Android components. Items come either from a pojo or from a Parcel.
 * writeToParcel writes the constructor fields in a fixed order, and createFromParcel reads them
 * back in that same order. Nullable values carry a 0/1 presence flag, and lists also carry a size.
 * The document list travels as the argument bundle for DocumentLinkFragment, and it is the one
 * field equality adds on top of the base class.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.teldelor.demo.documents.DocumentLinkFragment
import com.teldelor.demo.models.menu.pojo.DocumentMenuItemPojo

import kotlinx.parcelize.IgnoredOnParcel

data class DocumentMenuItem(
	override val id: Int = 0,
	override val _icon: String? = null,
	override val permission: MenuPermission? = null,
	val info: List<DocumentMenuDescription>? = null,
	override val title: String? = null,
	override val isEnableOnlyForLoggedUser: Boolean? = null,
	override val order: Int = 99999,
	override val showInBottomNavigation: Boolean = false,
	override val bottomNavigationOrder: Int = 0,
) : ApplicationMenuItemBase() {
	/**
	 * Maps each pojo field by name onto the primary constructor, so the pojo's values replace the
	 * constructor defaults.
	 */
	constructor(pojo: DocumentMenuItemPojo): this(
		id = pojo.id,
		_icon = pojo.icon,
		permission = pojo.permission,
		info = pojo.info,
		title = pojo.title,
		isEnableOnlyForLoggedUser = pojo.isEnableOnlyForLoggedUser,
		order = pojo.order,
		showInBottomNavigation = pojo.showInBottomNavigation,
		bottomNavigationOrder = pojo.bottomNavigationOrder
	)

	/**
	 * These three are not written to the Parcel, so a restored item has iconResourceId 0 and
	 * parentSectionType null until they are set again.
	 */
	@IgnoredOnParcel override var iconResourceId = 0
	@IgnoredOnParcel override var parentSectionType: SectionMenuType? = null
	@IgnoredOnParcel override val menuType = ApplicationMenuType.Documents

	// Without a stored bundle, a new one carrying the document list is built on every access
	@IgnoredOnParcel override var bundle: Bundle? = null
		get() = field ?: bundleOf(DocumentLinkFragment.ARGUMENT to info)
		private set

	/**
	 * Only info is compared here, on top of super.equals. The type check means an item of another
	 * menu subtype is never equal to this one.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DocumentMenuItem) return false
		if (!super.equals(other)) return false

		if (info != other.info) return false

		return true
	}

	/**
	 * Folds info into the base hash with multiplier 31, and a null info adds 0, so items that are
	 * equal get equal hashes.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (info?.hashCode() ?: 0)
		return result
	}

	override fun describeContents(): Int = 0

	/**
	 * Any change to this order must be made in createFromParcel too. For example, info holding two
	 * descriptions writes 1, then 2, then the two entries.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
		writeInt(id)
		writeString(_icon)
		if(permission == null){ writeInt(0) } else{ writeInt(1); permission.writeToParcel(this, flags) }
		if(info == null){ writeInt(0) } else{
			writeInt(1)
			writeInt(info.size)
			info.forEach { it.writeToParcel(this, flags) }
		}
		writeString(title)
		// A nullable Boolean takes one int when null and two otherwise: true writes 1,1 and false
		// writes 1,0.
		if(isEnableOnlyForLoggedUser == null){ writeInt(0) } else{ writeInt(1); writeInt(if(isEnableOnlyForLoggedUser) 1 else 0) }
		writeInt(order)
		writeInt(if(showInBottomNavigation) 1 else 0)
		writeInt(bottomNavigationOrder)
	}

	companion object CREATOR : Parcelable.Creator<DocumentMenuItem> {
		/**
		 * Named arguments are evaluated in the order written, so each readInt matches the write at
		 * the same position.
		 */
		override fun createFromParcel(src: Parcel): DocumentMenuItem = with(src) { DocumentMenuItem(
			id = readInt(),
			_icon = readString(),
			permission = if(readInt() == 0) null else MenuPermission.createFromParcel(this),
			info = if(readInt() == 0) null else ArrayList<DocumentMenuDescription>().apply { repeat(readInt()){ add(DocumentMenuDescription.CREATOR.createFromParcel(this@with)) } },
			title = readString(),
			isEnableOnlyForLoggedUser = if(readInt() == 0) null else if(readInt() == 0) false else true,
			order = readInt(),
			showInBottomNavigation = readInt() != 0,
			bottomNavigationOrder = readInt(),
		) }

		override fun newArray(size: Int): Array<DocumentMenuItem?> = arrayOfNulls(size)
	}

	override fun toString(): String {
		return "DocumentMenuItem(id=$id, _icon=$_icon, permission=$permission, info=$info, title=$title, isEnableOnlyForLoggedUser=$isEnableOnlyForLoggedUser, order=$order, showInBottomNavigation=$showInBottomNavigation, bottomNavigationOrder=$bottomNavigationOrder)"
	}
}
