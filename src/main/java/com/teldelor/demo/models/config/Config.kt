/*
 * Holds the event app's settings as Gson reads them from JSON, and derives runtime data from them
 * on demand. Fields marked @Transient are left out of Gson (de)serialization and are computed or
 * set while the app runs. prepareMenu turns the parsed menu sections into the flat menu list and
 * uses updatePredefinedMenu to fill the appMenu slots, which clearPredefinedMenu empties again.
 * Colors, profile-field filter trees and the nested text block are built lazily on first read from
 * the raw fields and cached. The comparison helpers check colors or the menu against another
 * Config so callers can tell whether a new config changes them.
 */
package com.teldelor.demo.models.config

import android.content.Context
import android.graphics.Color
import androidx.annotation.Keep
import com.teldelor.demo.R
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.filters.FiltersConfig
import com.teldelor.demo.models.menu.ApplicationMenu
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuType.*
import com.teldelor.demo.models.menu.SectionMenuType
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.VisitorsOrderMode
import com.teldelor.libraries.utils.extension.parseColor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.ZoneId
import com.google.gson.annotations.SerializedName

@Keep
data class Config(

    @field:SerializedName("menu")
    private val _menu: ApplicationMenu? = null,

    @field:SerializedName("serverCredentials")
    val serverCredentials: ServerCredentials? = null,

    @field:SerializedName("enable_visitor_registration")
    val isVisitorRegistrationEnable: Boolean = false,

    @field:SerializedName("enable_speaker")
    val isEnableSpeakers: Boolean = false,

    @field:SerializedName("enable_register")
    val isEnableRegister: Boolean = false,

    @field:SerializedName("enable_btn_get_in_touch")
    val isEnableBtnGetInTouch: Boolean = false,

    @field:SerializedName("visitor_top_text")
    val visitorTopText: String? = null,

    @field:SerializedName("user_authorization")
    val userAuthorization: Authorization? = null,

    @field:SerializedName("enable_connection")
    val isEnableConnection: Boolean = false,

    @field:SerializedName("enable_messaging")
    val isEnableMessaging: Boolean = false,

    @field:SerializedName("enable_edit_user_photo")
    val isEnableEditUserPhoto: Boolean = false,

    @field:SerializedName("start_authorization")
    val startAuthorization: Authorization? = null,

    @field:SerializedName("enable_exhibitors")
    val isEnableExhibitors: Boolean = false,

    @field:SerializedName("show_sponsors")
    val isEnableSponsorsShow: Boolean = false,

    @field:SerializedName("register_url")
    val registerUrl: String? = null,

    @field:SerializedName("forgot_password_url")
    val forgotPasswordUrl: String? = null,

    @field:SerializedName("enable_show_visitor_email")
    val isEnableVisitorEmailShow: Boolean = false,

    @field:SerializedName("enable_show_visitor_phone")
    val isEnableVisitorPhoneShow: Boolean = false,

    @field:SerializedName("enable_show_visitor_address")
    val isEnableVisitorAddressShow: Boolean = false,

    @field:SerializedName("enable_visitors")
    var isEnableVisitors: Boolean = false,

    @field:SerializedName("enable_ext_connections")
    val isEnableExtConnection: Boolean = false,

    @field:SerializedName("track_colors")
    val trackColors: ConfigTrackColors? = null,

    @field:SerializedName("fonts")
    val fonts: ConfigFonts? = null,

    @field:SerializedName("event_tag_ids")
    val eventTagIds: List<Long>? = null,

    @Transient
    val visitorsOrder: VisitorsOrderMode = VisitorsOrderMode.FirstLastName,

    @field:SerializedName("web_basic_auth_password")
    val webBasicAuthPassword: String? = null,

    @field:SerializedName("web_basic_auth_user")
    val webBasicAuthUser: String? = null,

    @field:SerializedName("floorDataUrl")
    val floorDataUrl: String? = null,

    @Transient
    val _visitorTopTextId: Int? = null,

    @field:SerializedName("list_background")
    val loginBackgroundUrl: String? = null,

    @field:SerializedName("logo")
    val logoUrl: String? = null,

    @field:SerializedName("start_login_enable")
    var startLoginEnable: Boolean = false,

    @field:SerializedName("external_login_url")
    val externalLoginUrl: String? = null,

    @field:SerializedName("meetings")
    private var _meetingConfig: MeetingConfig? = null,

    @field:SerializedName("delegate_list")
    val delegateListConfig: DelegateListConfig? = null,

    @field:SerializedName("gdpr_enabled")
    val isEnableGDPR: Boolean = false,

    @field:SerializedName("profile_fields")
    val profileFields: List<ProfileField>? = null,

    @field:SerializedName("session_default_view")
    val scheduleDefaultViewType: ScheduleViewType? = null,

    @field:SerializedName("login_button_text")
    var loginTitle: String? = null,

    @field:SerializedName("register_button_text")
    var registrationTitle: String? = null,

    @field:SerializedName("local_server")
    val isLocalServer: Boolean = false,

    @field:SerializedName("show_name")
    val enableShowTitleOnLoginPage: Boolean = true,

    @field:SerializedName("clear")
    val lastServerVersionTS: Long = 0L,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("tax")
    val tax: ConfigTax? = null,

    @field:SerializedName("zone")
    val zoneOffset: ZoneId? = null,

    @field:SerializedName("meetings_demo")
    val enableMeetingDemoMode: Boolean = false,

    @field:SerializedName("sessions_demo")
    val enableSessionDemoMode: Boolean = false,

    @field:SerializedName("filters")
    val filters: FiltersConfig? = null,

    @field:SerializedName("profile_fields_exhibitor")
    val profileExhibitorFields:  List<ProfileField>? = null,

    @field:SerializedName("profile_fields_product")
    val profileProductFields:  List<ProfileField>? = null,

    @field:SerializedName("enable_register_button")
    val enableRegisterButton: Boolean = true,

    @field:SerializedName("custom_disclaimer_text")
    val disclaimerText: String? = null,

    @field:SerializedName("show_register")
    val showRegistrationButton: Boolean = true,

    @field:SerializedName("register_type")
    val externalRegistration: Boolean = true,

    @field:SerializedName("register_external_link")
    val externalRegistrationUrl: String? = null,

    @field:SerializedName("android_text_block")
    private val _configBlockJson: String? = null,

    @Transient
    var disableBuyers: Boolean = false,
    @Transient
    var disableMatchmaking: Boolean = false,
    @Transient
    var disableVisitorsList: Boolean = false,
    @Transient
    var disableMeetings: Boolean = false,
    @Transient
    var disableMessages: Boolean = false,

    @field:SerializedName("loading_screen")
    val loadingImage: String? = null,

    ) {

    // Each appMenu slot can only be written inside this class, by updatePredefinedMenu for section
    // items or by prepareMenu for the fixed items. It stays null when no matching item was found.
    @Transient
    var appMenuUserBadge: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuMessages: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuConnections: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuExhibitorConnections: ApplicationMenuItemBase? = null
        private set

    // The login, logout and choose-event slots are filled only by prepareMenu from shared items in
    // ApplicationMenuItemBase. clearPredefinedMenu leaves these three slots untouched.
    @Transient
    var appMenuLogin: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuLogout: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuChooseEvent: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuPointForAboutExpo: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuSchedule: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuTeamSchedule: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuSessions: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuExhibitors: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuFloorplan: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuProducts: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuUserProfile: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuCompanyProfile: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuParticipants: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuBasket: ApplicationMenuItemBase? = null
        private set

    @Transient
    var appMenuBrands: ApplicationMenuItemBase? = null
        private set

    // This is the flat list shown as the app menu. As a lateinit property, reading it before the
    // first prepareMenu call throws UninitializedPropertyAccessException.
    @Transient
    lateinit var menu: ArrayList<ApplicationMenuInterface>
        private set

    // On first read, if the JSON had no "meetings" object, a default MeetingConfig is created and
    // stored in _meetingConfig, so the backing field and this property share one instance. The
    // non-null assertion then reads a field that was just filled.
    @delegate:Transient
    val meetingConfig: MeetingConfig by lazy {
        also {
            if (_meetingConfig == null) _meetingConfig = MeetingConfig()
        }
        _meetingConfig!!
    }

    // The four button colors pass the nullable string from trackColors to the library parseColor
    // extension, with the matching ColorManager color as the fallback argument. Each is computed
    // once on first read and then cached.
    @delegate:Transient
    val registerButtonBackgroundColor: Int by lazy {
        trackColors?.registerButtonBackground.parseColor(ColorManager.Colors.RegisterButtonBackground.color)
    }
    @delegate:Transient
    val registerButtonTextColor: Int by lazy {
        trackColors?.registerButtonText.parseColor(ColorManager.Colors.RegisterButtonText.color)
    }
    @delegate:Transient
    val loginButtonTextColor: Int by lazy {
        trackColors?.loginButtonText.parseColor(ColorManager.Colors.LoginButtonText.color)
    }
    @delegate:Transient
    val loginButtonBackgroundColor: Int by lazy {
        trackColors?.loginButtonBackground.parseColor(ColorManager.Colors.LoginButtonBackground.color)
    }

    // Builds visitor profile filters. Each field that is flagged useInFilters and is not a static
    // field becomes a SectionTitle group with Checkable children. The result is null when
    // profileFields is null; otherwise it is a list that may be empty.
    @delegate:Transient
    val profileFieldsFilters: List<FilterModel>? by lazy {
        profileFields?.let { profileFields ->
            val result = ArrayList<FilterModel>()

            // Each emitted group takes the current number as its position and then increments it,
            // and its children share that same position. Example: if the second of three fields is
            // skipped, the two emitted groups get 100 and 101, because a skipped field consumes no
            // number.
            var lastNumber = 100
            // Fields that produce no group end in return@forEach, so result only receives built
            // groups and keeps the order of profileFields.
            profileFields.forEach { field ->
                field
                    .takeIf {
                        // The name check is exact and case-sensitive. A field with a null name
                        // passes this test but is then dropped by the name?.let that follows.
                        it.useInFilters && it.name !in staticFilteredFields
                    }
                    ?.let { profileField: ProfileField ->
                        profileField.name?.let { name: String ->
                            val list: List<FilterModel>? =
                                if (profileField.type == ProfileFieldType.Checkbox) {
                                    // A Checkbox field ignores its options and gets a single child
                                    // with id 0, value "1" and a title taken from a string
                                    // resource.
                                    listOf(
                                        FilterModel(
                                            groupType = FilterModel.FilterType.Field(profileField.type),
                                            fieldName = name,
                                            itemType = FilterModel.FilterItemType.Checkable,
                                            id = 0,
                                            titleStringResId = R.string.filter_checkbox_selected,
                                            position = lastNumber,
                                            value = "1",
                                        )
                                    )
                                } else {
                                    // Other types build children from options sorted by order, and
                                    // drop options whose name is null or empty. If options is
                                    // null, the list is null and the field is skipped.
                                    profileField.options?.let { options ->
                                        val list = ArrayList<FilterModel>()
                                        // Ids are counted only for kept options and restart at 0
                                        // for each field. Example: with options ordered as "" (0),
                                        // "A" (1), "B" (2), the empty one is dropped, "A" gets id
                                        // 0 and "B" gets id 1.
                                        var idCounterForGroup = 0L
                                        options
                                            .sortedBy { it.order }
                                            .mapNotNullTo(list) { option: ProfileFieldOption ->
                                                option.name.takeIf {
                                                    it?.isNotEmpty() == true
                                                }?.let { optionName: String ->
                                                    FilterModel(
                                                        title = optionName,
                                                        groupType = FilterModel.FilterType.Field(
                                                            profileField.type
                                                        ),
                                                        fieldName = name,
                                                        itemType = FilterModel.FilterItemType.Checkable,
                                                        id = idCounterForGroup++,
                                                        position = lastNumber,
                                                        value = option.value,
                                                    )
                                                }
                                            }.let { list }
                                    }
                                }
                            // A group is created only when it has at least one child. A field
                            // whose options all lack names therefore gives no group and uses no
                            // position.
                            list?.takeIf {
                                it.isNotEmpty()
                            }?.let {

                                FilterModel(
                                    title = profileField.title,
                                    groupType = FilterModel.FilterType.Field(profileField.type),
                                    items = it,
                                    itemType = FilterModel.FilterItemType.SectionTitle,
                                    position = lastNumber++,
                                )
                            }
                        }
                    }.let { result.add(it ?: return@forEach) }
            }
            result
        }
    }

    // Exhibitor profile fields follow the same steps as profileFieldsFilters, with two
    // differences. Numbering starts at 200, and each option must have a non-empty value as well as
    // a name.
    @delegate:Transient
    val profileExhibitorFieldsFilters: List<FilterModel>? by lazy {
        profileExhibitorFields?.let { profileFields ->
            val result = ArrayList<FilterModel>()

            // The bases 100, 200 and 300 keep the positions of the three filter lists apart, as
            // long as each list yields fewer than 100 groups.
            var lastNumber = 200
            profileFields.forEach { field ->
                field
                    .takeIf {
                        it.useInFilters && it.name !in staticFilteredFields
                    }
                    ?.let { profileField: ProfileField ->
                        profileField.name?.let { name: String ->
                            val list: List<FilterModel>? =
                                if (profileField.type == ProfileFieldType.Checkbox) {
                                    listOf(
                                        FilterModel(
                                            groupType = FilterModel.FilterType.Field(profileField.type),
                                            fieldName = name,
                                            itemType = FilterModel.FilterItemType.Checkable,
                                            id = 0,
                                            titleStringResId = R.string.filter_checkbox_selected,
                                            position = lastNumber,
                                            value = "1",
                                        )
                                    )
                                } else {
                                    profileField.options?.let { options ->
                                        val list = ArrayList<FilterModel>()
                                        // The id counter is local to this field, so every group
                                        // numbers its children from 0. It advances only when an
                                        // option passes the check below.
                                        var idCounterForGroup = 0L
                                        options
                                            .sortedBy { it.order }
                                            .mapNotNullTo(list) { option: ProfileFieldOption ->
                                                // options need both a value and a name
                                                if (option.value.isNullOrEmpty().not() && option.name.isNullOrEmpty().not()) {
                                                    FilterModel(
                                                        title = option.name,
                                                        groupType = FilterModel.FilterType.Field(
                                                            profileField.type
                                                        ),
                                                        fieldName = name,
                                                        itemType = FilterModel.FilterItemType.Checkable,
                                                        id = idCounterForGroup++,
                                                        position = lastNumber,
                                                        value = option.value,
                                                    )
                                                } else {
                                                    null
                                                }
                                            }.let { list }
                                    }
                                }
                            // If every option fails the value-and-name check, the list is empty
                            // and the whole field is left out.
                            list?.takeIf {
                                it.isNotEmpty()
                            }?.let {

                                FilterModel(
                                    title = profileField.title,
                                    groupType = FilterModel.FilterType.Field(profileField.type),
                                    items = it,
                                    itemType = FilterModel.FilterItemType.SectionTitle,
                                    position = lastNumber++,
                                )
                            }
                        }
                    }.let { result.add(it ?: return@forEach) }
            }
            result
        }
    }

    // Product profile fields use the same rules as profileFieldsFilters, checking only the option
    // name, with positions starting at 300.
    @delegate:Transient
    val profileProductFieldsFilters: List<FilterModel>? by lazy {
        profileProductFields?.let { profileFields ->
            val result = ArrayList<FilterModel>()

            var lastNumber = 300
            profileFields.forEach { field ->
                field
                    .takeIf {
                        it.useInFilters && it.name !in staticFilteredFields
                    }
                    ?.let { profileField: ProfileField ->
                        profileField.name?.let { name: String ->
                            val list: List<FilterModel>? =
                                if (profileField.type == ProfileFieldType.Checkbox) {
                                    listOf(
                                        FilterModel(
                                            groupType = FilterModel.FilterType.Field(profileField.type),
                                            fieldName = name,
                                            itemType = FilterModel.FilterItemType.Checkable,
                                            id = 0,
                                            titleStringResId = R.string.filter_checkbox_selected,
                                            position = lastNumber,
                                            value = "1",
                                        )
                                    )
                                } else {
                                    profileField.options?.let { options ->
                                        val list = ArrayList<FilterModel>()
                                        // As for visitor fields, ids count only options whose name
                                        // is non-empty.
                                        var idCounterForGroup = 0L
                                        options
                                            .sortedBy { it.order }
                                            .mapNotNullTo(list) { option: ProfileFieldOption ->
                                                option.name.takeIf {
                                                    it?.isNotEmpty() == true
                                                }?.let { optionName: String ->
                                                    FilterModel(
                                                        title = optionName,
                                                        groupType = FilterModel.FilterType.Field(
                                                            profileField.type
                                                        ),
                                                        fieldName = name,
                                                        itemType = FilterModel.FilterItemType.Checkable,
                                                        id = idCounterForGroup++,
                                                        position = lastNumber,
                                                        value = option.value,
                                                    )
                                                }
                                            }.let { list }
                                    }
                                }
                            // Fields that end with no children add no group, and lastNumber stays
                            // where it was.
                            list?.takeIf {
                                it.isNotEmpty()
                            }?.let {

                                FilterModel(
                                    title = profileField.title,
                                    groupType = FilterModel.FilterType.Field(profileField.type),
                                    items = it,
                                    itemType = FilterModel.FilterItemType.SectionTitle,
                                    position = lastNumber++,
                                )
                            }
                        }
                    }.let { result.add(it ?: return@forEach) }
            }
            result
        }
    }

    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for example
    // "#12". The catch turns that into null, so the ColorManager default is used, just as when
    // trackColors or the entry is absent.
    @delegate:Transient
    val color1: Int by lazy {
        trackColors?.primaryTint?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ColorManager.Colors.PrimaryTint.color
    }

    // This property reads primaryFont. The numbering pairs color1–3 with the tints and color4–6
    // with the fonts, in primary, secondary, third order.
    @delegate:Transient
    val color4: Int by lazy {
        trackColors?.primaryFont?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ColorManager.Colors.PrimaryFont.color
    }

    // This reads secondaryTint, parsed once. Invalid or missing values fall back to the
    // ColorManager secondary tint.
    @delegate:Transient
    val color2: Int by lazy {
        trackColors?.secondaryTint?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ColorManager.Colors.SecondaryTint.color
    }

    // This reads secondaryFont. An unparseable string falls back to the ColorManager color rather
    // than throwing.
    @delegate:Transient
    val color5: Int by lazy {
        trackColors?.secondaryFont?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ColorManager.Colors.SecondaryFont.color
    }

    // This reads thirdTint, with the same parse-or-default rule as the other tint colors.
    @delegate:Transient
    val color3: Int by lazy {
        trackColors?.thirdTint?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ColorManager.Colors.ThirdTint.color
    }

    // This reads thirdFont, with the same parse-or-default rule.
    @delegate:Transient
    val color6: Int by lazy {
        trackColors?.thirdFont?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ColorManager.Colors.ThirdFont.color
    }

    // Resets only the slots that updatePredefinedMenu fills. The login, logout and choose-event
    // slots, the menu list and isEnableVisitors keep their values. Because prepareMenu only
    // overwrites the types it finds, callers clear first when a rebuilt menu may lack a type it
    // had before.
    fun clearPredefinedMenu() {
        appMenuUserBadge = null
        appMenuMessages = null
        appMenuConnections = null
        appMenuExhibitorConnections = null
        appMenuPointForAboutExpo = null
        appMenuSchedule = null
        appMenuTeamSchedule = null
        appMenuSessions = null
        appMenuExhibitors = null
        appMenuFloorplan = null
        appMenuProducts = null
        appMenuUserProfile = null
        appMenuCompanyProfile = null
        appMenuParticipants = null
        appMenuBasket = null
        appMenuBrands = null
    }

    // Returns true at once when both trackColors are the same object or both are null. Otherwise
    // it compares the twelve tint, font and menu strings listed here. If cfg is null, the result
    // is true only when all twelve own values are null.
    fun isEqualsColors(cfg: Config?): Boolean {
        if (trackColors === cfg?.trackColors) return true

        if (trackColors?.primaryTint != cfg?.trackColors?.primaryTint) return false
        if (trackColors?.secondaryTint != cfg?.trackColors?.secondaryTint) return false
        if (trackColors?.thirdTint != cfg?.trackColors?.thirdTint) return false
        if (trackColors?.primaryFont != cfg?.trackColors?.primaryFont) return false
        if (trackColors?.secondaryFont != cfg?.trackColors?.secondaryFont) return false
        if (trackColors?.thirdFont != cfg?.trackColors?.thirdFont) return false
        if (trackColors?.menuBackground != cfg?.trackColors?.menuBackground) return false
        if (trackColors?.menuSectionBackground != cfg?.trackColors?.menuSectionBackground) return false
        if (trackColors?.menuSectionHeaderText != cfg?.trackColors?.menuSectionHeaderText) return false
        if (trackColors?.menuText != cfg?.trackColors?.menuText) return false
        if (trackColors?.menuBackgroundSelected != cfg?.trackColors?.menuBackgroundSelected) return false
        if (trackColors?.menuTextSelected != cfg?.trackColors?.menuTextSelected) return false

        return true
    }

    // A null other is never equal. Otherwise equality comes from ApplicationMenu's own equals, and
    // two null menus count as equal.
    fun isEqualsMenu(other: Config?): Boolean {
        if (other == null) return false
        return _menu == other._menu
    }

    // Works like isEqualsColors but only the six menu color strings count, so a change in tints or
    // fonts alone still returns true.
    fun isEqualsMenuColors(cfg: Config?): Boolean {
        if (trackColors === cfg?.trackColors) return true

        if (trackColors?.menuBackground != cfg?.trackColors?.menuBackground) return false
        if (trackColors?.menuSectionHeaderText != cfg?.trackColors?.menuSectionHeaderText) return false
        if (trackColors?.menuSectionBackground != cfg?.trackColors?.menuSectionBackground) return false
        if (trackColors?.menuText != cfg?.trackColors?.menuText) return false

        if (trackColors?.menuBackgroundSelected != cfg?.trackColors?.menuBackgroundSelected) return false
        if (trackColors?.menuTextSelected != cfg?.trackColors?.menuTextSelected) return false

        return true
    }

    // Rebuilds menu from the parsed sections. Only the section objects go into the list, not their
    // items. Items not shown in bottom navigation are recorded in the predefined slots. The fixed
    // login, logout and choose-event entries are appended last. Slots are not reset here, so slots
    // from an earlier build remain unless clearPredefinedMenu ran before.
    fun prepareMenu(context: Context, titleUppercase: TitleMenuUppercase) {

        // The list is built locally and assigned at the end, so menu switches to the new contents
        // in one step.
        val tempMenu = ArrayList<ApplicationMenuInterface>()
        _menu?.sections?.forEach { menuSection ->
            //check if section categories ARE NOT EMPTY
            val items = menuSection.getMenuItems(titleUppercase, context)
            // A section whose getMenuItems returns nothing for this uppercase setting and context
            // is left out of the menu, and none of its items are slotted.
            if (items.isEmpty()) return@forEach

            tempMenu.add(menuSection)
            //detect and add predefined menu items

            items.forEach { item ->

                if (item.showInBottomNavigation) return@forEach

                // The parent section type is set before slotting, so the item stored in a slot
                // knows which section holds it.
                item.parentSectionType = menuSection.menuType

                updatePredefinedMenu(item)
            }
        }

        // The three fixed entries come from ApplicationMenuItemBase. Any that is null leaves its
        // slot null and adds nothing to the list.
        appMenuLogin = ApplicationMenuItemBase.loginMenu
        appMenuLogin?.let {
            tempMenu.add(it)
        }

        appMenuLogout = ApplicationMenuItemBase.logoutMenu
        appMenuLogout?.let {
            tempMenu.add(it)
        }

        appMenuChooseEvent = ApplicationMenuItemBase.chooseEventMenu
        appMenuChooseEvent?.let {
            tempMenu.add(it)
        }

        // The previous list is replaced entirely; sections dropped this time no longer appear.
        menu = tempMenu
    }

    // Sets isHidden on every section of the given type. These are the same section objects
    // prepareMenu puts into menu, so the flag is also seen through menu without a rebuild.
    fun setHiddenSectionCategory(isHidden: Boolean, category: SectionMenuType) {
        _menu?.sections?.forEach { section ->
            if (section.menuType == category) section.isHidden = isHidden
        }
    }

    // Each menu type has one slot, so when two items share a type, the one handled later wins.
    // Types not listed here are ignored.
    fun updatePredefinedMenu(menu: ApplicationMenuItemBase) {
        when (menu.menuType) {
            Messages -> appMenuMessages = menu
            UserBadge -> appMenuUserBadge = menu
            Connections -> appMenuConnections = menu
            ExhibitorConnections -> appMenuExhibitorConnections = menu
            AboutExpo -> appMenuPointForAboutExpo = menu
            Schedule -> appMenuSchedule = menu
            TeamSchedule -> appMenuTeamSchedule = menu
            Sessions -> appMenuSessions = menu
            Exhibitors -> appMenuExhibitors = menu
            Floorplan -> appMenuFloorplan = menu
            Products -> appMenuProducts = menu
            UserProfile -> appMenuUserProfile = menu
            CompanyProfile -> appMenuCompanyProfile = menu
            // Finding a Visitors item also turns isEnableVisitors on. Nothing in this class sets
            // it back to false.
            Visitors -> {
                appMenuParticipants = menu
                isEnableVisitors = true
            }
            Basket -> appMenuBasket = menu
            Brands -> appMenuBrands = menu
            else -> {}
        }
    }


    companion object {

        /**
         * TAG holds the simple class name for log tagging.
         */
        internal val TAG = Config::class.java.simpleName

        /**
         * These field names are never turned into filters in any of the three filter lists. The
         * match is exact, so "Country" would still be included.
         */
        private val staticFilteredFields = listOf("country", "companyname")
    }

    // The "android_text_block" value is a JSON document held inside a string, so it is parsed a
    // second time into ConfigBlock on first read. It is null when the key is absent.
    @delegate:Transient
    val configBlock: ConfigBlock? by lazy {

        _configBlockJson?.let { json ->

            try {
                // The TypeToken gives Gson the target type. The result is cached by lazy, so the
                // JSON is parsed at most once.
                Gson().fromJson<ConfigBlock>(
                    json,
                    object : TypeToken<ConfigBlock>() {}.type
                )
            } catch (e: Exception) {
                // A parse failure is reported to Crashlytics and gives null. Since lazy caches
                // that null, the parse is not tried again for this instance.
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
