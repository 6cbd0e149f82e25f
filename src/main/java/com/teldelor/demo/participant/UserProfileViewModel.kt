/*
 * Drives the user profile screen by walking the user through the activation steps flagged by a
 * deep link and by building the contact rows shown for the signed-in account. On creation it
 * checks the pending activation flags, subscribes to the account state flow and starts a one-time
 * synchronisation. Each non-null account emission rebuilds the row list off the main thread and
 * publishes it through contactDetails. Each didChanged callback clears one activation flag and
 * re-runs the check, which posts the next required step, or Success once no steps remain.
 */
package com.teldelor.demo.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.db.entity.helpers.FieldType
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfileViewModel : ViewModel() {

    /**
     * The three Force values are asked for one at a time, always in the order password, photo,
     * message.
     */
    enum class Action {
        ForcePassword,
        ForcePhoto,
        ForceMessage,
        Success,
        UpdateLogoImage
    }

    private val _action = MutableLiveData<SingleEventInfo<Action>>()
    private val _contactDetails = MutableLiveData<List<InfoAdapter.Info>>()

    val action: LiveData<SingleEventInfo<Action>>
        get() = _action

    val contactDetails: LiveData<List<InfoAdapter.Info>>
        get() = _contactDetails

    /**
     * The repository is nullable, so when the app has none, the signature update in
     * didChangedPhoto does nothing.
     */
    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }

    /**
     * Holds the latest row-building job so that a newer account emission cancels an unfinished
     * older build, and a stale list cannot overwrite a newer one.
     */
    private var prepareJob: Job? = null

    /**
     * The flag is cleared before the check so that the check moves on to the photo or message
     * step, or to Success.
     */
    fun didChangedPassword() {
        (AppDelegate.instance.deepLink as? DeepLinkActivation)?.activationInfo?.forcePassword = false
        checkDeepLink()
    }

    fun didChangedPhoto() {
        // The flag clear, the logo refresh event and the check run on the main dispatcher before
        // the database write is moved to the IO dispatcher.
        viewModelScope.launch {
            (AppDelegate.instance.deepLink as? DeepLinkActivation)?.activationInfo?.forcePhoto = false
            _action.value = SingleEventInfo(Action.UpdateLogoImage)
            checkDeepLink()
            withContext(Dispatchers.IO) {
                // Stores the current epoch milliseconds as a decimal string as the account
                // signature; this is skipped when there is no user, account or id.
                AppDelegate.instance.user?.account?.account?.id?.let { userId ->
                    updateRepository?.updateAccountSignature(userId, System.currentTimeMillis().toString())
                }
            }
        }
    }

    fun didChangedMessage() {
        (AppDelegate.instance.deepLink as? DeepLinkActivation)?.activationInfo?.forceMessage = false
        checkDeepLink()
    }

    /**
     * Posts nothing when the current deep link is not an activation. Example: forcePassword false
     * and forcePhoto true gives ForcePhoto, whatever forceMessage is.
     */
    private fun checkDeepLink() {
        (AppDelegate.instance.deepLink as? DeepLinkActivation)?.activationInfo?.let { activation ->
            val action = if (activation.forcePassword) {
                Action.ForcePassword
            } else if (activation.forcePhoto) {
                Action.ForcePhoto
            } else if (activation.forceMessage) {
                Action.ForceMessage
            } else {
                // Clearing the deep link means any later call finds no activation and posts
                // nothing, so Success and its synchronisation happen only once per link.
                AppDelegate.instance.deepLink = null
                synchronisation()
                Action.Success
            }
            _action.value = SingleEventInfo(action)
        }
    }

    fun synchronisation() {
        SynchroManagerEvent.startNowOneTime()
    }

    /**
     * The init block sits after the property declarations, so _action and prepareJob are already
     * initialised when it runs; moving it above them would make it run against uninitialised
     * fields.
     */
    init {
        checkDeepLink()

        viewModelScope.launch {
            AppDelegate.instance.userAccountState.onEach {
                // Null emissions are ignored, so the previously published list stays on screen.
                if (it != null) {
                    preparePerson(it)
                }
            }.launchIn(this)
        }

        synchronisation()
    }

    private fun preparePerson(person: UserAccount) {
        prepareJob?.cancel()
        prepareJob = viewModelScope.launch {
            val result = ArrayList<InfoAdapter.Info>()
            // The list is filled on the Default dispatcher and only published after withContext
            // returns, back on viewModelScope's main dispatcher, where setting the LiveData value
            // is allowed.
            withContext(Dispatchers.Default) {
                // Rows are appended in a fixed order: company, position, message, configured
                // fields, own categories, then interest categories; empty strings add no row.
                person.company?.let {
                    if (it.isNotEmpty()) {
                        result.add(
                            InfoAdapter.Info(
                                type = InfoAdapter.InfoType.TextField,
                                titleStringId = R.string.company,
                                valueString = it
                            )
                        )
                    }
                }
                person.position?.let {
                    if (it.isNotEmpty()) {
                        result.add(
                            InfoAdapter.Info(
                                type = InfoAdapter.InfoType.TextField,
                                titleStringId = R.string.position,
                                valueString = it
                            )
                        )
                    }
                }
                person.account.message?.let {
                    if (it.isNotEmpty()) {
                        result.add(
                            InfoAdapter.Info(
                                type = InfoAdapter.InfoType.TextField,
                                titleStringId = R.string.message,
                                valueString = it
                            )
                        )
                    }
                }
                // A non-null value from getFieldValue wins even when it is empty. In that case no
                // row is added and custom fields are not consulted, because only null reaches the
                // run fallback.
                AppDelegate.instance.config?.profileFields?.forEach { mapping ->
                    mapping.name?.takeIf { !preparedFieldList.contains(it) }?.let { field ->
                        person.getFieldValue(field)?.let {
                            if (it.isNotEmpty()) {
                                result.add(
                                    InfoAdapter.Info(
                                        type = InfoAdapter.InfoType.TextField,
                                        title = mapping.title,
                                        valueString = it
                                    )
                                )
                            }
                        } ?: run {
                            // Every custom field whose name matches adds its own row, so duplicate
                            // names give several rows. Social links are titled with the field
                            // name, and other fields with the mapping title.
                            person.customFields?.filter { it.name == field }?.forEach { custom ->
                                if (custom.fieldType is FieldType.SocialLink) {
                                    if (!custom.title.isNullOrEmpty()) {
                                        result.add(
                                            InfoAdapter.Info(
                                                type = InfoAdapter.InfoType.TextField,
                                                title = custom.name,
                                                valueString = custom.title
                                            )
                                        )
                                    }
                                } else if (!custom.title.isNullOrEmpty()) {
                                    result.add(
                                        InfoAdapter.Info(
                                            type = InfoAdapter.InfoType.TextField,
                                            title = mapping.title,
                                            valueString = custom.title
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Each non-empty category list becomes a single row carrying the whole list.
                person.categoriesOwn?.takeIf { it.isNotEmpty() }?.let {
                    result.add(
                        InfoAdapter.Info(
                            type = InfoAdapter.InfoType.CategoriesOwn,
                            valueCategories = it
                        )
                    )
                }
                person.categoriesInterest?.takeIf { it.isNotEmpty() }?.let {
                    result.add(
                        InfoAdapter.Info(
                            type = InfoAdapter.InfoType.CategoriesInterest,
                            valueCategories = it
                        )
                    )
                }
            }
            // Replaces the whole list rather than merging it, so fields that became empty
            // disappear.
            _contactDetails.value = result
        }
    }

    /**
     * Names are matched exactly and case-sensitively by contains against the mapping name.
     */
    companion object {

        // Profile fields that are skipped when listing the configured profile fields
        private val preparedFieldList = arrayListOf(
            "first_name",
            "last_name",
            "position",
            "country",
            "city",
            "company",
            "message"
        )
    }
}
