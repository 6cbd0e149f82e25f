/*
 * Builds what is shown on a user's badges. It collects badge descriptions from AppDelegate and
 * turns each one into a list of BadgeView items: an optional photo, a styled text block, and bar
 * and QR code images. These are published with their categories through LiveData. The init block
 * starts collecting the badge list and then asks AppDelegate for badge data. configureViews builds
 * each badge off the main thread with prepareTextSpannableString and prepareBarView, and
 * changeSelectedBadge later searches the stored results to pick and save the selected badge.
 */
package com.teldelor.demo.barcode.badge

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.BadgeCategory
import com.teldelor.demo.models.badge.BadgeOptionField
import com.teldelor.demo.models.badge.BarCodeType
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import converter.BitmapConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.grandcentrix.tray.AppPreferences
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * The view building moves to Dispatchers.Default through withContext, while LiveData values are
 * set back on the main dispatcher that viewModelScope uses.
 */
class UserBadgeViewModel : ViewModel() {

    companion object {
        private val TAG = UserBadgeViewModel::class.java.simpleName
    }

    /**
     * The init collector replaces this list as badges are built, and changeSelectedBadge only
     * reads it, so it stays empty until a non-empty badge list arrives.
     */
    private var badgeViewsDescription: MutableList<BadgeDescription> = mutableListOf()
    private val _selectedBadge = MutableLiveData<BadgeDescription?>()
    val sharedPreferences by lazy { AppPreferences(EPApplication.epApp) }
    var imageHolderInitials: String = ""

    /**
     * getRelativeSizeSpan divides requested font sizes by this base, so 24 gives a scale of 1.5.
     */
    private val standardTextSize: Int = 16

    private val _badgeCategories = MutableLiveData<List<BadgeCategory>>()
    val badgeCategories: LiveData<List<BadgeCategory>>
        get() = _badgeCategories

    /**
     * Runs the request on Dispatchers.Default and ignores any result; in this class, badge data
     * arrives only through the badgeList collector started in init.
     */
    private suspend fun prepareBadge() {
        withContext(Dispatchers.Default) {
            AppDelegate.instance.requestBadgeDescription()
        }
    }

    /**
     * Returns null when AppDelegate has no user, and the caller then stores an empty view list.
     * The list keeps this order: photo, text, codes.
     */
    private suspend fun configureViews(
        badgeDescription: UserBadgeDescription
    ): List<BadgeView>? = withContext(Dispatchers.Default) {
        val user = AppDelegate.instance.user ?: return@withContext null

        val views = mutableListOf<BadgeView>()

        // The photo view carries only the account id, not an image.
        if (badgeDescription.photo) {
            views.add(BadgeView.Image(user.accountId))
        }

        views.add(
            BadgeView.StyledText(prepareTextSpannableString(badgeDescription, user))
        )

        try {
            // Codes are added only when the person has a bar code, and the converted number is
            // discarded. If either caught exception type occurs, it is recorded to Crashlytics and
            // logged, and the photo and text views are still returned.
            user.person?.barCode?.let {
                it.toLong()
                views.add(prepareBarView(badgeDescription, user.person!!))
            }
        } catch (e: NoSuchFieldException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, "", e)
        } catch (e: IllegalAccessException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, "", e)
        }

        return@withContext views
    }

    /**
     * Inserts word at spanStart and styles only the range from spanStart to spanEnd. Callers pass
     * words with a trailing space but end the range before it, so the space stays unstyled. When
     * options is null, the word is inserted with no style.
     */
    private fun addNewSpan(
        spannable: SpannableStringBuilder,
        options: BadgeOptionField?,
        word: String,
        spanStart: Int,
        spanEnd: Int,
        fontSwitch: Boolean = false,
        fontForceNormal: Boolean = false
    ) {
        spannable.insert(
            spanStart,
            word
        )

        options?.let {
            // The size is fixed at 24, so the word becomes 24 / 16 = 1.5 times the surrounding
            // text; the 1.0f fallback applies only for a size that is not positive.
            if (fontForceNormal) {
                spannable.setSpan(
                    RelativeSizeSpan(getRelativeSizeSpan(24) ?: 1.0f),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (fontSwitch) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE matters here and above: the next piece of text is often
            // inserted exactly at spanEnd, and exclusive spans do not grow to cover it. An
            // unparsable color is only logged, and the size and bold spans already set are kept.
            try {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(it.color)),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Unknown color ${it.color}")
            }
        }
    }

    /**
     * Builds the caption shown with the bar code. The color stays null when options or its color
     * is missing, empty or unparsable, and both margins default to 0.
     */
    private fun configureTextView(
        options: BadgeOptionField?,
        text: String
    ): BadgeView.Text {
        var color: Int? = null
        if (!options?.color.isNullOrEmpty()) {
            "text color: ${options?.color}"
            try {
                color = Color.parseColor(options!!.color)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Unknown color ${options?.color}")
            }
        }

        return BadgeView.Text(
            text,
            color,
            Margin(
                options?.marginTop ?: 0,
                options?.marginBottom ?: 0
            )
        )
    }

    /**
     * Maps a font size to a scale against standardTextSize: 24 gives 1.5f and 12 gives 0.75f.
     * Null, zero or negative sizes return null, so the caller picks its own fallback.
     */
    private fun getRelativeSizeSpan(fontSize: Int?): Float? {
        return if ((fontSize ?: 0) > 0) {

            "font size: $fontSize"

            fontSize!!.toFloat() / standardTextSize

        } else null
    }

    /**
     * BarCodeType decides which codes are built, and a code that is not requested is null in the
     * returned Codes. A failed encoding keeps that Code but leaves its bitmap null.
     */
    private fun prepareBarView(
        descriptions: UserBadgeDescription,
        user: AccountEntity
    ): BadgeView {

        val showQr = descriptions.code == BarCodeType.QR || descriptions.code == BarCodeType.Both
        val showBar = descriptions.code == BarCodeType.Bar || descriptions.code == BarCodeType.Both

        val qr = if (showQr) {
            // Without an external QR the code carries the URL-encoded account fields; exhibitor only when set
            val qrText = user.externalQR ?: listOfNotNull(
                "${user.id}",
                user.barCode?.toString() ?: "",
                user.gender ?: "",
                user.firstName ?: "",
                user.lastName ?: "",
                user.position ?: "",
                user.companyname ?: "",
                user.country ?: "",
                user.city ?: "",
                user.exhibitor?.toString(),
                user.email?.value ?: "",
                user.phone?.value ?: "",
                user.website?.value ?: ""
            ).joinToString(", ") {
                // URL encoding turns spaces into '+' and commas into %2C, so a field such as
                // "Smith, Jr" cannot be mistaken for the ", " separators; for example, "Ann Lee"
                // becomes "Ann+Lee".
                URLEncoder.encode("$it", "utf-8")
            }

            // Both codes are drawn at 1000 by 1000 pixels. A WriterException is logged and the
            // Code is still created, with a null bitmap.
            var qrCode: Bitmap? = null
            try {
                qrCode = generateBitmapCode(
                    qrText,
                    BarcodeFormat.QR_CODE,
                    1000,
                    1000
                )
            } catch (e: WriterException) {
                Log.e(TAG, "on show bar code", e)
            }
            Code(
                BarCodeType.QR,
                null,
                qrCode,
                descriptions.options.qr?.color
            )
        } else {
            null
        }


        val bar = if (showBar) {
            // The digits caption exists only when barCode is set, and it is styled with the bc
            // options.
            val barCodeTextView = user.barCode?.toString()?.let { configureTextView(descriptions.options.bc, it) }
            var barBitmap: Bitmap? = null
            try {
                barBitmap = generateBitmapCode(
                    user.barCode?.toString() ?: "",
                    BarcodeFormat.CODE_128,
                    1000,
                    1000
                )
            } catch (e: WriterException) {
                Log.e(TAG, "on show bar code", e)
            }

            Code(
                BarCodeType.Bar,
                barCodeTextView,
                barBitmap,
                descriptions.options.bc?.color
            )
        } else {
            null
        }

        // Either argument may be null: bar when the type is QR only, and qr when it is Bar only.
        return BadgeView.Codes(bar, qr)
    }

    /**
     * Builds up to three lines: gender and full name, then position "at" company, then country ",
     * " city, each section only when its flag is set. spanStart is the insertion cursor; each
     * section inserts at it and moves it past the word, and a line end jumps it to the builder's
     * end.
     */
    fun prepareTextSpannableString(
        badgeDescription: UserBadgeDescription,
        user: User
    ): SpannableStringBuilder {

        val textBuilder = SpannableStringBuilder(" ")
        var spanStart = 0

        if (badgeDescription.gender) {
            val gender = user.person?.gender ?: ""
            addNewSpan(
                textBuilder,
                badgeDescription.options.gender,
                "${gender} ",
                spanStart,
                gender.length,
                fontSwitch = true,
                fontForceNormal = true
            )
            // With gender "Mr", the builder goes from " " to "Mr  " with only [0,2) styled, then
            // becomes "Mr   " after the next insert, and the cursor moves to the end at 5.
            spanStart += gender.length
            textBuilder.insert(spanStart, " ")
            spanStart = textBuilder.length
        }

        if (badgeDescription.fullname) {
            val fullname = user.person?.title ?: ""
            addNewSpan(
                textBuilder,
                badgeDescription.options.fullname,
                "${fullname} ",
                spanStart,
                spanStart + fullname.length,
                fontSwitch = true,
                fontForceNormal = true
            )
            // Continuing with "Ann Lee": "Ann Lee " goes in at 5 and is styled [5,12). The line
            // break is inserted at 12, before the trailing space, and the cursor jumps to the end.
            spanStart += fullname.length
            textBuilder.insert(spanStart, "\n ")
            spanStart = textBuilder.length
        }

        if (badgeDescription.position) {
            val position = user.person?.position ?: ""
            addNewSpan(
                textBuilder,
                badgeDescription.options.position,
                position + " ",
                spanStart,
                spanStart + position.length
            )
            spanStart += position.length
            // The " at " joiner appears only when both position and company are shown. It uses the
            // position options, and the cursor stays mid-line so the company follows it.
            if (badgeDescription.companyname) {
                addNewSpan(
                    textBuilder,
                    badgeDescription.options.position,
                    " at " + " ",
                    spanStart,
                    spanStart + " at ".length
                )
                spanStart += " at ".length
            }
        }

        // The company is bold but, unlike gender and full name, not enlarged, and its line ends
        // with a break.
        if (badgeDescription.companyname) {
            val companyName = user.person?.companyname ?: ""
            addNewSpan(
                textBuilder,
                badgeDescription.options.companyname,
                companyName + " ",
                spanStart,
                spanStart + companyName.length,
                fontSwitch = true,
                fontForceNormal = false
            )
            spanStart += companyName.length
            textBuilder.insert(spanStart, "\n ")
            spanStart = textBuilder.length
        }

        if (badgeDescription.countryname) {
            val country = user.person?.country ?: ""
            addNewSpan(
                textBuilder,
                badgeDescription.options.countryname,
                country + " ",
                spanStart,
                spanStart + country.length
            )
            spanStart += country.length
            // As with " at ", the ", " joiner is added only when both country and city are shown,
            // and it takes the country options.
            if (badgeDescription.city) {
                addNewSpan(
                    textBuilder,
                    badgeDescription.options.countryname,
                    ", " + " ",
                    spanStart,
                    spanStart + ", ".length
                )
                spanStart += ", ".length
            }
        }

        // City is the last section, so the cursor is not moved and no line break follows.
        if (badgeDescription.city) {
            val city = user.person?.city ?: ""
            addNewSpan(
                textBuilder,
                badgeDescription.options.city,
                city + " ",
                spanStart,
                spanStart + city.length
            )
        }

        return textBuilder
    }

    /**
     * Null until changeSelectedBadge runs, and null again if it runs while no descriptions are
     * built.
     */
    val selectedBadge: LiveData<BadgeDescription?>
        get() = _selectedBadge

    val selectedBadgeId: Int?
        get() = selectedBadge.value?.id

    /**
     * Saves the id even when no built description has it; in that case the first description is
     * selected, or null when there are none. Setting value directly requires the main thread.
     */
    fun changeSelectedBadge(id: Int) {
        AppDelegate.instance.saveSelectedMyBadge(id)
        val badgeDescription = badgeViewsDescription.firstOrNull { it.id == id } ?: badgeViewsDescription.firstOrNull()
        _selectedBadge.value = badgeDescription
    }

    init {

        // Collection of badgeList is launched as a child coroutine before prepareBadge is called.
        viewModelScope.launch {
            AppDelegate.instance.badgeList.onEach { list ->
                if (!list.isNullOrEmpty()) {
                    // Each non-empty emission gets its own coroutine, so the collector does not
                    // wait for views to be built and two emissions can overlap. Null or empty
                    // lists leave the current badges unchanged.
                    viewModelScope.launch {
                        val descriptions = mutableListOf<BadgeDescription>()
                        val categories = mutableListOf<BadgeCategory>()
                        list.forEach { badgeDescription ->
                            if (badgeDescription != null) {
                                val configuredViews = configureViews(badgeDescription)
                                val color = badgeDescription.options.category?.color
                                // An empty background color is stored as null, so readers only
                                // need a null check.
                                val colorBackground = if (badgeDescription.color.isNullOrEmpty()) {
                                    null
                                } else {
                                    badgeDescription.color
                                }
                                // Defaults to true when the description has no category options.
                                val showAll = badgeDescription.options.category?.show ?: true
                                val groupName = badgeDescription.name ?: ""
                                descriptions.add(
                                    BadgeDescription(
                                        badgeDescription.id.toInt(),
                                        groupName,
                                        color,
                                        colorBackground,
                                        showAll,
                                        badgeDescription.image,
                                        configuredViews ?: listOf(),
                                    )
                                )

                                categories.add(
                                    BadgeCategory(
                                        categoryId = badgeDescription.categoryId,
                                        type = badgeDescription.type ?: "",
                                        name = badgeDescription.name ?: "",
                                        badgeId = badgeDescription.id.toInt(),
                                    )
                                )
                            }
                            // These steps run inside forEach, so the published categories and the
                            // selection are refreshed after each element from the growing lists. A
                            // saved badge id, when present, is chosen over the first description's
                            // id.
                            badgeViewsDescription = descriptions
                            _badgeCategories.value = categories
                            (
                                AppDelegate().savedMyBadgeId ?: badgeViewsDescription.firstOrNull()?.id
                            )?.let {
                                changeSelectedBadge(it)
                            }
                        }
                    }
                }
            }.launchIn(this)

            // Suspends until the request returns, while the collector launched above keeps
            // running.
            prepareBadge()
        }
    }

    /**
     * A WriterException from encode is not caught here; both callers in prepareBarView catch and
     * log it.
     */
    @Throws(WriterException::class)
    fun generateBitmapCode(
        data: String?,
        format: BarcodeFormat,
        imageWith: Int,
        imageHeight: Int
    ): Bitmap? {
        var bitmap: Bitmap? = null

        // Null data or a width or height that is not positive returns null without encoding.
        if (data!=null && imageHeight>0 &&  imageWith>0){
            try {
                val multiFormatWriter = MultiFormatWriter()
                val bitMatrix = multiFormatWriter.encode(
                    data,
                    format,
                    imageWith,
                    imageHeight
                )
                val converter = BitmapConverter()
                val bmp: Bitmap? = converter.toBitmap(bitMatrix)
                bitmap = bmp
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        // Also null when the converter yields null or an UnsupportedEncodingException was caught.
        return bitmap
    }
}
