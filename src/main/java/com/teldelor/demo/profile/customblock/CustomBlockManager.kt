/*
 * Builds the list of profile field rows for an account and tracks whether that list is trimmed to
 * three rows, expanded, or short enough to need neither. Each Account from the observed StateFlow,
 * each new list of ProfileField definitions and each expand toggle runs updateCustomFields. That
 * run filters and maps the definitions against the account in processFields, merges rows that
 * share id, title and link flag, and trims the result. System fields other than social links are
 * read by reflection through mapProfileFields, whose map is cached until the account changes.
 * Results are published through the customFields and isMatchmakingExpanded StateFlows.
 */
package com.teldelor.demo.profile.customblock

import android.util.Log
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.config.ProfileField
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.tools.annotations.ProfileFieldAccountAnnotation
import com.teldelor.demo.tools.annotations.ProfileFieldExhibitorAnnotation
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.FieldType
import com.teldelor.libraries.utils.ControlledRunner
import java.lang.reflect.Field
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Owners use the exhibitor field annotations, everyone else the account ones
fun Account.mapProfileFields(): Map<String, String> {
    // Keys are annotation names and values are display text. A field whose annotation name repeats
    // one already seen overwrites that entry, and the order of declaredFields is unspecified.
    // declaredFields covers only fields declared by the runtime class itself, not inherited ones.
    val result = mutableMapOf<String, String>()
    val fields = javaClass.declaredFields
    val isOwner = account.exhibitorRole === ExhibitorRole.Owner
    fields.forEach {
        // Access is opened on every field, annotated or not, so that handleField can read private
        // properties.
        it.isAccessible = true

        if (isOwner) {
            if (it.isAnnotationPresent(ProfileFieldExhibitorAnnotation::class.java)) {
                it.getAnnotation(ProfileFieldExhibitorAnnotation::class.java)?.also { annotation ->
                    handleField(this, annotation.name, result, it)
                }
            }
        } else {
            if (it.isAnnotationPresent(ProfileFieldAccountAnnotation::class.java)) {
                it.getAnnotation(ProfileFieldAccountAnnotation::class.java)?.also { annotation ->
                    handleField(this, annotation.name, result, it)
                }
            }
        }
    }
    return result
}

private fun handleField(account: Account, key: String, result: MutableMap<String, String>, field: Field) {
    // Null values add nothing. Iterables are joined with ", " (listOf("A", "B") gives "A, B"),
    // Booleans become the checkbox on/off strings, and other values use toString. Text that ends
    // up empty, such as an empty list, is left out.
    field.get(account)
        ?.also {
            val text = when (it) {
                is Iterable<*> -> it.joinToString(", ")
                is Boolean -> EPApplication.appResources.getString(if (it) R.string.checkbox_on else R.string.checkbox_off)
                else -> "$it"
            }
            if (text.isNotEmpty()) {
                result[key] = text
            }
        }
}

/**
 * The function is inlined, so no lambda object is created, but the message is still built on every
 * call before Log.d.
 */
private inline fun d(tag: String, message: () -> String) {
    Log.d(tag, message())
}

/**
 * Its coroutines run in the given scope's context, so they share that scope's Job and are
 * cancelled with it.
 */
class CustomBlockManager(scope: CoroutineScope, observedObject: StateFlow<Account>) :
    CoroutineScope by CoroutineScope(scope.coroutineContext) {

    /**
     * None means the rows fit in SLiceCount and nothing is hidden. Collapsed and Expanded are set
     * only by updateCustomFields and updateInfoExpand.
     */
    private val _isMatchmakingExpanded = MutableStateFlow(TagsExpandState.None)
    val isMatchmakingExpanded = _isMatchmakingExpanded.asStateFlow()

    /**
     * Null until the first run finishes. After that it is a list, which is empty when the profile
     * fields or the account's custom fields are missing.
     */
    private val _customFields = MutableStateFlow<List<CustomFieldContainer>?>(null)
    val customFields = _customFields.asStateFlow()
    private val controlledCustomFields = ControlledRunner<List<CustomFieldContainer>>()

    /**
     * Holds the last non-null list passed to updateCustomFields, which calls without arguments
     * reuse.
     */
    private var profileFieldsSource: List<ProfileField>? = null

    // optimization
    private var cachedProfileFieldsMap: Map<String, String>? = null
    private var cachedAccount: Account? = null

    /**
     * Holds the latest account from the observed flow, which each updateCustomFields run reads.
     */
    private var observedValue = observedObject.value

    init {
        launch {
            // A StateFlow delivers its current value to a new collector, so this runs
            // updateCustomFields once at start. With no profile fields stored yet, that run
            // publishes an empty list and None.
            observedObject
                .onEach {
                    observedValue = it
                    updateCustomFields()
                }
                .launchIn(this)

        }
    }

    /**
     * Definitions without a label yield no row. Checkbox fields show the on/off string from
     * checkBoxValue, and other fields show the entity's title. A null or empty value yields null,
     * so the row is dropped. The row id is the entity name, so entities sharing a name give rows
     * that later merge.
     */
    private fun handleCustomField(profileField: ProfileField, field: CustomFieldEntity): CustomFieldContainer? {
        val title = profileField.label ?: return null
        val value = if (profileField.isCheckBox) {
            if (field.checkBoxValue) {
                EPApplication.appResources.getString(R.string.checkbox_on)
            } else {
                EPApplication.appResources.getString(R.string.checkbox_off)
            }
        } else {
            field.title
        }

        return value?.let {
            if (it.isNotEmpty()) {
                CustomFieldContainer(
                    id = field.name,
                    title = title,
                    value = it
                )
            } else null
        }
    }

    private fun processFields(
        profileFields: List<ProfileField>,
        account: Account
    ): List<CustomFieldContainer> {
        // The reflection map is rebuilt only when the account is not equal to the cached one, so
        // repeated runs such as expand toggles skip the reflection.
        if (cachedAccount != account) {
            cachedAccount = account
            cachedProfileFieldsMap = account.mapProfileFields()
        }
        val customFields = mutableListOf<CustomFieldContainer>()

        // Checks run in order: not shown on the card, blocked by permissions, system field, plain
        // custom field. Output order follows profileFields.
        profileFields.forEach { profileField ->
            d(TAG) { "profileField: $profileField" }
            if (!profileField.showInProfileCard) {
                return@forEach
            }

            // A null permissions list lets every visitor through. Otherwise the account's visitor
            // category id must be in the list, and an account without a category passes only if
            // the list contains null.
            profileField.permissions?.let { permissions ->
                if (!permissions.contains(account.visitorCategory?.id)) {
                    return@forEach
                }
            }

            if (profileField.isSystem) {
                // Each social link with a value becomes its own row with id "name-id", so links
                // with different ids stay separate when rows are merged, and handleLink true makes
                // them tappable.
                if (profileField.name == "socialLinks") {
                    account.customFields?.filter {
                        when (it.fieldType) {
                            is FieldType.SocialLink -> true
                            else -> false
                        }
                    }?.forEach {
                        val value = it.value
                        if (value != null) {
                            customFields.add(
                                CustomFieldContainer(
                                    id = "${it.name}-${it.id}",
                                    title = it.fieldType.name,
                                    value = value,
                                    handleLink = true
                                )
                            )
                        }
                    }
                } else {
                    // Other system fields come from the reflection map, keyed by the definition
                    // name. A missing entry means no row, and a missing title becomes an empty
                    // string.
                    profileField.name?.let {
                        val systemValue = cachedProfileFieldsMap?.get(it)
                        if (systemValue != null) {
                            CustomFieldContainer(
                                id = profileField.name,
                                title = profileField.title ?: "",
                                value = systemValue
                            )
                        } else null
                    }?.also {
                        customFields.add(it)
                    }
                }
                return@forEach
            }

            // Plain fields take every account custom field whose name equals the definition name,
            // so one definition may add several rows.
            account.customFields?.filter {
                profileField.name == it.name
            }?.forEach { field ->
                handleCustomField(profileField, field)?.also {
                    customFields.add(it)
                }
            }
        }
        return customFields
    }

    fun updateCustomFields(list: List<ProfileField>? = null) {
        launch {
            // The state is read once here, so trimming uses the state as of this launch.
            // updateInfoExpand must therefore set the new state before calling in.
            val isExpandedState = isMatchmakingExpanded.value
            list?.let {
                profileFieldsSource = it
            }
            var unlimitedCount = 0
            // If no profile fields are stored or the account has no custom fields, the result is
            // an empty list.
            val resultList = (list ?: profileFieldsSource).takeIf {
                it != null && observedValue.customFields != null
            }?.let { profileFields ->
                d(TAG) { "observedValue.customFields: ${observedValue.customFields}" }
                withContext(Dispatchers.Default) {
                    d(TAG) {
                        val profileTitles = profileFields.joinToString(separator = "\n") {
                            it.toStringCustom()
                        }
                        "profileFields:\n$profileTitles"
                    }
                    controlledCustomFields.cancelPreviousThenRun {
                        processFields(profileFields, observedValue)
                            .groupBy {
                                // Grouping on a copy with an empty value merges rows equal in id,
                                // title and handleLink, and keeps first-seen order. Example:
                                // (color, Color, "Red") and (color, Color, "Blue") become one row
                                // with the value "Red, Blue".
                                it.copy(value = "")
                            }
                            .map { entry ->
                                CustomFieldContainer(
                                    id = entry.key.id,
                                    title = entry.key.title,
                                    value = entry.value.joinToString(", ") {
                                        it.value
                                    },
                                    handleLink = entry.key.handleLink
                                )
                            }
                            .also {
                                // The merged count before trimming decides the expand state below.
                                unlimitedCount = it.count()
                            }
                            .let { baseList ->
                                if (baseList.count() > SLiceCount && isExpandedState != TagsExpandState.Expanded) {
                                    baseList.take(SLiceCount)
                                } else baseList
                            }
                    }
                }
            } ?: emptyList()
            d(TAG) { "resultList: $resultList" }
            _customFields.value = resultList

            _isMatchmakingExpanded.value = when {
                // Continuing the example, 3 of 5 rows shown gives Collapsed and 5 of 5 gives
                // Expanded. Three rows or fewer in all give None.
                resultList.count() == unlimitedCount && unlimitedCount <= SLiceCount -> TagsExpandState.None
                resultList.count() < unlimitedCount -> TagsExpandState.Collapsed
                else -> TagsExpandState.Expanded
            }
        }
    }

    fun updateInfoExpand() {
        launch {
            val isExpandedState = isMatchmakingExpanded.value

            val newExpandState = when (isExpandedState) {
                TagsExpandState.Expanded -> TagsExpandState.Collapsed
                TagsExpandState.Collapsed -> TagsExpandState.Expanded
                // None stays None, since no rows are hidden.
                TagsExpandState.None -> TagsExpandState.None
            }
            _isMatchmakingExpanded.value = newExpandState
            updateCustomFields() // without params, reuses the stored profile fields
        }
    }

    companion object {
        /**
         * Number of rows shown while not expanded.
         */
        private const val SLiceCount = 3
        private val TAG = CustomBlockManager::class.java.simpleName
    }
}
