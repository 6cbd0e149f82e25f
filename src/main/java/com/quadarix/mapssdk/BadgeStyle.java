/*
 * Holds the values that describe how a badge is drawn: an icon with either text or an overlay
 * bitmap, text and stroke styling, shadow, typeface, position, margin and background color, all
 * copied once from a BadgeStyleBuilder.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Typeface;

final class BadgeStyle
{
    Bitmap icon;

    Bitmap overlay;

    String text;

    int textColor;

    float textSize;

    int strokeColor;

    float strokeWidth;

    float padding;

    int shadowColor;

    Typeface typeface;

    BadgePosition position;

    float margin;

    int backgroundColor;


    /**
     * Copies each builder field once, so reassigning a builder field later does not reach this
     * style, though bitmaps and typeface are shared references.
     */
    BadgeStyle(BadgeStyleBuilder builder)
    {
        this.icon = builder.icon;
        this.text = builder.text;
        this.strokeColor = builder.strokeColor;
        this.strokeWidth = builder.strokeWidth;
        this.padding = builder.padding;
        this.shadowColor = builder.shadowColor;
        this.typeface = builder.typeface;
        this.position = builder.position;
        this.textSize = builder.textSize;
        this.margin = builder.margin;
        this.overlay = builder.overlay;
        this.textColor = builder.textColor;
        this.backgroundColor = builder.backgroundColor;
    }
}
