/*
 * Backs a person's profile screen, building on FavoriteProfileViewModel with an Account as the
 * favorite object. The person is streamed from the repository, and each non-null emission is
 * turned into a list of contact-detail rows on a background dispatcher, then published through
 * contactDetails. Optional scan values taken from the launching intent add lead-capture rows, but
 * only when the current user has lead capture enabled. Profile fields from the app config are
 * pushed into CustomBlockManager whenever the config emits. ViewModelFactory reads the intent
 * extras and chooses the PersonType.
 */
package com.teldelor.demo.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getBooleanOptional
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getStringOptional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each scan parameter is nullable, and a null value means its lead-capture row is left out of the
 * contact details.
 */
class PersonProfileViewModel(
    person: Account,
    private val personType: PersonType,
    private val scanNewClient: Boolean?,
    private val scanContacted: Boolean?,
    private val scanCategory: Int?,
    private val scanHot: Int?,
    private val scanNotes: String?,
) : FavoriteProfileViewModel<Account>(person) {
    private val _wrongPerson = MutableStateFlow(false)
    val wrongPerson: StateFlow<Boolean> = _wrongPerson.asStateFlow()

    /**
     * Each time a collected person passes the GDPR check, the whole list is replaced rather than
     * merged.
     */
    private val _contactDetails: MutableLiveData<List<InfoAdapter.Info>> = MutableLiveData()

    val contactDetails: LiveData<List<InfoAdapter.Info>>
        get() = _contactDetails

    /**
     * Sharing viewModelScope ties the manager's coroutines to this view model's lifetime, so they
     * are cancelled when it is cleared.
     */
    val customBlockManager = CustomBlockManager(viewModelScope, favoriteObject)

    /**
     * The base request runs first, then a config subscription is started. Every emitted config
     * that has profileFields forwards them to the custom block manager, and configs without fields
     * are skipped.
     */
    override fun startRequestData() {
        super.startRequestData()
        viewModelScope.launch {
            AppDelegate.getInstance().configLiveData.onEach { config ->
                config?.profileFields?.let { fields ->
                    customBlockManager.updateCustomFields(fields)
                }
            }.launchIn(this)
        }
    }

    override fun updateColors(color: Long) {
    }

    /**
     * The person is looked up by the id of the current favorite object, so favoriteObject must
     * already hold a value or the !! throws. When there is no repository, or it returns no flow
     * for that id, an empty flow is returned and nothing is emitted.
     */
    override fun requestObject(): Flow<Account?> {
        repository?.let { repo ->
            repo.person(favoriteObject.value!!.id)?.let { request ->
                return flow {
                    // Every repository emission is forwarded unchanged, including nulls.
                    request.collect { item ->
                        emit(item)
                        // The item is emitted before its contact details are built, so collectors
                        // get it without waiting for that work.
                        item?.let { concreteItem ->
                            val config = AppDelegate.getInstance().config
                            // contact details stay hidden when GDPR is enabled and the person opted in
                            if (config?.isEnableGDPR != true || !concreteItem.account.gdpr) {
                                // Each qualifying emission starts its own coroutine. After
                                // withContext finishes, the coroutine resumes on viewModelScope's
                                // main dispatcher, which is what lets the LiveData value be set
                                // directly.
                                viewModelScope.launch {
                                    val list = fillContactDetails(concreteItem)
                                    _contactDetails.value = list
                                }
                            }
                        }
                    }
                }
            }
        }
        return flow { }
    }

    /**
     * Builds the rows in a fixed order: company, email, phone, website, message, own categories,
     * interest categories, then the lead-capture rows. Each row is added only when its source
     * value is non-null and non-empty.
     */
    private suspend fun fillContactDetails(person: Account): List<InfoAdapter.Info> = withContext(Dispatchers.Default) {
        val infoList = arrayListOf<InfoAdapter.Info>()
        person.company.takeIf { !it.isNullOrEmpty() }?.let {
            infoList.add(InfoAdapter.Info(type = InfoAdapter.InfoType.TextField, titleStringId = R.string.company, valueString = person.company!!))
        }
        // Email needs both a loaded config and its show flag. With a null config, the run block is
        // skipped and no email row appears. Phone below follows the same rule.
        person.account.email?.value.takeIf { !it.isNullOrEmpty() }?.let {
            AppDelegate.getInstance().config?.run {
                if (isEnableVisitorEmailShow) infoList.add(
                    InfoAdapter.Info(
                        type = InfoAdapter.InfoType.Email,
                        valueString = person.account.email?.value
                    )
                )
            }
        }
        person.account.phone?.value.takeIf { !it.isNullOrEmpty() }?.let {
            AppDelegate.getInstance().config?.run {
                if (isEnableVisitorPhoneShow) infoList.add(
                    InfoAdapter.Info(
                        type = InfoAdapter.InfoType.Phone,
                        valueString = person.account.phone?.value
                    )
                )
            }
        }
        // Website and message have no config switch, so they show whenever they are present.
        person.account.website?.value.takeIf { !it.isNullOrEmpty() }?.let {
            infoList.add(
                InfoAdapter.Info(
                    type = InfoAdapter.InfoType.Web,
                    valueString = person.account.website?.value
                )
            )
        }
        person.account.message.takeIf { !it.isNullOrEmpty() }?.let {
            infoList.add(InfoAdapter.Info(type = InfoAdapter.InfoType.TextField, titleStringId = R.string.message, valueString = person.account.message))
        }


        person.categoriesOwn.takeIf { !it.isNullOrEmpty() }?.let {
            infoList.add(
                InfoAdapter.Info(
                    type = InfoAdapter.InfoType.CategoriesOwn,
                    valueCategories = person.categoriesOwn
                )
            )
        }
        person.categoriesInterest.takeIf { !it.isNullOrEmpty() }?.let {
            infoList.add(
                InfoAdapter.Info(
                    type = InfoAdapter.InfoType.CategoriesInterest,
                    valueCategories = person.categoriesInterest
                )
            )
        }

        // Lead-capture rows need a current user with enableLeadCapture set. If there is no user,
        // none of the scan values are shown.
        AppDelegate.getInstance().user?.let { user ->
            if(user.enableLeadCapture) {
                scanNewClient?.let { newClient ->
                    infoList.add(
                        InfoAdapter.Info(
                            type = InfoAdapter.InfoType.NewClient,
                            titleStringId = if(newClient) R.string.switch_client_new else R.string.switch_client_old
                        )
                    )
                }

                scanContacted?.let { contacted ->
                    infoList.add(
                        InfoAdapter.Info(
                            type = InfoAdapter.InfoType.Contacted,
                            titleStringId = if(contacted) R.string.switch_yes else R.string.switch_contacted_no
                        )
                    )
                }

                // The category is an index into the configured category names. With three names,
                // only 0..2 pass, so 3 or -1 adds no row instead of throwing.
                scanCategory?.let { category ->
                    if(category in 0..AppDelegate.getInstance().contactCategoriesName.lastIndex)
                        infoList.add(
                            InfoAdapter.Info(
                                type = InfoAdapter.InfoType.Category,
                                title = AppDelegate.getInstance().contactCategoriesName[category]
                            )
                        )
                }

                // The hot value is passed through with no range check.
                scanHot?.let { hot ->
                    infoList.add(
                        InfoAdapter.Info(
                            type = InfoAdapter.InfoType.Rate,
                            valueInt = hot
                        )
                    )
                }

                // Notes are added only when non-null and non-empty, and the note text goes into
                // title.
                if (scanNotes.isNullOrEmpty().not()) infoList.add(
                    InfoAdapter.Info(
                        type = InfoAdapter.InfoType.Notes,
                        title = scanNotes
                    )
                )
            }
        }

        return@withContext infoList
    }

    /**
     * Every collected item triggers a refresh of the custom fields, which reuses whatever fields
     * the manager already holds.
     */
    override fun onItemCollected(item: Account) {
        customBlockManager.updateCustomFields()
    }

    fun updateMatchmakingInfoExpand() {
        customBlockManager.updateInfoExpand()
    }

    class ViewModelFactory(activity: PersonProfileActivity): ProfileViewModelFactory<Account, PersonProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<Account>): PersonProfileViewModel {

            // The account extra is mandatory. Without it, creating the view model throws
            // IllegalStateException.
            val account: Account = activity.intent?.run {
                getParcelableExtra(PersonProfileActivity.ACCOUNT)
            } ?: throw IllegalStateException("Missed account")

            // Each optional getter yields null when its extra is missing, so the matching row is
            // omitted later.
            val newClient = activity.intent?.getBooleanOptional(PersonProfileActivity.SCAN_NEWCLIENT)
            val contacted = activity.intent?.getBooleanOptional(PersonProfileActivity.SCAN_CONTACTED)
            val category = activity.intent?.getIntOptional(PersonProfileActivity.SCAN_CATEGORY)
            val hot = activity.intent?.getIntOptional(PersonProfileActivity.SCAN_HOT)
            val notes = activity.intent?.getStringOptional(PersonProfileActivity.SCAN_NOTES)

            return PersonProfileViewModel(
                person = account,
                personType = when {
                    account.account.isSpeaker -> PersonType.Speaker
                    account.exhibitor != null -> PersonType.TeamMember
                    else -> PersonType.Visitor
                },
                scanNewClient = newClient,
                scanContacted = contacted,
                scanCategory = category,
                scanHot = hot,
                scanNotes = notes,
            )
        }

    }

    /**
     * The factory only ever picks one of the first three values. Badge is never assigned in this
     * class.
     */
    enum class PersonType(){
        Visitor,
        TeamMember,
        Speaker,
        Badge
    }

    companion object {
        private val TAG: String = PersonProfileViewModel::class.java.simpleName
        private const val SLiceCount = 3

        private val preparedFieldList = arrayListOf("first_name", "last_name", "position", "country", "city", "address", "company", "message")
    }

}
