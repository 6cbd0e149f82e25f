/*
 * Draws a map icon with a round-cornered badge over it into a new ARGB_8888 bitmap. renderBadge
 * sizes the badge from the style's text or, if there is none, its overlay bitmap. It places icon
 * and badge so the badge centre sits on the icon's anchor point, and allocates a bitmap just large
 * enough for both plus padding. The scaled icon is drawn first and the badge on top, and a density
 * can be stamped on the result. It returns null when the style has neither text nor overlay.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;

final class BadgeRenderer
{
    /**
     * Mutable float width and height pair, kept unrounded until the bitmaps are created.
     */
    static final class Size2
    {
        public Size2(float _width, float _height)
        {
            width = _width;
            height = _height;
        }

        @Override
        public final String toString()
        {
            return "Size{width=" + width + ", height=" + height + '}';
        }

        public float width;
        public float height;
    }

    /**
     * Builds a fresh bitmap on each call, or returns null for a style with no text and no overlay,
     * so callers must handle null.
     */
    static Bitmap renderBadge(BadgeStyle badgeStyle, boolean transferDensityToBitmap)
    {
        float badgeScaleFactor = badgeStyle.margin;
        Size2 iconSize = new Size2(badgeStyle.backgroundColor, badgeStyle.textColor);
        PointF iconAnchor = badgeStyle.position.anchor;
        float badgeWidth, badgeHeight;
        float strokeWidth;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(badgeStyle.typeface);
        textPaint.setColor(badgeStyle.strokeColor);
        textPaint.setTextSize(badgeScaleFactor * badgeStyle.textSize);
        // strokeWidthX2 adds one strokeWidth on each side of the text bounds.
        strokeWidth = badgeScaleFactor * badgeStyle.strokeWidth;
        float strokeWidthX2 = strokeWidth * 2;
        int pad = Math.round(badgeStyle.padding);
        PointF badgeAnchor, iconShift = new PointF(0, 0);
        if(badgeStyle.text != null)
        {
            //Badge with text
            Rect textBounds = new Rect();
            textPaint.getTextBounds(badgeStyle.text, 0, badgeStyle.text.length(), textBounds);
            badgeWidth = textBounds.width() + strokeWidthX2;
            float largestDimension = badgeWidth;
            badgeHeight = textBounds.height() + strokeWidthX2;
            // Widening to at least the height keeps a text badge from being narrower than it is
            // tall, so a radius of half the shorter side gives a pill or a circle. For example,
            // bounds 20x10 with stroke 2 give 24x14, while bounds 6x10 give 10x14, widened to
            // 14x14.
            if(largestDimension < badgeHeight)
            {
                largestDimension = badgeHeight;
            }
            badgeWidth = largestDimension;
        }
        else if(badgeStyle.overlay != null)
        {
            //Badge with icon
            final Rect overlayBounds = new Rect(0, 0, badgeStyle.overlay.getWidth(), badgeStyle.overlay.getHeight());
            // The overlay badge is half the scaled overlay size plus one stroke width, with no
            // squaring, so it can be wider or taller.
            badgeHeight = strokeWidth + overlayBounds.height() * badgeScaleFactor / 2.0f;
            badgeWidth = strokeWidth + overlayBounds.width() * badgeScaleFactor / 2.0f;
        }
        else
        {
            //Only icon
            return null;
        }

        // Both branches put the badge centre on the icon anchor, up to rounding. Here the badge's
        // left edge sits at pad and the icon moves right; otherwise the icon sits at pad and the
        // badge moves instead.
        if(iconAnchor.x == BadgePosition.bottomLeft.anchor.x)
        {
            //The icon is shifted to the right, the badge stays at the left edge
            iconShift.x = Math.round(badgeWidth / 2.0f - iconSize.width * iconAnchor.x) + pad;
            badgeAnchor = new PointF(pad, pad);
        }
        else
        {
            //The icon stays at the left edge, the badge is shifted to the right
            iconShift.x = pad;
            badgeAnchor = new PointF(Math.round(iconSize.width * iconAnchor.x - badgeWidth / 2.0f) + pad, pad);
        }

        // The same centring rule applies vertically; in the else branch badgeAnchor.y keeps the
        // pad set when it was created.
        if(iconAnchor.y == BadgePosition.bottomLeft.anchor.y)
        {
            //The icon goes to the top from the anchor point
            iconShift.y = pad;
            //Badge anchor is bellow the anchor point.
            badgeAnchor.y = Math.round(iconSize.height * iconAnchor.y - badgeHeight / 2.0f) + pad;
        }
        else
        {
            //The icon goes to the bottom from the anchor point
            iconShift.y = Math.round((badgeHeight / 2.0f) - iconSize.height * iconAnchor.y) + pad;
        }

        //Create the bitmap
        final Size2 bitmapSize = new Size2(
                badgeWidth / 2.0f + iconSize.width * Math.max(iconAnchor.x, 1.0f - iconAnchor.x) + 2 * pad,
                badgeHeight / 2.0f + iconSize.height * Math.max(iconAnchor.y, 1.0f - iconAnchor.y) + 2 * pad
        );
        // Each side is half the badge, plus the icon's larger part on either side of its anchor,
        // plus pad at both ends. For example, badge width 24, icon width 40, anchor x 0 and pad 2
        // give 12 + 40 + 4 = 56 pixels.
        final Bitmap output = Bitmap.createBitmap(
                Math.round(bitmapSize.width),
                Math.round(bitmapSize.height),
                Bitmap.Config.ARGB_8888
        );

        final Canvas canvas = new Canvas(output);

        //Draw the icon
        final Bitmap scaledIconBitmap = Bitmap.createScaledBitmap(
                badgeStyle.icon,
                Math.round(iconSize.width),
                Math.round(iconSize.height),
                true
        );
        final Paint iconPaint = new Paint();
        // The canvas draws straight into output, so this icon ends up under the badge drawn next.
        canvas.drawBitmap(
                scaledIconBitmap,
                iconShift.x,
                iconShift.y,
                iconPaint
        );

        //Draw the badge
        final RectF badgeRect = new RectF(
                badgeAnchor.x,
                badgeAnchor.y,
                badgeWidth + badgeAnchor.x,
                badgeHeight + badgeAnchor.y
        );

        final Paint backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(badgeStyle.shadowColor);

        if(badgeStyle.text != null)
        {
            Typeface tf = badgeStyle.typeface;
            Rect rect = new Rect(
                    Math.round(badgeRect.left),
                    Math.round(badgeRect.top),
                    Math.round(badgeRect.right),
                    Math.round(badgeRect.bottom)
            );

            // Half the shorter side fully rounds the ends; a 24x14 badge gets radius 7.
            float radius = Math.min(badgeRect.height(), badgeRect.width()) / 2.0f;
            canvas.drawRoundRect(badgeRect, radius, radius, backPaint);

            // getTextBounds overwrites rect with the text's own bounds around its baseline origin.
            // Subtracting their exact centre from the badge centre centres those bounds in the
            // badge.
            textPaint.getTextBounds(badgeStyle.text, 0, badgeStyle.text.length(), rect);
            textPaint.setTypeface(tf);

            canvas.drawText(
                    badgeStyle.text,
                    badgeRect.centerX() - rect.exactCenterX(),
                    badgeRect.centerY() - rect.exactCenterY(),
                    textPaint
            );
        }
        else
        {
            Bitmap overlayIconBitmap = badgeStyle.overlay;
            float radius = Math.min(badgeRect.height(), badgeRect.width()) / 2.0f;
            canvas.drawRoundRect(badgeRect, radius, radius, backPaint);

            final Paint whiteIconPaint = new Paint();
            whiteIconPaint.setAntiAlias(true);
            whiteIconPaint.setColor(Color.WHITE);
            // With a null source rect, the whole overlay is stretched to fill badgeRect.
            canvas.drawBitmap(
                    overlayIconBitmap,
                    null,
                    badgeRect,
                    whiteIconPaint
            );
        }
        if(transferDensityToBitmap)
        {
            // Density is only set when asked; the scale factor times the default density is rounded to an int.
            output.setDensity(Math.round(badgeScaleFactor * DisplayMetrics.DENSITY_DEFAULT));
        }

        return output;
    }
}
