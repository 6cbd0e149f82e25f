/*
 * Backs a speaker profile screen. The factory builds it from the intent's Account parcel, an
 * optional session id and a moderator flag, and the view model reloads the person by id from the
 * repository. A CustomBlockManager holds the custom profile fields and shares the same
 * favoriteObject. Once data requests start, app config emissions feed profile field definitions
 * into that manager, and each collected Account triggers another custom-field update.
 */
package com.teldelor.demo.session.viewmodel

import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getLongOptional

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Speaker profile view model.
 */
class SpeakerProfileViewModel(
    speakerParam: Account,
    val session: Long?,
    val asModerator: Boolean
) : FavoriteProfileViewModel<Account>(speakerParam) {

    /**
     * Shares viewModelScope and favoriteObject with this view model, so the manager sees the same
     * account and its work is cancelled when the view model is cleared.
     */
    val customBlockManager = CustomBlockManager(viewModelScope, favoriteObject)

    /**
     * The !! requires favoriteObject to hold an account; with no repository, an empty flow is
     * returned and nothing is emitted.
     */
    override fun requestObject() = repository?.person(favoriteObject.value!!.id) ?: flow<Account> { }

    override fun startRequestData() {
        // The base loading starts first; the config subscription below runs alongside it.
        super.startRequestData()

        viewModelScope.launch {
            // launchIn(this) makes the collection a child of the launched coroutine, so it lasts
            // until viewModelScope is cancelled; each call to startRequestData adds another
            // subscription.
            AppDelegate.getInstance().configLiveData.onEach {
                if (it == null) return@onEach

                // A config without profileFields leaves the manager's fields as they were.
                it.profileFields?.let { customBlockManager.updateCustomFields(it) }
            }.launchIn(this)
        }
    }

    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    override fun updateColors(color: Long) = Unit
    override fun onItemCollected(item: Account) {
        // Uses the manager's no-argument overload, because a new account arrives without new field
        // definitions.
        customBlockManager.updateCustomFields()
    }

    class Factory(activity: SpeakerProfileActivity) : ProfileViewModelFactory<Account, SpeakerProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<Account>): SpeakerProfileViewModel {
            val speaker = activity.intent?.getParcelableExtra<Account>(SpeakerProfileActivity.KEY_SPEAKER)
            // A missing Account parcel, or a null intent, throws IllegalArgumentException before
            // the view model exists.
            require(speaker != null) { "Speaker param Not Found" }

            val session = activity.intent?.getLongOptional(SpeakerProfileActivity.KEY_SESSION)
            // A missing extra and a null intent both give false.
            val asModerator = activity.intent?.getBooleanExtra(SpeakerProfileActivity.KEY_AS_MODERATOR, false) ?: false
            return SpeakerProfileViewModel(
                speaker,
                session,
                asModerator
            )
        }
    }
}
