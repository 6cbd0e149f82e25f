/*
 * Exposes a person's profile details to the UI as read-only state flows. It starts from a given
 * Account and then follows the database copy of that person. On creation it collects three flows
 * in viewModelScope: person updates refresh favoriteObject and the contact fields, the custom
 * block manager's custom fields feed matchMaking, and app config profile fields are passed to that
 * manager. Contact fields are computed off the main thread into a Container and then copied field
 * by field into the flows. A nested factory builds the view model from a nullable account.
 */
package com.teldelor.demo.participant.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.profile.customblock.CustomFieldContainer
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.ControlledRunner

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PersonProfileInfoViewModel(favorite: Account) : ViewModel() {
    /**
     * Every flow starts at null, and the UI sees null until fillContactDetails has published its
     * first Container.
     */
    private val _socialLinks = MutableStateFlow<SocialLinks?>(null)
    val socialLinks = _socialLinks.asStateFlow()
    private val _web = MutableStateFlow<String?>(null)
    val web = _web.asStateFlow()
    private val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()
    private val _ownCategories = MutableStateFlow<List<CategoryEntity>?>(null)
    val ownCategories = _ownCategories.asStateFlow()
    private val _interestCategories = MutableStateFlow<List<CategoryEntity>?>(null)
    val interestCategories = _interestCategories.asStateFlow()
    private val _company = MutableStateFlow<String?>(null)
    val company = _company.asStateFlow()

    private val _email = MutableStateFlow<String?>(null)
    val email = _email.asStateFlow()

    private val _position = MutableStateFlow<String?>(null)
    val position = _position.asStateFlow()

    private val _phone = MutableStateFlow<String?>(null)
    val phone = _phone.asStateFlow()

    private val _matchMaking = MutableStateFlow<List<CustomFieldContainer>?>(null)
    val matchMaking = _matchMaking.asStateFlow()

    private val controlledInfoList = ControlledRunner<Container>()

    /**
     * Seeded with the passed account so favoriteObject has a value before the database flow emits;
     * the custom block manager observes this flow.
     */
    private val _favoriteObject = MutableStateFlow(favorite)
    val favoriteObject = _favoriteObject.asStateFlow()

    val customBlockManager = CustomBlockManager(
        scope = viewModelScope,
        observedObject = favoriteObject
    )

    init {
        viewModelScope.launch {
            // If dbRepository is null, the safe calls skip collection entirely, so favoriteObject
            // keeps the constructor's account and the contact fields stay null.
            AppDelegate.instance.dbRepository?.person(favorite.id)
                ?.onEach {
                    // Null emissions are ignored, so the last known person and its details stay
                    // shown.
                    if (it != null) {
                        _favoriteObject.value = it
                        fillContactDetails(it)
                    }
                }?.launchIn(this)
            customBlockManager.customFields.onEach {
                _matchMaking.value = it
            }.launchIn(this)
            // A null config, or one without profileFields, leaves the custom fields as they are.
            AppDelegate.instance.configLiveData.onEach {
                if (it != null) {
                    it.profileFields?.let {
                        customBlockManager.updateCustomFields(it)
                    }
                }
            }.launchIn(this)
        }
    }

    internal fun fillContactDetails(person: Account) {
        viewModelScope.launch {
            // contact details are shown only when GDPR is enabled and the person agreed to it
            val enablePersonInfo =
                AppDelegate.instance.config?.run { isEnableGDPR && person.account.gdpr } ?: false
            // The block runs on Dispatchers.Default and its Container is awaited here, so the
            // flows below are written back only from this viewModelScope coroutine.
            val container = controlledInfoList.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    var socialLinks = person.account.socialLinks
                    // With enablePersonInfo false, web is null whatever the account holds; with it
                    // true, an empty website value also becomes null.
                    val web =
                        if (enablePersonInfo) person.account.website?.value?.takeIf { it.isNotEmpty() } else null
                    val message = person.account.message?.takeIf { it.isNotEmpty() }
                    val ownTopics = person.categoriesOwn
                    val interestTopics = person.categoriesInterest
                    val company = person.company?.takeIf { it.isNotEmpty() }
                    // Email needs three things: enablePersonInfo, a non-empty value, and
                    // isEnableVisitorEmailShow equal to true; a null config fails that last check,
                    // so email ends up null.
                    val email =
                        if (enablePersonInfo) person.account.email?.value?.takeIf { it.isNotEmpty() }
                            ?.takeIf { AppDelegate.instance.config?.isEnableVisitorEmailShow == true } else null
                    val phone =
                        if (enablePersonInfo) person.account.phone?.value?.takeIf { it.isNotEmpty() }
                            ?.takeIf { AppDelegate.instance.config?.isEnableVisitorPhoneShow == true } else null
                    val position =
                        if (enablePersonInfo) person.account.position?.takeIf { it.isNotEmpty() }
                            ?.takeIf { AppDelegate.instance.config?.isEnableVisitorPhoneShow == true } else null
                    Container(
                        socialLinks = socialLinks,
                        web = web,
                        message = message,
                        ownCategories = ownTopics,
                        interestCategories = interestTopics,
                        company = company,
                        email = email,
                        phone = phone,
                        position = position
                    )
                }
            }
            // Each flow is set separately, so a collector may briefly see new values in some flows
            // and old ones in others.
            _socialLinks.value = container.socialLinks
            _web.value = container.web
            _message.value = container.message
            _ownCategories.value = container.ownCategories
            _interestCategories.value = container.interestCategories
            _company.value = container.company
            _email.value = container.email
            _phone.value = container.phone
            _position.value = container.position
        }
    }

    /**
     * Carries one computed snapshot of the contact fields from the background block to the flow
     * updates.
     */
    data class Container(
        var socialLinks: SocialLinks?,
        val web: String?,
        val message: String?,
        val ownCategories: List<CategoryEntity>?,
        val interestCategories: List<CategoryEntity>?,
        val company: String?,
        val email: String?,
        val phone: String?,
        val position: String?
    )

    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    class ViewModelFactory(private var accountParameter: Account?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Example: a null accountParameter skips also and throws "Missed account"; a non-null
            // account with an unrelated modelClass passes also, skips run, and reaches the
            // "ViewModel Not Found" throw.
            accountParameter?.also { account ->
                if (modelClass.isAssignableFrom(PersonProfileInfoViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return PersonProfileInfoViewModel(account) as T
                }
            } ?: run {
                throw IllegalStateException("Missed account")
            }
            throw IllegalStateException("ViewModel Not Found")
        }
    }

    companion object {
        internal val TAG = PersonProfileInfoViewModel::class.java.simpleName
    }
}
