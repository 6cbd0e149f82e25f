/*
 * Displays one session row of a RecyclerView list and keeps it current through full binds and
 * partial updates. bind fills the static parts of the row from a SessionDbModel: logo, title,
 * track colour, date and time, location, price badge, tags and type. handlePayload applies smaller
 * changes without a full rebind: schedule or basket mode, access restriction, the speaker and
 * moderator child lists, and their expanded height. The click callbacks set up in init report
 * absoluteAdapterPosition back to the owner. logoTarget remembers the current logo request so that
 * callbacks from an older request are ignored.
 */
package com.teldelor.demo.session.list.viewadapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionItemListBinding
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.session.list.viewadapter.child.SessionChildAccountAdapter
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.ui.helper.GridMarginItemDecoration
import com.teldelor.demo.ui.inflateSubjectTags
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.dpToPxFloat
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

/**
 * Each callback receives the holder's adapter position, not the item itself. onDetail and
 * onFavorite go to FilterableViewHolder, which handles detail clicks and the favourite star.
 */
class SessionsListViewHolder(
   val binding: SessionItemListBinding,
   private val onAddToBasket: (Int) -> Unit,
   onDetail: (Int, List<View>?) -> Any,
   onAccountSelect: (Int, AccountEntity, Boolean) -> Unit,
   onExpandListener: (Int) -> Unit,
   onFavorite: (Int) -> Unit
) : FilterableViewHolder<SessionSealed>(binding.root, onDetail, onFavorite) {

    /**
     * Read once when the holder is created, so a later change to the event's apiUrl does not reach
     * this holder. If there is no event or apiUrl, only the "/app/image/?" path remains.
     */
    private val externalUrl = "${AppDelegate.instance.event?.apiUrl.orEmpty()}/app/image/?"

    override val favoriteIconWrapView: StarProgressGroup = binding.starContainer.starButtonGroup

    override val favoriteContainerGroupView: View = binding.sessionStarWrapView

    override val clickableView: View = binding.content

    /**
     * Created lazily on the first bind and tied to this row's date and time views; the event zone
     * id is read at that moment.
     */
    private val formatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
            dateTitle = binding.dateTitle
            dateWrap = binding.dateWrap
            timeTitle = binding.timeTitle
            timeWrap = binding.timeWrap
            timeLocalTitle = binding.timeLocalTitle
            timeLocalWrap = binding.timeLocalWrap
            alertDateTitle = binding.dayAlertText
            alertDateWrapView = binding.dayAlertContainer
        }
    }

    /**
     * One pool shared by the speakers and moderators lists of this holder, so their account item
     * views can be recycled between the two lists.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Heights are converted to pixels once. closedHeight is used when collapsed or when a list
     * shows two items or fewer, expandedHeight when expanded with more than two.
     */
    private val closedHeight = 58.dpToPx
    private val expandedHeight = 110.dpToPx

    /**
     * The Glide future for the logo currently requested; the listener compares callback targets
     * against it by identity.
     */
    private var logoTarget: FutureTarget<Drawable>? = null

    /**
     * Each callback drops the event when the position is NO_POSITION, which RecyclerView reports
     * for a holder that is being removed or is not yet laid out. Speakers pass false and
     * moderators pass true as the third argument of onAccountSelect.
     */
    init {
        binding.speakersList.configRecyclerView { account ->
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                onAccountSelect.invoke(it, account, false)
            }
        }
        binding.moderatorsList.configRecyclerView { account ->
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                onAccountSelect.invoke(it, account, true)
            }
        }
        binding.expandContainer.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                onExpandListener.invoke(it)
            }
        }
        binding.sessionBasketIcon.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                onAddToBasket.invoke(it)
            }
        }
    }

    /**
     * Must run before moderatorsAdapter or speakersAdapter are read, because those getters cast
     * the adapter set here. The grid margin decoration is the first one added, and handlePayload
     * relies on getItemDecorationAt(0) returning it.
     */
    private fun RecyclerView.configRecyclerView(
        action: (AccountEntity) -> Unit
    ) {
        adapter = SessionChildAccountAdapter(true) { action.invoke(it) }
        layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        addItemDecoration(
            GridMarginItemDecoration(
                2,
                8.dpToPxFloat,
                8.dpToPxFloat,
                8.dpToPxFloat
            )
        )
        setRecycledViewPool(viewPool)
        setHasFixedSize(true)
        // Keep the parent from stealing move gestures while the child list scrolls
        addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only move events ask the parent not to intercept. Returning false leaves every
                // event for the child list to handle normally.
                if (e.action == MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * Unchecked cast; valid only because init installed a SessionChildAccountAdapter on both
     * lists.
     */
    private val moderatorsAdapter: SessionChildAccountAdapter
        get() = binding.moderatorsList.adapter as SessionChildAccountAdapter

    private val speakersAdapter: SessionChildAccountAdapter
        get() = binding.speakersList.adapter as SessionChildAccountAdapter

    /**
     * The base class handles its own payload first. Each SessionPayload field is nullable, and
     * null means that part of the row stays as it is, so one payload can update just the schedule
     * state, for example.
     */
    override fun handlePayload(payload: FilterableViewHolder.Payload) {
        super.handlePayload(payload)
        (payload as? SessionPayload)?.let { data ->
            binding.apply {
                // Hide removes the whole action area. Schedule shows the star and hides the
                // basket, and Basket does the reverse.
                data.scheduleState?.let {
                    when (it) {
                        ScheduleActionState.Hide -> {
                            sessionStarWrapView.gone()
                        }
                        ScheduleActionState.Schedule -> {
                            sessionStarWrapView.visible()
                            starContainer.starButtonGroup.visible()
                            sessionBasketIcon.gone()
                        }
                        ScheduleActionState.Basket -> {
                            sessionStarWrapView.visible()
                            starContainer.starButtonGroup.gone()
                            sessionBasketIcon.visible()
                        }
                    }
                }
                // The same flag sets the activated state of both the basket icon and the star
                // group, so their drawables can style restricted access.
                data.accessRestriction?.let {
                    sessionBasketIcon.isActivated = it
                    starContainer.starButtonGroup.isActivated = it
                }
                // More than one account uses two columns, otherwise one column, and the
                // decoration's column count is kept equal to the span. For example, a single
                // speaker gets a one-column grid.
                data.showChildList?.let { (speakers, moderators) ->
                    speakers.size.let {
                        if (it > 1) {
                            (speakersList.layoutManager as GridLayoutManager).setSpanCount(2)
                            (speakersList.getItemDecorationAt(0) as? GridMarginItemDecoration)?.columns = 2
                        } else {
                            (speakersList.layoutManager as? GridLayoutManager)?.setSpanCount(1)
                            (speakersList.getItemDecorationAt(0) as? GridMarginItemDecoration)?.columns = 1
                        }
                        // An empty list hides its section and clears the adapter, so no stale
                        // accounts remain when the row is reused.
                        if (it == 0) {
                            speakersContainer.gone()
                            speakersAdapter.update(null)
                        } else {
                            speakersContainer.visible()
                            speakersAdapter.update(speakers)
                            // The count is passed both to pick the plural form and as the format
                            // argument.
                            speakersTitle.text =
                                root.context.resources.getQuantityString(
                                    R.plurals.speakers_count,
                                    it,
                                    it
                                )
                        }
                    }
                    moderators.size.let {
                        if (it > 1) {
                            (moderatorsList.layoutManager as GridLayoutManager).setSpanCount(2)
                            (moderatorsList.getItemDecorationAt(0) as? GridMarginItemDecoration)?.columns = 2
                        } else {
                            (moderatorsList.layoutManager as? GridLayoutManager)?.setSpanCount(1)
                            (moderatorsList.getItemDecorationAt(0) as? GridMarginItemDecoration)?.columns = 1
                        }
                        if (it == 0) {
                            moderatorsContainer.gone()
                            moderatorsAdapter.update(null)
                        } else {
                            moderatorsContainer.visible()
                            moderatorsAdapter.update(moderators)
                            moderatorsTitle.text = root.context.resources.getQuantityString(
                                R.plurals.moderators_count,
                                it,
                                it)
                        }
                    }
                    // The expand control is hidden only when both lists have fewer than three
                    // entries. For example, 2 speakers and 2 moderators hide it, while 3 speakers
                    // and 0 moderators show it.
                    expandContainer.setHidden(speakers.size < 3 && moderators.size < 3)
                }
                // updateExpand returns the number of items the adapter now shows, and that number
                // drives the height and scrollbar choices below.
                data.isExpanded?.let { isExpand ->
                    expandButton.setText(if (isExpand) R.string.icon_chevron_up else R.string.icon_chevron_down)

                    val speakersItemCount = speakersAdapter.updateExpand(isExpand)
                    speakersList.apply {
                        layoutParams.apply {
                            // For example, expanded with 3 items gives 110dp, expanded with 2
                            // gives 58dp, and collapsed always gives 58dp.
                            height = if (isExpand && speakersItemCount > 2) {
                                expandedHeight
                            } else {
                                closedHeight
                            }
                        }
                        // Above four items while expanded, the list keeps a visible scrollbar and
                        // fading edge to show that it scrolls inside the fixed height.
                        if (isExpand && speakersItemCount > 4) {
                            isVerticalFadingEdgeEnabled = true
                            isVerticalScrollBarEnabled = true
                            isScrollbarFadingEnabled = false
                        } else {
                            isVerticalFadingEdgeEnabled = false
                            isVerticalScrollBarEnabled = false
                            isScrollbarFadingEnabled = true
                        }
                        // The height is changed on the existing layoutParams object, so a layout
                        // pass must be requested explicitly.
                        requestLayout()
                    }

                    val moderatorsItemCount = moderatorsAdapter.updateExpand(isExpand)
                    moderatorsList.apply {
                        layoutParams.apply {
                            height = if (isExpand && moderatorsItemCount > 2) {
                                expandedHeight
                            } else {
                                closedHeight
                            }
                        }
                        if (isExpand && moderatorsItemCount > 4) {
                            isVerticalFadingEdgeEnabled = true
                            isVerticalScrollBarEnabled = true
                            isScrollbarFadingEnabled = false
                        } else {
                            isVerticalFadingEdgeEnabled = false
                            isVerticalScrollBarEnabled = false
                            isScrollbarFadingEnabled = true
                        }
                        requestLayout()
                    }
                }
            }
        }
    }

    /**
     * Reapplies the current ColorManager palette to the row's icons and texts after the base class
     * colours. The basket background tint is a state list built from the two given colours.
     */
    override fun updateColors() {
        super.updateColors()
        binding.apply {
            sessionTitle.setTextColor(ColorManager.color4)
            dateIcon.setTextColor(ColorManager.color4)
            dateTitle.setTextColor(ColorManager.color4)
            timeIcon.setTextColor(ColorManager.color4)
            timeTitle.setTextColor(ColorManager.color4)
            timeLocalIcon.setTextColor(ColorManager.color4)
            timeLocalTitle.setTextColor(ColorManager.color4)
            locationIcon.setTextColor(ColorManager.color4)
            locationTitle.setTextColor(ColorManager.color4)
            typeIcon.setTextColor(ColorManager.color4)
            typeText.setTextColor(ColorManager.color4)
            sessionBasketIcon.setTextColor(ColorManager.color232952)
            val border = ColorManager.buttonColorStates(0xFFCCCCCC.toInt(), Color.WHITE)
            sessionBasketIcon.backgroundTintList = border
        }
    }

    /**
     * Only SessionDbModel items are drawn; any other SessionSealed leaves the views as they were.
     * Payload-driven parts are not touched here.
     */
    override fun bind(item: SessionSealed) {
        binding.apply {
            (item as? SessionDbModel)?.let {
                // The logo is hidden, and any earlier request on the view or earlier future target
                // is cleared, so a recycled row never shows the previous session's image.
                logoImage.gone()
                // The image is requested 200dp wide in pixels, with height 0, for this session id.
                val url = "${externalUrl}model=event&id=${it.session.id}&size=${200.dpToPx}x0&circle=0"
                val requests = GlideApp.with(root.context)
                requests.clear(logoImage)
                logoImage.setImageDrawable(null)
                logoTarget?.let { old -> requests.clear(old) }
                // submit loads into a FutureTarget rather than into the view, so the listener is
                // the only thing that shows the result. The ObjectKey signature makes a changed
                // session signature bypass the cached image.
                logoTarget = requests.load(url).apply(requestOptions).signature(ObjectKey(it.session.signature)).listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The result is applied on the view's thread. The identity check drops
                            // callbacks from a request that a newer bind has replaced.
                            logoImage.post {
                                if (target === logoTarget) {
                                    logoImage.gone()
                                }
                            }
                            // Returning false lets Glide continue its normal failure handling.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            logoImage.post {
                                if (target === logoTarget) {
                                    logoImage.setHidden(resource == null)
                                    logoImage.setImageDrawable(resource)
                                }
                            }
                            // Returning true tells Glide the resource is handled, because the
                            // drawable has already been set on the view above.
                            return true
                        }
                    }).submit()
                sessionTitle.setHtml(it.session.title)
                trackTitle.setHtml(it.category?.title)
                // Without a category the default colour is used. Track text turns white on dark
                // backgrounds and black on light ones.
                val backgroundColor = it.category?.colorParsed ?: ColorManager.color2
                trackWrapView.setCardBackgroundColor(backgroundColor)
                trackTitle.setTextColor(
                    if (ColorManager.isColorDark(backgroundColor)) {
                        Color.WHITE
                    } else {
                        Color.BLACK
                    }
                )

                formatter.format(
                    it.session.start,
                    it.session.end,
                    it.session.isOnline
                )

                // The online-room label and the location are joined with "/", and null parts are
                // skipped. An offline session with no location gives an empty string, which hides
                // the row.
                val locationStr = listOfNotNull(
                    if (it.session.isOnline) {
                        root.context.getString(R.string.session_location_online_room)
                    } else {
                        null
                    },
                    it.location
                ).joinToString("/")
                locationTitle.text = locationStr
                listLocationWrap.setHidden(locationStr.isEmpty())

                // The paid badge shows only when price is present and greater than zero; a null
                // price hides it.
                paidSessionWrap.setHidden(it.session.price?.let { price -> price <= 0.0 } ?: true)

                // Tags are inflated at 13f in the c232323 colour; an empty tag list hides the
                // container instead.
                if (it.tags.isEmpty()) {
                    subjectTagsContainer.gone()
                } else {
                    subjectTagsFlexbox.inflateSubjectTags(
                        LayoutInflater.from(root.context),
                        it.tags,
                        13f,
                        ContextCompat.getColor(root.context, R.color.c232323)
                    )
                    subjectTagsContainer.visible()
                }

                typeText.setHtml(it.typeSession?.title)
                // The type row is hidden when the type or its title is null or empty.
                listTypeWrap.setHidden(it.typeSession?.title.isNullOrEmpty())
            }
        }
    }

    override fun onDetailAction(detail: Any) {}

    companion object {
        /**
         * Shared by every holder: no placeholder, no animation, network fetch allowed, and
         * fitCenter scaling.
         */
        private val requestOptions = RequestOptions
            .placeholderOf(null)
            .dontTransform()
            .onlyRetrieveFromCache(false)
            .dontAnimate()
            .fitCenter()
    }
}
