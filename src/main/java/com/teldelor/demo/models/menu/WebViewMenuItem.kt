/*
 * Models a menu entry that opens a URL in a web view. It is built either from its deserialized
 * pojo through the secondary constructor or from a Parcel through Creator. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because the Parcel
 * carries no field names. The bundle getter passes the URL on as an argument.
 */
package com.teldelor.demo.models.menu

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.teldelor.demo.models.menu.pojo.WebViewMenuItemPojo

data class WebViewMenuItem(
    override val id: Int,
    override val _icon: String?,
    override val permission: MenuPermission?,
    val webView: Boolean?,
    val webViewUrl: String?,
    override val title: String?,
    override val isEnableOnlyForLoggedUser: Boolean?,
    override val order: Int,
    override val showInBottomNavigation: Boolean,
    override val bottomNavigationOrder: Int,
) : ApplicationMenuItemBase() {

    private var cachedBundle: Bundle? = null

    /**
     * This is fixed for every instance, so it is never written to the Parcel.
     */
    override val menuType: ApplicationMenuType = ApplicationMenuType.WebView
    /**
     * This field and parentSectionType are not parcelled, so a recreated item starts again at 0
     * and null.
     */
    override var iconResourceId: Int = 0
    override var parentSectionType: SectionMenuType? = null

    constructor(pojo: WebViewMenuItemPojo) : this(
        id = pojo.id,
        _icon = pojo.icon,
        permission = pojo.permission,
        webView = pojo.webView,
        webViewUrl = pojo.webViewUrl,
        title = pojo.title,
        isEnableOnlyForLoggedUser = pojo.isEnableOnlyForLoggedUser,
        order = pojo.order,
        showInBottomNavigation = pojo.showInBottomNavigation,
        bottomNavigationOrder = pojo.bottomNavigationOrder
    )

    // Falls back to a bundle carrying the web view URL
    override val bundle: Bundle
        get() = cachedBundle ?: bundleOf("argument menu description" to webViewUrl)

    /**
     * Beyond the base class check, only webViewUrl is compared here. Two items that differ only in
     * webView are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewMenuItem) return false
        if (!super.equals(other)) return false

        if (webViewUrl != other.webViewUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The URL is mixed in just as equals uses it, with null hashing to 0, so equal items keep
        // equal hashes.
        result = 31 * result + (webViewUrl?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(id)
        writeString(_icon)
        // Nullable values are prefixed with a presence flag
        if (permission == null) {
            writeInt(0)
        } else {
            writeInt(1)
            permission.writeToParcel(this, flags)
        }
        // A present Boolean takes two ints: false is written as 1, 0, while null is written as a
        // single 0.
        if (webView == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (webView) 1 else 0)
        }
        // writeString keeps a null value itself, so these strings need no presence flag.
        writeString(webViewUrl)
        writeString(title)
        if (isEnableOnlyForLoggedUser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isEnableOnlyForLoggedUser) 1 else 0)
        }
        writeInt(order)
        writeInt(if (showInBottomNavigation) 1 else 0)
        writeInt(bottomNavigationOrder)
    }

    class Creator : Parcelable.Creator<WebViewMenuItem> {
        /**
         * Values are read in exactly the order writeToParcel wrote them. Each presence int is read
         * before its payload, and a 0 means no payload follows.
         */
        override fun createFromParcel(p: Parcel) = WebViewMenuItem(
            id = p.readInt(),
            _icon = p.readString(),
            permission = if (p.readInt() == 0) null else MenuPermission.CREATOR.createFromParcel(p),
            webView = if (p.readInt() == 0) null else p.readInt() != 0,
            webViewUrl = p.readString(),
            title = p.readString(),
            isEnableOnlyForLoggedUser = if (p.readInt() == 0) null else p.readInt() != 0,
            order = p.readInt(),
            showInBottomNavigation = p.readInt() != 0,
            bottomNavigationOrder = p.readInt()
        )

        override fun newArray(size: Int): Array<WebViewMenuItem?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewMenuItem> = Creator()
    }
}
