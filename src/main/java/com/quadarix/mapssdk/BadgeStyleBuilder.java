/*
 * Collects badge styling, giving every field a default and turning it into a BadgeStyle through
 * build(). The two constructors choose text or an overlay bitmap as the badge content, and the
 * setters return the builder for chaining.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

final class BadgeStyleBuilder
{
    Bitmap icon;

    Bitmap overlay;

    String text;

    int textColor = LocationDisplayRule.defaultColor();

    float textSize;

    int strokeColor = Color.WHITE;

    float strokeWidth = 4;

    float padding = 0;

    int shadowColor = Color.DKGRAY;

    Typeface typeface = Typeface.createFromFile("/system/fonts/DroidSans.ttf");

    BadgePosition position = BadgePosition.topRight;

    float margin;

    int backgroundColor = LocationDisplayRule.defaultColor();


    BadgeStyleBuilder(Bitmap icon, String text)
    {
        this.icon = icon;
        this.text = text;

        textSize = 10;
        // Margin is one density-independent pixel in screen pixels, read from the density
        // DisplayUtils last stored, so it is 1 until a DisplayUtils instance has read the display
        // metrics.
        margin = DisplayUtils.getDensity();
    }


    BadgeStyleBuilder(Bitmap icon, Bitmap overlay)
    {
        this.icon = icon;
        this.overlay = overlay;

        textSize = 10;
        margin = DisplayUtils.getDensity();
    }


    final BadgeStyleBuilder setTextColor(int textColor) {
        // A value of 0 leaves the current color unchanged, so passing 0 keeps the default.
        if (textColor == 0)
            return this;
        this.textColor = textColor;
        return this;
    }


    final BadgeStyleBuilder setBackgroundColor(int backgroundColor) {
        if (backgroundColor == 0)
            return this;
        this.backgroundColor = backgroundColor;
        return this;
    }


    final BadgeStyle build() {
        return new BadgeStyle(this);
    }
}
