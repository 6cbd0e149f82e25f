/*
 * Shows a swipeable stack of matching candidates and reports each swipe to the view model as
 * accept (right or bottom) or reject. The view model's `items` feed a `CardStackAdapter`: it is
 * created on the first emission and updated after that. Its other LiveData drive the progress bar,
 * the error text, the enabled state of the action buttons and the empty-state text. Button taps
 * reach this class through the binding's handler. They either trigger a programmatic swipe with a
 * left or right animation, or open meeting, message or match-list screens for the current top
 * item.
 */
package com.teldelor.demo.matching

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentTinderSwipeBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.matching.list.MatchingListActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.libraries.utils.extension.setHidden
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod

class TinderSwipeFragment:
    BaseColorableFragment(),
    CardStackListener,
    TinderSwipeHandler
{
    companion object {
        private const val ARGUMENT: String = "argument"
        private const val TAG: String = "TinderSwipeFragment"

        private val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),                                  // 0
            intArrayOf(android.R.attr.state_activated, android.R.attr.state_enabled),   // 1
            intArrayOf(android.R.attr.state_activated, -android.R.attr.state_enabled),  // 2
            intArrayOf()                                                                // 3
        )
    }

    private lateinit var binding: FragmentTinderSwipeBinding
    private val viewModel: TinderSwipeViewModel by viewModels()
    // Installed by tinderReject just before swipe(): the card moves left over 350 ms and speeds up
    // as it goes.
    private val rejectSetting: SwipeAnimationSetting =
        SwipeAnimationSetting.Builder()
            .setDirection(Direction.Left)
            .setDuration(350)
            .setInterpolator(AccelerateInterpolator())
            .build()
    // Right-hand counterpart used by tinderConfirm, with the same duration and interpolator.
    private val confirmSetting: SwipeAnimationSetting =
        SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .setDuration(350)
            .setInterpolator(AccelerateInterpolator())
            .build()

    // Reads back through the RecyclerView with a safe cast, so it stays null until the items
    // observer installs an adapter, or if an adapter of another type is set.
    private var adapter: CardStackAdapter?
        get() = binding.tinderSwipeView.adapter as? CardStackAdapter
        set(value) { binding.tinderSwipeView.adapter = value }

    // Same pattern as adapter; it is null until initialize installs the manager, and the swipe
    // buttons then call it through a safe call.
    private var cardLayoutManager: CardStackLayoutManager?
        get() = binding.tinderSwipeView.layoutManager as? CardStackLayoutManager
        set(value) { binding.tinderSwipeView.layoutManager = value }

    // Passes this fragment as the CardStackListener, so the layout manager delivers swipe events
    // to the onCard methods below. Must run before any swipe button is used.
    private fun initialize() {
        val cardLayoutManager = CardStackLayoutManager(context, this)
        cardLayoutManager.setStackFrom(StackFrom.Bottom)
        cardLayoutManager.setVisibleCount(4)
        cardLayoutManager.setTranslationInterval(8f)
        // A scale interval of 1 leaves the cards behind the top one at full size, so only the
        // translation offsets them.
        cardLayoutManager.setScaleInterval(1f)
        cardLayoutManager.setSwipeThreshold(0.30f)
        cardLayoutManager.setMaxDegree(15f)
        // HORIZONTAL allows only Left and Right, so the Bottom check in onCardSwiped matters only
        // if this direction list changes.
        cardLayoutManager.setDirections(Direction.HORIZONTAL)
        cardLayoutManager.setCanScrollHorizontal(true)
        cardLayoutManager.setCanScrollVertical(false)
        // Lets both finger drags and the swipe() calls from the confirm and reject buttons move
        // cards.
        cardLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)

        this.cardLayoutManager = cardLayoutManager

        // Turning off change animations makes change notifications redraw cards in place instead
        // of crossfading them.
        val itemAnimator = binding.tinderSwipeView.itemAnimator
        (itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
        }
    }

    // The empty text is visible only when isEmpty is true.
    private fun showLastInfo(isEmpty: Boolean) {
        binding.emptyText.setHidden(!isEmpty)
    }

    // Applies the ColorManager palette after the base class has applied its colors.
    override fun updateColors() {
        super.updateColors()
        binding.showMyMatchesWrap.setBackgroundColor(ColorManager.color2)
        binding.showMyMatchesText.setTextColor(ColorManager.color6)
        binding.showMyMatchesArrow.setTextColor(ColorManager.color6)

        binding.tinderRejectButtonText.setTextColor(ColorManager.color6)
        binding.tinderMeetingButtonText.setTextColor(ColorManager.color6)
        binding.tinderMessageButtonText.setTextColor(ColorManager.color6)
        binding.tinderConfirmButtonText.setTextColor(ColorManager.color6)

        binding.tinderRejectButton.setCardBackgroundColor(ColorManager.color1)
        binding.tinderMeetingButton.setCardBackgroundColor(ColorManager.color1)
        binding.tinderMessageButton.setCardBackgroundColor(ColorManager.color1)
        binding.tinderConfirmButton.setCardBackgroundColor(ColorManager.color1)

        // The indeterminate drawable may be null, and then no tint is set. SRC_ATOP colors only
        // the drawable's own opaque pixels with color4.
        binding.matchingProgressBar.indeterminateDrawable
            ?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
    }

    // SwipeView
    override fun onCardAppeared(view: View?, position: Int) {
        // Runs each time a card reaches the top and reads viewModel.topItem rather than the
        // position. A button shows only if both the signed-in user and the candidate allow that
        // action. A null user counts as allowing it, so then the candidate's flag alone decides:
        // with no user and enableMessage false, the message button is hidden.
        viewModel.topItem?.let {
            val me = AppDelegate.instance.user
            val isMessage = (me?.enableMessaging ?: true) && it.account.enableMessage
            val isMeeting = (me?.enableMeeting ?: true) && it.account.enableMeeting

            binding.tinderMessageButton.setHidden(!isMessage)
            binding.tinderMeetingButton.setHidden(!isMeeting)
        }
    }

    // Cancel, disappear, drag and rewind events need no handling here.
    override fun onCardCanceled() {}

    override fun onCardDisappeared(view: View?, position: Int) {}

    override fun onCardDragging(direction: Direction?, ratio: Float) {}

    override fun onCardRewound() {}

    // Only Right or Bottom counts as accept; Left, Top or a null direction is passed as false.
    override fun onCardSwiped(direction: Direction?) {
        viewModel.onCardSwiped(direction == Direction.Right || direction == Direction.Bottom)
    }

    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner lets LiveData used in layout expressions update the views, and handler
        // routes button clicks to the override methods below.
        binding = FragmentTinderSwipeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        return binding.root
    }

    // Hides the error and shows the spinner again before reloading; the itemsReady observer hides
    // the spinner once a result arrives.
    override fun onErrorClick() {
        binding.errorText.setHidden(true)
        binding.matchingProgressBar.setHidden(false)
        viewModel.requestList()
    }

    override fun onResume() {
        super.onResume()
        // Sends a timing event under this key on every resume, not only the first.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("matchmaking_cards")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()

        // The spinner stays visible until itemsReady first emits a value.
        binding.matchingProgressBar.setHidden(false)

        viewModel.items.observe(viewLifecycleOwner) { items ->
            val adapter = adapter

            // A null list is treated as empty in both branches. Reusing the existing adapter keeps
            // the layout manager's position in the stack.
            if (adapter == null) {
                this.adapter = CardStackAdapter(
                    items ?: emptyList(),
                    AppDelegate.instance.commonSettings.showImagePlaceholders,
                    {
                        // Profile choice is checked in order: an exhibitor Owner gets the
                        // exhibitor profile, then a speaker or moderator gets the speaker profile,
                        // and anyone else gets the person profile. An owner who is also a speaker
                        // therefore opens the exhibitor profile. A detached fragment with no
                        // activity does nothing.
                        it?.let { item ->
                            val activity = activity

                            if (item.account.exhibitorRole == ExhibitorRole.Owner) {
                                if (activity != null) with(ExhibitorProfileActivity) { activity.showExhibitorProfile(item) }
                            } else if (item.account.isSpeaker || item.account.isModerator) {
                                if (activity != null)
                                    with(SpeakerProfileActivity) { activity.startSpeakerProfile(
                                        item,
                                        null,
                                        item.account.isModerator) }
                            } else {
                                if (activity != null) with(PersonProfileActivity) { activity.showPersonProfile(item) }
                            }
                        }
                    }
                )

            } else {
                adapter.update(items ?: emptyList())
            }

            // Hides the button row and the matches link when the list is null or empty.
            val isEmpty = items == null || items.isEmpty()

            binding.tinderButtonsWrap.setHidden(isEmpty)
            binding.showMyMatchesWrap.setHidden(isEmpty)

            // Updated only for a non-null list. The text shows when the list is empty or when
            // topItem is null, for example after every card has been swiped.
            items?.let {
                showLastInfo(it.isEmpty() || viewModel.topItem == null)
            }
        }

        // Any non-null value ends loading: true hides the error text and false shows it. A null
        // value leaves both views unchanged.
        viewModel.itemsReady.observe(viewLifecycleOwner) { ready ->
            ready?.let {
                binding.matchingProgressBar.setHidden(true)

                if (it) {
                    binding.errorText.setHidden(true)
                } else {
                    binding.errorText.setHidden(false)
                }
            }
        }

        // All four action buttons are enabled or disabled together; a null value is ignored.
        viewModel.enableButtons.observe(viewLifecycleOwner) {
            it?.let {
                binding.tinderMeetingButton.isEnabled = it
                binding.tinderMessageButton.isEnabled = it
                binding.tinderConfirmButton.isEnabled = it
                binding.tinderRejectButton.isEnabled = it
            }
        }
    }

    // handler
    override fun showMyMatchers() {
        val entries = viewModel.items.value
        // Passes the cards from the current top to the end. With 5 items and topIndex 2 it sends
        // items 2, 3 and 4; with topIndex 5 the range 5..4 is empty, so an empty list is sent.
        if (entries != null) MatchingListActivity.start(activity, entries.slice(viewModel.topIndex..entries.lastIndex))
    }

    override fun tinderConfirm() {
        // The setting must be set before swipe(), because swipe() animates with whatever setting
        // the layout manager holds at that moment.
        cardLayoutManager?.setSwipeAnimationSetting(confirmSetting)
        binding.tinderSwipeView.swipe()
    }

    override fun tinderMeeting() {
        // Does nothing when no card is on top or the fragment has no activity.
        val account = viewModel.topItem?.account
        if (account != null) {
            val activity = activity
            if (activity != null)
                with(MeetingRequestActivity) { activity.startMeetingRequest(account) }
        }
    }

    override fun tinderMessage() {
        // Same guards as tinderMeeting, but it opens a chat with the top card's account.
        val account = viewModel.topItem?.account
        if (account != null) {
            val activity = activity
            if (activity != null)
                with(MessagesListActivity) { activity.startChatAccount(account) }
        }
    }

    override fun tinderReject() {
        // Same order as tinderConfirm, but with the left-moving setting.
        cardLayoutManager?.setSwipeAnimationSetting(rejectSetting)
        binding.tinderSwipeView.swipe()
    }
}
