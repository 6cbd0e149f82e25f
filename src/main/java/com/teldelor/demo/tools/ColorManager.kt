/*
 * Supplies the app's theme colors: each named color starts from a resource default in the Colors
 * enum and is replaced by the matching hex string from AppDelegate's trackColors config when that
 * string parses. Resolved values are cached in nullable backing fields, and clear() empties these
 * caches so the next read picks up a changed config; color5 skips the cache and resolves on every
 * read. Alongside these, helpers build ColorStateLists for buttons and checkable views, shift HSL
 * lightness or saturation, parse optional color strings and test whether a color is dark.
 */
package com.teldelor.demo.tools

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication

object ColorManager {
    private const val TAG = "ColorManager"

    /** Цвета по умолчанию */
    val color232952: Int = ContextCompat.getColor(EPApplication.epApp, R.color.c232952)
    val color232323: Int = ContextCompat.getColor(EPApplication.epApp, R.color.c232323)

    /**
     * A ColorStateList picks the first state set that matches, so an enabled view gets the first
     * color and any other state falls through to the empty set.
     */
    private val buttonStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf()
    )

    /**
     * Order matters: a checked view takes the first color even when disabled, then disabled views
     * take the second, and the empty set catches everything else.
     */
    private val selectableColorStates = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf()
    )

    /**
     * With no second color, both states share colorPrimary, e.g. buttonColorStates(red) gives red
     * whether enabled or disabled.
     */
    fun buttonColorStates(colorPrimary: Int, color: Int? = null) = ColorStateList(buttonStates,
        intArrayOf(colorPrimary, color ?: colorPrimary))

    /**
     * Colors line up with selectableColorStates: checked gets colorPrimary, disabled gets
     * colorDisabled, and the remaining states get colorSecondary.
     */
    fun selectableColors(colorPrimary: Int, colorSecondary: Int, colorDisabled: Int = Color.LTGRAY)
            = ColorStateList(selectableColorStates, intArrayOf(colorPrimary, colorDisabled, colorSecondary))

    /**
     * Darkens by lowering HSL lightness by 0.12, e.g. lightness 0.50 becomes 0.38.
     */
    fun changeColorLight(color: Int): Int = changeColorLight(color, -.12f)

    /**
     * Converts to HSL, shifts lightness by diff and converts back; a positive diff lightens, a
     * negative one darkens.
     */
    fun changeColorLight(color: Int, diff: Float): Int {
        val alpha = Color.alpha(color)
        val tempColor = floatArrayOf(0.0f, 0.0f, 0.0f)
        ColorUtils.colorToHSL(color, tempColor)
        // Clamps into [0, 1], so lightness 0.05 with diff -0.12 becomes 0 rather than a negative
        // value.
        tempColor[2] = Math.min(Math.max(0.0f, tempColor[2] + diff), 1.0f)
        // HSLToColor yields an opaque color, so the source alpha is put back to keep translucent
        // colors translucent.
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(tempColor), alpha)
    }

    /**
     * Same steps as changeColorLight but on saturation, index 1 of the HSL array; the result is
     * also clamped to [0, 1] and keeps the source alpha.
     */
    fun changeColorSaturation(color: Int, diff: Float): Int {
        val alpha = Color.alpha(color)
        val tempColor = floatArrayOf(0.0f, 0.0f, 0.0f)
        ColorUtils.colorToHSL(color, tempColor)
        tempColor[1] = Math.min(Math.max(0.0f, tempColor[1] + diff), 1.0f)
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(tempColor), alpha)
    }

    /**
     * Returns null both for a null input and for any string Color.parseColor rejects, so callers
     * can fall back with the elvis operator.
     */
    fun parseColorOptional(text: String?): Int? = try { if (text!=null) Color.parseColor(text) else null } catch (e: Exception) { null }

    /**
     * Drops every cached color so the next getter call re-reads the defaults and the current
     * config.
     */
    fun clear() {
        mPrimaryTintColor = null
        mPrimaryFontColor = null
        mSecondaryTintColor = null
        mSecondaryFontColor = null
        mThirdTintColor = null
        mThirdFontColor = null

        mMenuBackground = null
        mMenuBackgroundSelected = null
        mMenuSectionBackground = null
        mMenuSectionHeaderText = null
        mMenuText = null
        mMenuTextSelected = null
    }

    /**
     * Uses relative luminance from 0 for black to 1 for white, so black counts as dark and white
     * does not.
     */
    fun isColorDark(color: Int): Boolean {
        return ColorUtils.calculateLuminance(color) < 0.5
    }

    /**
     * Cache for color1; null means not yet resolved or cleared by clear().
     */
    private var mPrimaryTintColor: Int? = null
    val color1: Int
        get() {
            // First read takes the resource default, then overrides it with
            // trackColors.primaryTint if the config, the colors block and that entry are all
            // present.
            if (mPrimaryTintColor == null) {
                mPrimaryTintColor = Colors.PrimaryTint.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.primaryTint?.let {
                        try {
                            // An unparseable string is ignored, leaving the default in place.
                            mPrimaryTintColor = Color.parseColor(it)
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                }
            }
            // Safe to assert non-null because the default was assigned above before any override.
            return mPrimaryTintColor!!
        }

    private var mSecondaryTintColor: Int? = null
    val color2: Int
        get() {
            // Same resolution as color1, using secondaryTint.
            if (mSecondaryTintColor == null) {
                mSecondaryTintColor = Colors.SecondaryTint.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.secondaryTint?.let {
                        try {
                            mSecondaryTintColor = Color.parseColor(it)
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                }
            }
            return mSecondaryTintColor!!
        }

    private var mThirdTintColor: Int? = null
    val color3: Int
        get() {
            // Same resolution as color1, using thirdTint.
            if (mThirdTintColor == null) {
                mThirdTintColor = Colors.ThirdTint.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.thirdTint?.let {
                        try {
                            mThirdTintColor = Color.parseColor(it)
                        } catch (ignored: IllegalArgumentException) {}
                    }
                }
            }
            return mThirdTintColor!!
        }

    private var mPrimaryFontColor: Int? = null
    val color4: Int
        get() {
            // Same resolution as color1, using primaryFont.
            if (mPrimaryFontColor == null) {
                mPrimaryFontColor = Colors.PrimaryFont.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.primaryFont?.let {
                        try {
                            mPrimaryFontColor = Color.parseColor(it)
                        } catch (ignored: IllegalArgumentException) {}
                    }
                }
            }
            return mPrimaryFontColor!!
        }

    private var mSecondaryFontColor: Int? = null
    val color5: Int
        get() {
            // No null check here, so the default and the config are read again on every access,
            // and clear() has no effect on this value.
            mSecondaryFontColor = Colors.SecondaryFont.color
            AppDelegate.instance.config?.trackColors?.let { tc->
                tc.secondaryFont?.let {
                    try {
                        mSecondaryFontColor = Color.parseColor(it)
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
            }

            return mSecondaryFontColor!!
        }

    private var mThirdFontColor: Int? = null
    val color6: Int
        get() {
            // Same resolution as color1, using thirdFont.
            if (mThirdFontColor == null) {
                mThirdFontColor = Colors.ThirdFont.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.thirdFont?.let {
                        try {
                            mThirdFontColor = Color.parseColor(it)
                        } catch (ignored: IllegalArgumentException) {}
                    }
                }
            }
            return mThirdFontColor!!
        }

    /**
     * Builds a new list on each access in the order color1 to color6, triggering each getter's
     * lazy resolution.
     */
    val colors
    get() = listOf(color1, color2, color3, color4, color5, color6)

    //Menu
    private var mMenuBackground: Int? = null
    val menuBackground: Int
        get() {
            // Menu colors follow the same default-then-override pattern, but a rejected config
            // string is logged rather than silently ignored.
            if (mMenuBackground == null) {
                mMenuBackground = Colors.MenuBackground.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.menuBackground?.let {
                        try {
                            mMenuBackground = Color.parseColor(it)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "menuBackground", e)
                        }
                    }
                }
            }
            return mMenuBackground!!
        }

    private var mMenuSectionHeaderText: Int? = null
    val menuSectionHeaderText: Int
        get() {
            // Default comes from MenuSectionHeaderText, which is white; override from the config's
            // menuSectionHeaderText.
            if (mMenuSectionHeaderText == null) {
                mMenuSectionHeaderText = Colors.MenuSectionHeaderText.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.menuSectionHeaderText?.let {
                        try {
                            mMenuSectionHeaderText = Color.parseColor(it)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "menuSectionHeaderText", e)
                        }
                    }
                }
            }
            return mMenuSectionHeaderText!!
        }

    private var mMenuBackgroundSelected: Int? = null
    val menuBackgroundSelected: Int
        get() {
            // Default comes from MenuBackgroundSelected, which shares the primary tint resource;
            // override from menuBackgroundSelected.
            if (mMenuBackgroundSelected == null) {
                mMenuBackgroundSelected = Colors.MenuBackgroundSelected.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.menuBackgroundSelected?.let {
                        try {
                            mMenuBackgroundSelected = Color.parseColor(it)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "menuBackgroundSelected", e)
                        }
                    }
                }
            }
            return mMenuBackgroundSelected!!
        }

    private var mMenuSectionBackground: Int? = null
    val menuSectionBackground: Int
        get() {
            // Default comes from MenuSectionBackground; override from menuSectionBackground.
            if (mMenuSectionBackground == null) {
                mMenuSectionBackground = Colors.MenuSectionBackground.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.menuSectionBackground?.let {
                        try {
                            mMenuSectionBackground = Color.parseColor(it)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "menuSectionBackground", e)
                        }
                    }
                }
            }
            return mMenuSectionBackground!!
        }

    private var mMenuText: Int? = null
    val menuText: Int
        get() {
            // Default comes from MenuText; override from menuText.
            if (mMenuText == null) {
                mMenuText = Colors.MenuText.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.menuText?.let {
                        try {
                            mMenuText = Color.parseColor(it)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "menuText", e)
                        }
                    }
                }
            }
            return mMenuText!!
        }

    private var mMenuTextSelected: Int? = null
    val menuTextSelected: Int
        get() {
            // Default comes from MenuTextSelected; override from menuTextSelected.
            if (mMenuTextSelected == null) {
                mMenuTextSelected = Colors.MenuTextSelected.color
                AppDelegate.instance.config?.trackColors?.let { tc->
                    tc.menuTextSelected?.let {
                        try {
                            mMenuTextSelected = Color.parseColor(it)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "menuTextSelected", e)
                        }
                    }
                }
            }
            return mMenuTextSelected!!
        }


    /**
     * цвета по умолчанию
     */
    enum class Colors private constructor(colorId: Int) {

        /**
         * Several constants share one resource, so they start equal until the config overrides
         * them separately.
         */
        PrimaryTint(R.color.primary_tint_color),
        SecondaryTint(R.color.secondary_tint_color),
        ThirdTint(R.color.third_tint_color),

        PrimaryFont(R.color.primary_font_color),
        SecondaryFont(R.color.secondary_font_color),
        ThirdFont(R.color.third_font_color),

        LoginButtonBackground(R.color.primary_tint_color),
        LoginButtonText(R.color.white),
        RegisterButtonBackground(R.color.primary_tint_color),
        RegisterButtonText(R.color.white),

        MenuBackground(R.color.primary_tint_color),
        MenuSectionHeaderText(R.color.white),
        MenuSectionBackground(R.color.primary_tint_color),
        MenuText(R.color.white),
        MenuBackgroundSelected(R.color.primary_tint_color),
        MenuTextSelected(R.color.white);

        /**
         * Each constant resolves its resource when the enum class is initialized, using the
         * application context, so the value is fixed for the process.
         */
        val color: Int = ContextCompat.getColor(EPApplication.epApp.applicationContext, colorId)

    }
}
