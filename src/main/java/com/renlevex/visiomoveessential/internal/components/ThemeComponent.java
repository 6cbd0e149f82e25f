/*
 * Works out fourteen UI colors and exposes them through getters. At construction it reads the same
 * keys from the app's color resources into systemColors. When a BundleReadySignal carries the
 * bundle config, applyConfig chooses among built-in defaults, those resource colors and per-key
 * overrides from the config. It writes each chosen value through setColor, then broadcasts
 * ResourcesLoadedSignal. Until that signal is handled, every color field holds 0.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.internal.signals.BundleReadySignal;
import com.renlevex.visiomoveessential.internal.signals.ResourcesLoadedSignal;
import com.renlevex.visiomoveessential.internal.utils.JsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class ThemeComponent extends VgAfComponent {

  /**
   * Built-in hex colors keyed by config key. Its fourteen keys are also the only keys
   * applyColorOverrides looks up, and the map is read-only.
   */
  private static final Map<String, String> DEFAULT_COLORS;

  private int primaryColor;
  private int primaryDarkColor;
  private int primaryLightColor;
  private int accentColor;
  private int accentDarkColor;
  private int accentInverseColor;
  private int textPrimaryColor;
  private int textSecondaryColor;
  private int buttonEnabledColor;
  private int buttonEnabledInverseColor;
  private int buttonDisabledColor;
  private int buttonDisabledInverseColor;
  private int pinForegroundColor;
  private int pinBackgroundColor;

  /**
   * Same keys as DEFAULT_COLORS, with "#rrggbb" strings built from the app's color resources.
   */
  private HashMap<String, String> systemColors;

  /**
   * Instance field initializers run after super(...) returns and before the constructor body, so
   * this is set by the time loadSystemColors reads it.
   */
  public Context context = mStateMachine.getContext();
  /**
   * Only a version 2 config sets this. The value persists between configs and also steers
   * applyColorOverrides on the other-version path.
   */
  private boolean useSystemDefaults = false;


  static {
    HashMap<String, String> tmp = new HashMap<>();
    tmp.put("colorPrimary", "#f3f3f3");
    tmp.put("colorPrimaryDark", "#aaaeb3");
    tmp.put("colorPrimaryLight", "#ffffff");
    tmp.put("colorAccent", "#0dc7e7");
    tmp.put("colorAccentDark", "#0096b5");
    tmp.put("colorAccentInverse", "#ffffff");
    tmp.put("textColorPrimary", "#3b3f43");
    tmp.put("textColorSecondary", "#aaaeb3");
    tmp.put("buttonColorEnabled", "#7e868e");
    tmp.put("buttonColorEnabledInverse", "#ffffff");
    tmp.put("buttonColorDisabled", "#d4d8db");
    tmp.put("buttonColorDisabledInverse", "#ffffff");
    tmp.put("buildingNormalPinForeground", "#aaaeb3");
    tmp.put("buildingNormalPinBackground", "#ffffff");
    DEFAULT_COLORS = Collections.unmodifiableMap(tmp);
  }

  public ThemeComponent(VgAfStateMachine stateMachine, JSONObject parameters) throws JSONException {
    super(stateMachine, parameters);
    loadSystemColors();
  }

  @SuppressWarnings("WeakerAccess")
  @SignalHandler(signal = BundleReadySignal.class)
  public class ConfigSignalHandler extends VgAfSignalHandler {

    public void onConfigSignal(BundleReadySignal configReadySignal) {
      JSONObject config = JsonUtils.toJsonObject(configReadySignal.getBundle().getConfig());
      applyConfig(config);
    }

    @Override
    public void handleSignal(Object o) {
      onConfigSignal((BundleReadySignal) o);
    }
  }

  /**
   * Checks raw in this order. Containing "system" takes the resource color for the key if one
   * exists, else keeps defaultColor. Containing "#" parses raw itself, and containing "vg_" takes
   * fallBackColor. Anything else keeps defaultColor; e.g. "#ff0000" gives red.
   */
  private int resolveColor(int defaultColor, String key, String raw, int fallBackColor) {
    if (raw.contains("system")) { // Uses the system resource for this color
      if (systemColors.containsKey(key)) {
        defaultColor = Color.parseColor(systemColors.get(key));
      }
    } else if (raw.contains("#")) { // Uses the bundle color
      defaultColor = Color.parseColor(raw);
    } else if (raw.contains("vg_")) { // Uses the default color
      defaultColor = fallBackColor;
    }
    return defaultColor;
  }

  /**
   * Keys that match no case are ignored.
   */
  private void setColor(String key, int color) {
    switch (key) {
      case "colorPrimary":
        this.primaryColor = color;
        break;

      case "colorPrimaryDark":
        this.primaryDarkColor = color;
        break;

      case "colorPrimaryLight":
        this.primaryLightColor = color;
        break;

      case "colorAccent":
        this.accentColor = color;
        break;

      case "colorAccentDark":
        this.accentDarkColor = color;
        break;

      case "colorAccentInverse":
        this.accentInverseColor = color;
        break;

      case "textColorPrimary":
        this.textPrimaryColor = color;
        break;

      case "textColorSecondary":
        this.textSecondaryColor = color;
        break;

      case "buttonColorEnabled":
        this.buttonEnabledColor = color;
        break;

      case "buttonColorEnabledInverse":
        this.buttonEnabledInverseColor = color;
        break;

      case "buttonColorDisabled":
        this.buttonDisabledColor = color;
        break;

      case "buttonColorDisabledInverse":
        this.buttonDisabledInverseColor = color;
        break;

      case "buildingNormalPinForeground":
        this.pinForegroundColor = color;
        break;

      case "buildingNormalPinBackground":
        this.pinBackgroundColor = color;
        break;
    }
  }


  /**
   * Each value must be a string that Color.parseColor accepts.
   */
  private void applyColors(Map<String, String> colors) {
    for (Map.Entry<String, String> entry : colors.entrySet()) {
      setColor(entry.getKey(), Color.parseColor(entry.getValue()));
    }
  }

  /**
   * Only the "light" theme is read. Without it, the built-in defaults are applied, unless system
   * defaults are on; in that case the system colors that applyConfig already applied stay.
   */
  private void applyThemes(JSONObject siteConfig) {

    boolean isThemeApplied = false;

    JSONObject themes = siteConfig.optJSONObject("themes");
    if (themes != null) {
      JSONObject light = themes.optJSONObject("light");
      if (light != null) {
        isThemeApplied = true;
        applyColorOverrides(light);
      }
    }

    if (!isThemeApplied) {
      if (!useSystemDefaults) {
        applyColors(DEFAULT_COLORS);
      }
    }
  }

  private void applyColorOverrides(JSONObject colorsSource) {

    // Each key starts from its built-in default and becomes the system color when system defaults
    // are on. It then takes the config value if the config has one, so a key missing from the
    // config keeps that base. If reading the value throws JSONException, the error is printed and
    // the base color is kept.
    for (Map.Entry<String, String> entry : DEFAULT_COLORS.entrySet()) {
      String color = entry.getKey();
      String color_defaultValue = entry.getValue();
      int value = Color.parseColor(color_defaultValue);

      if (useSystemDefaults) {
        value = Color.parseColor(systemColors.get(color));
      }

      if (colorsSource != null) {
        if (colorsSource.has(color)) {
          try {
            String raw = colorsSource.getString(color);
            // The built-in default is the "vg_" fallback, so "vg_" restores it even when system
            // defaults are on.
            value = resolveColor(value, color, raw, Color.parseColor(color_defaultValue));
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
      setColor(color, value);
    }
  }

  private void applyConfig(JSONObject config) {
    if (config != null) {
      // Do we need to use SystemDefaults ?
      int configVersion = config.optInt("version");
      // Version 2 configs take their overrides from the "themes" block. Any other version,
      // including a missing one that optInt reads as 0, takes color keys from the top level of the
      // config.
      if (configVersion == 2) {
        useSystemDefaults = config.optBoolean("useSystemAsDefault");
        if (useSystemDefaults) {
          applyColors(systemColors);
        }
        applyThemes(config);
      } else {
        applyColorOverrides(config);
      }
    } else {
      applyColors(DEFAULT_COLORS);
    }

    // The signal is sent on every path, after the colors have been set.
    ResourcesLoadedSignal resourcesLoadedSignal = new ResourcesLoadedSignal();
    mStateMachine.sendBroadcast(resourcesLoadedSignal);
  }

  private void loadSystemColors() {
    systemColors = new HashMap<>();
    // toHexString of an opaque color gives eight hex digits with alpha first, and dropping two
    // leaves rrggbb; e.g. 0xFF112233 gives "ff112233", then "#112233".
    systemColors.put("colorPrimary", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_color_primary)).substring(2));
    systemColors.put("colorPrimaryDark", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_color_primary_dark)).substring(2));
    systemColors.put("colorPrimaryLight", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_color_primary_light)).substring(2));
    systemColors.put("colorAccent", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_color_accent)).substring(2));
    systemColors.put("colorAccentDark", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_color_accent_dark)).substring(2));
    systemColors.put("colorAccentInverse", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_color_accent_inverse)).substring(2));
    systemColors.put("textColorPrimary", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_text_color_primary)).substring(2));
    systemColors.put("textColorSecondary", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_text_color_secondary)).substring(2));
    systemColors.put("buttonColorEnabled", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_button_color_enabled)).substring(2));
    systemColors.put("buttonColorEnabledInverse", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_button_color_enabled_inverse)).substring(2));
    systemColors.put("buttonColorDisabled", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_button_color_disabled)).substring(2));
    systemColors.put("buttonColorDisabledInverse", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_button_color_disabled_inverse)).substring(2));
    systemColors.put("buildingNormalPinForeground", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_building_normal_pin_foreground_color)).substring(2));
    systemColors.put("buildingNormalPinBackground", "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.vme_building_normal_pin_background_color)).substring(2));
  }

  public int getPrimaryColor() {
    return primaryColor;
  }

  public int getPrimaryDarkColor() {
    return primaryDarkColor;
  }

  public int getPrimaryLightColor() {
    return primaryLightColor;
  }

  public int getAccentColor() {
    return accentColor;
  }

  public int getAccentDarkColor() {
    return accentDarkColor;
  }

  public int getAccentInverseColor() {
    return accentInverseColor;
  }

  public int getTextPrimaryColor() {
    return textPrimaryColor;
  }

  public int getTextSecondaryColor() {
    return textSecondaryColor;
  }

  public int getButtonEnabledColor() {
    return buttonEnabledColor;
  }

  public int getButtonDisabledColor() {
    return buttonDisabledColor;
  }

  public int getButtonDisabledInverseColor() {
    return buttonDisabledInverseColor;
  }

  public int getPinForegroundColor() {
    return pinForegroundColor;
  }

  public int getPinBackgroundColor() {
    return pinBackgroundColor;
  }

  @Override
  public void dispose() {
    super.dispose();
    // Color fields keep their last values; only the context, the state machine reference, the flag
    // and the system color map are reset.
    context = null;
    mStateMachine = null;
    useSystemDefaults = false;
    if (systemColors != null) {
      systemColors.clear();
      systemColors = null;
    }
  }
}
