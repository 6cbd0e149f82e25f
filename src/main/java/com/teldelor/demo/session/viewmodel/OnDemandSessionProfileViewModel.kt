/*
 * Supplies the data behind an on-demand session profile. The factory builds the view model from
 * the launching intent's session parcel and an optional speaker id. The view model then re-reads
 * that session from the repository by its id.
 */
package com.teldelor.demo.session.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.session.OnDemandSessionProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.libraries.utils.extension.getLongOptional

import kotlinx.coroutines.flow.flow

/**
 * On Demand session view model.
 */
class OnDemandSessionProfileViewModel(
    sessionParam: SessionDbModel,
    val speaker: Long?
) : FavoriteProfileViewModel<SessionDbModel>(sessionParam) {

    /**
     * Write side of errorMessage; kept private so only this class can post events, while observers
     * get the read-only view below.
     */
    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()

    val errorMessage: LiveData<SingleEventInfo<String>>
        get() = _errorMessage

    /**
     * Loads the session by the id of the currently held session. The !! assumes favoriteObject
     * already holds a value. With no repository, an empty flow is returned, so collection
     * completes without emitting anything.
     */
    override fun requestObject() = repository?.session(favoriteObject.value!!.id) ?: flow<SessionDbModel> { }

    /**
     * Session profiles take no color change, so the call does nothing.
     */
    override fun updateColors(color: Long) = Unit
    override fun onItemCollected(item: SessionDbModel) {
        "onItemCollected($item)"
    }

    class ViewModelFactory(activity: OnDemandSessionProfileActivity) : ProfileViewModelFactory<SessionDbModel, OnDemandSessionProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<SessionDbModel>): OnDemandSessionProfileViewModel {
            val session = activity.intent?.getParcelableExtra<SessionDbModel>(OnDemandSessionProfileActivity.KEY_SESSION)
            // A missing session parcel, or a null intent, stops construction with
            // IllegalArgumentException, since the view model needs an initial session.
            require(session != null) { "session id Not Found" }

            // The speaker is optional; a null intent also yields null here.
            val speaker = activity.intent?.getLongOptional(OnDemandSessionProfileActivity.KEY_SPEAKER)
            return OnDemandSessionProfileViewModel(session, speaker)
        }
    }

    companion object {
        @Suppress("unused")
        private val TAG = OnDemandSessionProfileViewModel::class.java.simpleName
    }
}
