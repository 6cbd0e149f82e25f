/*
 * Renders marker label text, optionally beside an icon, into one ARGB_8888 bitmap. Every call
 * shares the same static pixel dimensions: initDimensions sets them from a text size, and
 * createLabelBitmap falls back to a size of 13 when they were never set. createLabelBitmap trims
 * the input lines and wraps them with wrapText. It then measures the widest line to size the
 * bitmap, draws the lines and then the icon, and crops the result to the device's maximum texture
 * size. Typeface, label color and shadow come from the static settings in MarkerBitmaps.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Helper class to create labels for markers as Bitmaps.
 */
final class LabelBitmaps
{
    /**
     * A text size of 0 means no dimensions were set yet, which is exactly what createLabelBitmap
     * checks.
     */
    private static int labelTextSize = 0;
    private static int labelPadding = 0;
    private static int labelSpacing = 0;
    private static int labelOffset = 0;
    private static String labelText;

    /**
     * Initializes the label text size and spacing dimensions.
     *
     * @param textSize the label text size.
     */
    static void initDimensions( int textSize )
    {
        // Only the text size comes from the caller. Padding 5, spacing 3 and offset 6 are fixed,
        // and all four pass through DisplayUtils.toPixels.
        LabelBitmaps.labelTextSize = DisplayUtils.toPixels(textSize);
        LabelBitmaps.labelPadding = DisplayUtils.toPixels(5);
        LabelBitmaps.labelSpacing = DisplayUtils.toPixels(3);
        LabelBitmaps.labelOffset = DisplayUtils.toPixels(6);
    }

    /**
     * Automatically wraps text input.
     *
     * @param text     the {@link String} to wrap.
     * @param maxWidth maximum width in dp.
     * @param paint    the {@link Paint} input.
     * @return the newly wrapped {@link String}.
     */
    private static String wrapText(String text, int maxWidth, Paint paint)
    {
        // A maxWidth of 0 turns wrapping off and returns the text unchanged, without the trailing
        // newline that the wrapped form gets.
        if (maxWidth == 0)
        {
            return text;
        }

        maxWidth = DisplayUtils.toPixels(maxWidth);
        StringBuilder stringBuilder = new StringBuilder();
        String[] wordsArray = text.split(" ");
        List<String> stringList = new ArrayList<>();
        int stringSize = wordsArray.length;

        for (int i = 0; i < stringSize; i++)
        {
            wordsArray[i].trim();
        }

        for (int i = 0; i < wordsArray.length; i++)
        {
            String word = wordsArray[i];

            // Greedy fill: a word joins the line while the line plus the word measures within
            // maxWidth pixels. Each word is stored with a trailing space, which is how a non-empty
            // line is detected below.
            if (paint.measureText(stringBuilder.toString() + word) <= maxWidth)
            {
                stringBuilder.append(word).append(" ");

                if (i == wordsArray.length-1)
                {
                    stringList.add(stringBuilder.toString());
                }
            }
            else if (stringBuilder.toString().contains(" "))
            {
                // The word overflows a line that already holds words, so that line is closed and i
                // steps back so the same word starts the next line.
                stringList.add(stringBuilder.toString());
                stringBuilder = new StringBuilder();
                i--;
            }
            else
            {
                // The word alone is too wide, so characters come off its end until it measures
                // under maxWidth or only one is left. The stack restores their order. For example,
                // if only ABC of ABCDEFG fits, ABC becomes a line and DEFG is inserted as the next
                // word, to be split again if needed.
                Stack<Character> stack = new Stack<>();

                while (paint.measureText(word) >= maxWidth)
                {
                    if( word.length()  <= 1 ){
                        break;
                    }
                    char _char = word.charAt(word.length() - 1);
                    word = word.substring(0, word.length() - 1);
                    stack.push(_char);
                }

                stringList.add(stringBuilder.append(word).toString());
                stringBuilder = new StringBuilder();

                StringBuilder sb = new StringBuilder();
                while (!stack.isEmpty())
                {
                    sb.append(stack.pop());
                }
                String newString = sb.toString();

                if (!newString.isEmpty())
                {
                    // Builds an array one slot longer with every word after i shifted up one
                    // place, leaving slot i+1 free for the remainder.
                    String[] newWordsArray = new String[wordsArray.length + 1];
                    for (int j = 0; j < newWordsArray.length-1; j++)
                    {
                        newWordsArray[  j < (i+1) ? j : j+1 ] = wordsArray[j];
                    }

                    wordsArray = newWordsArray;
                    wordsArray[i+1] = newString;
                }
            }
        }

        // Blank lines are skipped and each line ends with a newline, so the result ends in one.
        // String.split in createLabelBitmap drops that trailing empty part.
        StringBuilder sb = new StringBuilder();

        for (String string : stringList) {
            if(string == null ||  string.isEmpty() || string.replace("\n", "").trim().isEmpty()) continue;
            sb.append(string);
            if (!string.contains("\n")) sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * Creates a new {@link Bitmap} for the given String and Bitmap icon.
     *
     * @param text     the {@link String} to convert to a Bitmap.
     * @param iconBmp  the {@link Bitmap} icon.
     * @param maxWidth the max width
     * @return the newly created {@link Bitmap} containing text and icon.
     */
    static Bitmap createLabelBitmap( String text, Bitmap iconBmp, int maxWidth )
    {
        if ( labelTextSize == 0 )
        {
            LabelBitmaps.labelTextSize = DisplayUtils.toPixels(13);
            LabelBitmaps.labelPadding = DisplayUtils.toPixels(5);
            LabelBitmaps.labelSpacing = DisplayUtils.toPixels(3);
            LabelBitmaps.labelOffset = DisplayUtils.toPixels(6);
        }

        final Paint textPaint = new Paint();
        textPaint.setAlpha(255);
        textPaint.setTextSize( LabelBitmaps.labelTextSize );
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setFakeBoldText( true );
        textPaint.setAntiAlias( true );
        if ( MarkerBitmaps.isShadowEnabled() )
        {
            textPaint.setShadowLayer( 5, 0, 0, Color.WHITE );
        }

        // Set optional typeface
        if ( MarkerBitmaps.getTypeface() != null )
        {
            textPaint.setTypeface( MarkerBitmaps.getTypeface() );
        }
        // Set optional label color
        if ( MarkerBitmaps.getLabelColor() != 0 )
        {
            textPaint.setColor(MarkerBitmaps.getLabelColor());
        }

        Rect textBounds;

        final StringBuilder sb = new StringBuilder();
        final String[] tempArr = text.split("\n");
        for(int i = 0; i < tempArr.length;i++){
            sb.append(tempArr[i].trim());
            if(i != tempArr.length-1 ) sb.append("\n");
        }

        text = wrapText( sb.toString(), maxWidth, textPaint );
        textBounds = new Rect();
        final String[] textParts = text.split("\n");
        final int numOfParts = textParts.length;
        final boolean multipartText = numOfParts > 1;

        if ( multipartText )
        {
            // With several lines, textBounds becomes the bounds of the widest one, so its height
            // covers only a single line. The bitmap height is therefore recomputed from the line
            // count further down.
            textBounds = new Rect();

            for ( final String line : textParts )
            {
                final Rect lineBounds = new Rect();
                textPaint.getTextBounds( line, 0, line.length(), lineBounds );
                if ( lineBounds.width() > textBounds.width() )
                {
                    textBounds = lineBounds;
                }
            }
        }
        else
        {
            textPaint.getTextBounds( text, 0, text.length(), textBounds);
        }

        Rect textBgRect;

        // The text area textBgRect starts after the icon and padding and is exactly as wide as the
        // text. Without an icon it spans the whole bitmap, so the padding falls roughly evenly
        // around the centred text.
        int combinedWidth = textBounds.width() + LabelBitmaps.labelPadding;
        int combinedHeight;
        if ( iconBmp != null )
        {
            combinedWidth += iconBmp.getWidth();
            combinedHeight = Math.max( iconBmp.getHeight(), textBounds.height() );
            textBgRect = new Rect( iconBmp.getWidth() + LabelBitmaps.labelPadding, 0, combinedWidth, combinedHeight );
        }
        else
        {
            combinedHeight = textBounds.height();
            textBgRect = new Rect( 0, 0, combinedWidth, combinedHeight );
        }

        // ascent is negative, so this is the full line height. For example, ascent -13 and descent
        // 4 give 17, and three lines need 3 * 17 + 4 = 55 px, or the icon height if that is
        // larger.
        final int lineHeight = (int) (textPaint.descent() - textPaint.ascent());
        if ( multipartText )
        {
            if ( iconBmp != null )
            {
                combinedHeight = Math.max( iconBmp.getHeight(), (int)( numOfParts * lineHeight ) + (int) textPaint.descent() );
            }
            else
            {
                combinedHeight =  ( numOfParts * lineHeight ) + (int) textPaint.descent();
            }
        }

        Bitmap combinedBitmap = Bitmap.createBitmap( combinedWidth, combinedHeight, Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas(combinedBitmap);

        // textBounds is relative to the baseline, so subtracting its centre from the text area's
        // centre gives the first baseline at which the measured bounds sit centred in textBgRect.
        // Later lines move down by lineHeight.
        float yPos = textBgRect.exactCenterY() - textBounds.exactCenterY();
        if ( multipartText )
        {
            float xPos = textBgRect.exactCenterX() - textBounds.exactCenterX();
            for ( final String line : text.split("\n") )
            {
                canvas.drawText(line, xPos, yPos, textPaint);
                yPos += lineHeight;
            }
        }
        else
        {
            canvas.drawText(text, textBgRect.exactCenterX() - textBounds.exactCenterX(), yPos, textPaint);
        }

        if ( iconBmp != null )
        {
            if ( multipartText )
            {
                // After the loop, yPos is the first baseline plus numOfParts * lineHeight. For
                // example, a first baseline of 13 with three lines of 17 gives 64, which puts the
                // icon top at 64 * 0.5 - 13 = 19. A single-line label puts the icon at the top.
                yPos = ( yPos * 0.5f ) - ( textBgRect.exactCenterY() - textBounds.exactCenterY() );
            }
            else
            {
                yPos = 0f;
            }
            canvas.drawBitmap(iconBmp, 0f, yPos, textPaint);
        }

        final int maxTexSize = DisplayUtils.queryMaxTextureSize();

        // Oversized bitmaps are cropped rather than scaled, keeping the top-left part up to the
        // maximum texture size.
        if ( combinedBitmap.getWidth() > maxTexSize )
        {
            combinedBitmap = Bitmap.createBitmap( combinedBitmap, 0, 0, maxTexSize, combinedBitmap.getHeight() );
        }

        if ( combinedBitmap.getHeight() > maxTexSize )
        {
            combinedBitmap = Bitmap.createBitmap( combinedBitmap, 0, 0, combinedBitmap.getWidth(), maxTexSize );
        }

        return combinedBitmap;
    }
}
