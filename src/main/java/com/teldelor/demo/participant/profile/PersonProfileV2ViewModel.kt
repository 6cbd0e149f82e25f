/*
 * Backs a person profile screen for an Account passed in the launching intent. The nested factory
 * reads that account and a scanned flag from the intent, and throws if the account is missing. On
 * init it watches favoriteObject. If the screen came from a scan, the first emission marks the
 * person as a favorite through the app's update repository. requestObject reloads the person by
 * the id of the current value, while color updates and collected items are ignored.
 */
package com.teldelor.demo.participant.profile

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getBooleanOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PersonProfileV2ViewModel(
    personParam: Account,
    private var fromScan: Boolean,
): FavoriteProfileViewModel<Account>(personParam) {
    enum class PersonType {
        Visitor, TeamMember, Speaker, Badge
    }

    class ViewModelFactory(activity: PersonProfileV2Activity):
        ProfileViewModelFactory<Account, PersonProfileV2ViewModel>(activity)
    {
        override fun listViewModel(activity: BaseProfileActivity<Account>): PersonProfileV2ViewModel {
           // The account extra is required; without it the factory throws IllegalStateException
           // instead of building a view model.
           return activity.intent?.getParcelableExtra<Account>(PersonProfileV2Activity.ACCOUNT)?.let {
               val personType = when {
                   it.account.isSpeaker -> PersonType.Speaker
                   it.exhibitor != null -> PersonType.TeamMember
                   else -> PersonType.Visitor
               }
               // A missing TAG_SCANNED extra is treated as not scanned.
               val fromScan = activity.intent?.getBooleanOptional(PersonProfileV2Activity.TAG_SCANNED) ?: false
               PersonProfileV2ViewModel(it, fromScan)

           } ?: throw IllegalStateException("Missed account")
        }
    }

    /**
     * Mutable backing state that starts at false; outside code sees it only through the read-only
     * wrongPerson StateFlow.
     */
    private val _wrongPerson = MutableStateFlow(false)
    val wrongPerson = _wrongPerson.asStateFlow()

    init {
        viewModelScope.launch {
            favoriteObject.onEach { obj ->
                // A person opened from a scan is added to favorites once
                if (fromScan) {
                    // The flag is cleared before the favorite call, so later emissions do not
                    // repeat the add, including any emission caused by that change itself.
                    fromScan = false
                    obj.changeFavorite(true, AppDelegate.instance.updateRepository)
                }
            }.launchIn(this)
        }
    }

    override fun updateColors(time: Long) = Unit

    override fun onItemCollected(item: Account) {
    }
    /**
     * With no repository, the returned flow completes without emitting, so no reload value
     * arrives.
     */
    override fun requestObject(): Flow<Account?> =
        repository?.person(favoriteObject.value.id) ?: flow {}

    override fun startRequestData() {
        super.startRequestData()
        viewModelScope.launch {

        }
    }
    companion object {
        val TAG = PersonProfileV2ViewModel::class.java.simpleName
        private val preparedFieldList: ArrayList<String> =
            arrayListOf("first_name", "last_name", "position", "country", "city", "address", "company", "message")

        private const val SLiceCount = 3
    }
}
