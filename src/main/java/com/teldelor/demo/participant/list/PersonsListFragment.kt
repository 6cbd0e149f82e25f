/*
 * Shows a filterable list of accounts backed by PersonsListViewModel, configured through the
 * arguments that newInstance packs. The main and recommendation adapters both send their
 * DetailAction events to the same three handlers, which open chat, a meeting request or a profile
 * screen. A personAccount value from the view model opens its profile the same way. Message and
 * meeting actions, and profile opens the host activity does not take, then call rotateBannerImage.
 */
package com.teldelor.demo.participant.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.teldelor.demo.R
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.interfaces.PersonsListItemSelectListener
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.recommendations.adapter.VisitorAdapter
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.DetailAction

class PersonsListFragment: FilterableListFragment<Account>() {

    companion object {
        private val TAG = PersonsListFragment::class.java.simpleName
        val TAG_ARGUMENT_EXHIBITOR = "${TAG}.exhibitor"
        val TAG_ARGUMENT_MEETING = "${TAG}.MEETING"
        val TAG_ARGUMENT_MEETING_ISHOST = "${TAG}.MEETING.HOST"
        val TAG_ARGUMENT_CHECKED = "${TAG}.TAG_ARGUMENT_CHECKED"
        val ARG_PERSON = "$TAG.person"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
        val TAG_SHOW_PROFILE = "$TAG.show.profile"


        fun bundleForShowProfile(id: Long): Bundle = bundleOf(
            ARG_PERSON to id
        )

        /**
         * Every argument may be null, and bundleOf still stores a null entry under its key. The
         * meeting pair is split, id under TAG_ARGUMENT_MEETING and host flag under
         * TAG_ARGUMENT_MEETING_ISHOST, and checked ids become a LongArray.
         */
        fun newInstance(exhibitor: Long? = null, meeting: Pair<Long, Boolean>? = null, checked: List<Long>? = null) = PersonsListFragment().apply{
            arguments = bundleOf(
                TAG_ARGUMENT_EXHIBITOR to exhibitor,
                TAG_ARGUMENT_MEETING to meeting?.first,
                TAG_ARGUMENT_MEETING_ISHOST to meeting?.second,
                TAG_ARGUMENT_CHECKED to checked?.toLongArray()
            )
        }
    }

    override val bannerListType: Sponsorship.ListType
        get() = Sponsorship.ListType.Visitors

    /**
     * The factory receives this fragment, so the view model can be built from the fragment itself.
     */
    override val viewModel: PersonsListViewModel by viewModels { PersonsListViewModel.ViewModelFactory(this) }

    /**
     * Lazy, so isEmbeddedView is read once on first access; embedded views report no timing name.
     */
    override val timingAnalyticName: String? by lazy {
        if(viewModel.isEmbeddedView) null else "delegate_list"
    }

    /**
     * Starts with no list and shares viewModel.checked, so updateChecked changes what rows show
     * once the adapter is notified.
     */
    override fun createAdapter(callback: () -> Unit) = PersonAdapter(
        list = null,
        checkedList = viewModel.checked,
        onDetail = { action ->
            when(action){
                is DetailAction.Message -> onMessage(action.item)
                is DetailAction.Meeting -> onMeeting(action.item)
                is DetailAction.ItemDetail -> onItemDetail(action)
            }
        },
        glideRequest = { item -> glideRequest(item)},
        callback = callback
    )

    /**
     * Routes actions exactly as createAdapter does, so recommended and regular rows lead to the
     * same screens.
     */
    override fun createRecommendationAdapter(list: List<FilterItemWrapper<Account>>, callback: () -> Unit): FilterableAdapter<Account> {
        return VisitorAdapter(
            list = list,
            action = { action ->
                when(action){
                    is DetailAction.Message -> onMessage(action.item)
                    is DetailAction.Meeting -> onMeeting(action.item)
                    is DetailAction.ItemDetail -> onItemDetail(action)
                }
            },
            callback = {}
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed; a value
        // with no info opens nothing.
        viewModel.personAccount.observe(viewLifecycleOwner, Observer {
            it.infoOrNull?.let { person ->
                onItemDetail(DetailAction.ItemDetail(person))
            }
        })
    }

    override val recommendationTitle: CharSequence by lazy { getString(R.string.recommended_visitors) }

    /**
     * A null list is ignored; a full notifyDataSetChanged is used because the checked state of any
     * row may have changed.
     */
    fun updateChecked(list: List<Long>?){
        list?.let {
            viewModel.updateChecked(it)
            getAdapter()?.notifyDataSetChanged()
        }
    }

    private fun onItemDetail(detail: DetailAction.ItemDetail<Account>){
        // Analytics are sent before either the host listener or the fallback runs.
        viewModel.sendSearchAnalytics()
        // Opens the matching profile screen when the host activity doesn't handle the selection
        (activity as? PersonsListItemSelectListener)?.onItemSelect(detail) ?: run{
            val account = detail.item
            // Order matters: an Owner who is also a speaker opens the exhibitor profile, and only
            // non-owners reach the speaker check.
            when {
                account.account.exhibitorRole == ExhibitorRole.Owner -> activity?.let{ act ->
                    with(ExhibitorProfileActivity) { act.showExhibitorProfile(account) }
                }
                account.account.isSpeaker || account.account.isModerator -> activity?.let{ act ->
                    with(SpeakerProfileActivity) { act.startSpeakerProfile(account, null, account.account.isModerator) }
                }
                else -> activity?.let{ act ->
                    with(EditContactActivity) { act.showProfile(account, false) }
                }
            }
            // Runs only on the fallback path, since a handling host activity skips the whole run
            // block.
            rotateBannerImage()
        }
    }

    /**
     * With no attached activity nothing starts, but the banner still rotates.
     */
    private fun onMeeting(profile: Account){
        activity?.let{
            with(MeetingRequestActivity) { it.startMeetingRequest(profile) }
        }
        rotateBannerImage()
    }

    /**
     * Same as onMeeting, but opens the chat for this account.
     */
    private fun onMessage(profile: Account){
        activity?.let{
            with(MessagesListActivity) { it.startChatAccount(profile) }
        }
        rotateBannerImage()
    }
}
