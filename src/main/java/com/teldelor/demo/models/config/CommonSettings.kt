/*
 * Holds the app-wide settings parsed from the bundled config.json asset and derives a few lazily
 * computed values from them. prepareConfig reads the asset into a byte buffer, decodes it as UTF-8
 * and hands it to a lenient Gson instance that fills this data class by the SerializedName keys.
 * updateFromConfig can later overwrite some of the mutable fields with non-null values from a
 * Config object. Derived values are computed on first access and then cached, so changing the
 * backing field afterwards does not update them.
 */
package com.teldelor.demo.models.config

import android.graphics.Color
import androidx.annotation.Keep
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.filterable.filterselection.FilterOrderConfig
import com.teldelor.demo.models.config.filters.ConfigHideFilterListType
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.google.gson.GsonBuilder
import java.io.IOException
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, which Gson
 * uses; keys missing from the JSON keep these defaults.
 */
@Keep
data class CommonSettings(
    @SerializedName("id")
    val appId: Int = 0,
    @SerializedName("serverCredentials")
    var serverCredentials: ServerCredentials? = null,
    @SerializedName("enable_splash_screen")
    var enableSplashScreen: Boolean? = false,
    @SerializedName("start_authorization")
    var startAuthorization: Authorization? = null,
    @SerializedName("splash_screen_color")
    var splashColorString: String? = null,
    @SerializedName("splash_screen_type")
    val splashType: Int = 0,
    @SerializedName("duration_splash")
    var durationSplash: Long = 5L,
    @SerializedName("first_user_login")
    val firstUserLogin: Boolean = false,
    @SerializedName("track_colors")
    var trackColors: ConfigTrackColors? = null,
    @SerializedName("schedule_categories_count")
    var scheduleCategoriesCount: Int = 1,
    @SerializedName("api_url")
    var apiUrl: String = "",
    @SerializedName("login_info_hidden")
    var loginInfoHidden: Boolean = false,
    @SerializedName("login_button_text")
    var loginTitle: String? = null,
    @SerializedName("register_button_text")
    var registrationTitle: String? = null,
    @SerializedName("show_downloading_progress_text")
    var showDownloadingText: Boolean? = null,
    @SerializedName("disable_edit_user_profile")
    val disableEditUserProfile: Boolean = false,
    @SerializedName("prepopulate_database")
    val prepopulateDatabase: Boolean = false,
    @SerializedName("lang_available")
    val languages: List<String>? = null,
    @SerializedName("reset_password_link")
    val resetPasswordUrl: String? = null,
    @SerializedName("login_text_color")
    val loginTextColor: String? = null,
    @SerializedName("connection_title_upper")
    val connectionTitleUpper: Boolean? = null,
    @SerializedName("schedule_title_upper")
    val scheduleTitleUpper: Boolean? = null,
    @SerializedName("multilogin_from_config")
    val useMultiloginFromConfig: Boolean = true,
    @SerializedName("enable_reset_password")
    val enableResetPassword: Boolean = true,
    @SerializedName("hide")
    val hide: ConfigHideFilterListType? = null,
    @SerializedName("enable_handle_link_for_hidden_menu")
    val enableHandleLinkHiddenMenu: Boolean = false,
    @SerializedName("floor-plan")
    val floorPlan: FloorPlanConfig? = null,
    @SerializedName("filters_map")
    private val filters: FilterOrderConfig? = null,
    @SerializedName("is_login_and_password_same")
    val isLoginAndPasswordSame: Boolean = false,
    @SerializedName("hide_ep_power_link")
    val hideEPPowerLink: Boolean = false,
    @SerializedName("show_image_placeholders")
    val showImagePlaceholders: Boolean = true,
    @SerializedName("chat_socket_url")
    val chatSocketUrl: String? = null,
    @SerializedName("youtube_api_url")
    val youtubeApiUrl: String = "https://www.googleapis.com",
    @SerializedName("pinterest_url")
    val pinterestUrl: String = "https://www.pinterest.com"
) {
    // Transient on the delegate keeps Gson from treating the Lazy holder as a JSON field.
    @delegate:Transient
    val filterOrderConfig by lazy {
        // A missing filters_map key falls back to the shared default filter order.
        filters ?: FilterOrderConfig.DefaultFilterOrderConfig
    }

    // Computed once, so a later change to splashColorString does not change this value.
    val splashColor: Int? by lazy {
        splashColorString?.let {
            try {
                // A string such as "#FF0000" parses to a packed ARGB Int, and an unparsable one
                // makes parseColor throw, which yields null.
                Color.parseColor(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    // Bundles the two nullable uppercase flags, passed unchanged, including nulls.
    val titleUppercase by lazy {
        TitleMenuUppercase(
            connectionTitleUpper,
            scheduleTitleUpper,
        )
    }

    // A null config leaves every field as it is.
    fun updateFromConfig(config: Config?) {
        if (config != null) {
            // Each override is applied only when the incoming value is non-null, so partial
            // configs do not clear existing settings.
            config.serverCredentials?.let { serverCredentials = it }
            config.startAuthorization?.let { startAuthorization = it }
            durationSplash = durationSplash
            config.trackColors?.let { trackColors = it }
        }
    }

    companion object {
        private const val FILE_NAME = "config.json"

        fun prepareConfig(): CommonSettings {
            val context = EPApplication.epApp.applicationContext
            var buffer = ByteArray(0)
            try {
                context.assets.open(FILE_NAME).use { ins ->
                    buffer = ByteArray(ins.available())
                    ins.read(buffer)
                }
            } catch (e: IOException) {
                // On a read failure the error is only printed and the buffer stays empty.
                e.printStackTrace()
            }

            val contentAsString = buffer.toString(charset = Charsets.UTF_8)
            // Lenient mode accepts JSON that strict parsing rejects, Boolean fields are read
            // through BooleanSerializer, and HTML escaping is turned off.
            val gson = GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                .disableHtmlEscaping()
                .create()

            // Gson maps the JSON keys onto the constructor fields by their SerializedName values.
            return gson.fromJson(
                contentAsString,
                CommonSettings::class.java
            )
        }
    }
}
