/*
 * Base RecyclerView holder for favoritable list items that applies full binds and partial payload
 * updates. bind only clears the image, and update forwards each Payload to handlePayload, which
 * sets the star state, colors, button visibility and image loading. Subclasses opt in by
 * overriding the nullable view properties, and every use is a safe call, so a view left null is
 * skipped. Click listeners are attached once, after construction, and look up the adapter position
 * at click time.
 */
package com.teldelor.demo.filterable

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.ui.views.CacheableExternalImage
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

abstract class FilterableViewHolder<T : FavoriteInterface>(
    view: View,
    private val onDetail: (itemPosition: Int, transitionExtras: List<View>?) -> Any,
    private val onFavoriteChange: (itemPosition: Int) -> Unit = {},
) : RecyclerView.ViewHolder(view), ImageGlideHolder {

    companion object {
        private val TAG = FilterableViewHolder::class.java.simpleName
    }

    // Defaults are null, so each feature is off until a subclass overrides the property with a
    // real view.
    protected open val imageViewContainer: View? = null
    override val imageView: CacheableExternalImage? = null
    protected open val favoriteIconWrapView: StarProgressGroup? = null
    protected open val favoriteContainerGroupView: View? = null
    protected open val messageButton: View? = null
    protected open val meetingButton: View? = null
    protected open val clickableView: View? = null
    protected open val transitionsView: List<View>? = null

    // Posting matters because overridden open vals are still null while this base init runs.
    // Deferring lets the subclass finish initializing before listeners are attached.
    init {
        itemView.post {
            onItemViewReady()
        }
    }

    /**
     * Bind content
     */
    open fun bind(item: T) {
        // Clearing the tag matters because handlePayload treats a null tag as "no image loaded
        // yet" when it sets placeholder visibility.
        imageView?.tag = null
        imageView?.setImageDrawable(null)
    }

    abstract fun onDetailAction(detailInfo: Any)

    open fun handlePayload(payload: Payload) {
        if (payload.updateColors)
            updateColors()

        // Favorite and progress are applied in separate calls, each passing null for the other
        // argument. A payload carrying only one of them touches only that one.
        payload.favorite?.let { favorite ->
            favoriteIconWrapView?.changeState(isSelected = favorite, isActive = null)
        }

        payload.favoriteProgress?.let { favoriteProgress ->
            favoriteIconWrapView?.changeState(isSelected = null, isActive = favoriteProgress)
        }

        payload.enableUserAction?.let { enableUserAction ->
            favoriteContainerGroupView?.setHidden(!enableUserAction)
            // The star is hidden when user actions are disabled. When they are enabled, it is
            // still hidden if config is null or isEnableConnection is false. For example,
            // enableUserAction=true with config null gives setHidden(true).
            favoriteIconWrapView?.setHidden(
                if (enableUserAction) {
                    !(AppDelegate.instance.config?.isEnableConnection ?: false)
                } else {
                    true
                }
            )
        }

        payload.enableMessaging?.let { enableMessaging ->
            messageButton?.setHidden(!enableMessaging)
        }

        payload.enableMeeting?.let { enableMeeting ->
            meetingButton?.setHidden(!enableMeeting)
        }

        payload.imageInfo?.let { imageInfo ->
            imageView?.let {
                // Placeholder visibility is only set while no image has been loaded yet
                if (it.tag == null) {
                    imageViewContainer?.setHidden(!imageInfo.showPlaceholder)
                }
                // A non-empty imageSourceType selects setImageSource. Otherwise the URL path is
                // used, with the signature. Both callbacks store the drawable's hash in the tag,
                // so later payloads skip placeholder toggling. A null drawable stores null, and
                // the placeholder logic applies again.
                if(!imageInfo.imageInfo.imageSourceType.isNullOrEmpty()) {
                    it.setImageSource(imageInfo.imageInfo, imageInfo.showPlaceholder) { drawable ->
                        it.tag = drawable?.hashCode()
                        if(drawable != null) {
                            imageViewContainer?.visible()
                        }
                    }
                } else {
                    it.showImageForUrl(imageInfo.imageInfo.imageUrl, imageInfo.showPlaceholder, imageInfo.imageInfo.signature) { drawable ->
                        it.tag = drawable?.hashCode()
                        if(drawable != null) {
                            imageViewContainer?.visible()
                        }
                    }
                }
            }
        }
    }

    open fun updateColors() {
        favoriteIconWrapView?.setColors(
            active = ColorManager.color1,
            activeText = ColorManager.color2,
            inactive = Color.WHITE,
            inactiveText = ColorManager.color4,
            disableColor = Color.LTGRAY
        )
    }

    /**
     * View was initialized
     */
    open fun onItemViewReady() {
        itemView.setOnSingleClickListener {
            // The position is read at click time because rows can move after binding. NO_POSITION,
            // which occurs for a removed or not-yet-laid-out row, is ignored. The result of
            // onDetail is passed to onDetailAction.
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onDetailAction(onDetail(it, transitionsView)) }
        }

        clickableView?.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onDetailAction(onDetail(it, transitionsView)) }
        }

        favoriteIconWrapView?.starButton?.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onFavoriteChange(it) }
        }
    }

    // Entries that are not a Payload are ignored. Payloads are applied in list order, so a later
    // one overrides fields set by an earlier one.
    fun update(payloadList: List<Any>) {
        payloadList.forEach { payload ->
            when (payload) {
                is Payload -> {
                    handlePayload(payload)
                }
            }
        }
    }

    // A null field means "leave unchanged". Only updateColors is required, and it has no default.
    open class Payload(
        val favorite: Boolean?,
        val favoriteProgress: Boolean?,
        val updateColors: Boolean,
        val enableUserAction: Boolean? = null,
        val enableMessaging: Boolean? = null,
        val enableMeeting: Boolean? = null,
        val imageInfo: ImageInfoHelper? = null
    ) {
        /**
         * enableUserAction is true only when a user account is present. Messaging and meeting stay
         * null, and imageInfo is set only for Imaginable items.
         */
        constructor(container: FilterItemWrapper<out FavoriteInterface>) : this(
            favorite = container.item.isFavorite,
            favoriteProgress = container.item.progressUpdate,
            updateColors = true,
            enableUserAction = container.userAccount != null,
            imageInfo = (container.item as? Imaginable)?.let {
                ImageInfoHelper(imageInfo = it, showPlaceholder = container.showPlaceholder)
            }
        )
    }
}
