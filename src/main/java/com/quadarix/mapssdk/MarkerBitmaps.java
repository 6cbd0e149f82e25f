/*
 * Builds marker bitmaps, bitmap descriptors and MarkerOptions from a LocationDisplayRule and a
 * location's own icon info. createMarkerBitmap and createMarkerBitmapInfo pick the icon source the
 * same way: a non-empty iconInfo on the location wins over the display rule. A bitmap is then
 * resized with scaleBitmap; otherwise a drawable resource is rendered by createBitmapFromResource.
 * createMarkerBitmapInfo also settles icon and label visibility and renders labels through
 * LabelBitmaps. It returns a MarkerBitmapInfo whose type selects the anchors that
 * createMarkerOptions and applyMarkerAnchor apply. The typeface, label color and shadow flag kept
 * here are static, and LabelBitmaps reads them for every label.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import maps.MapCamera;

final class MarkerBitmaps
{
	static final String TAG = "f";

    /**
     * Shared by every label: a null typeface keeps the Paint default, a label color of 0 keeps the
     * text black, and shadows stay on until turned off.
     */
    private static Typeface typeface;
    private static int labelColor;
    private static boolean shadowEnabled = true;
    

    /**
     * <p> Creates an icon descriptor for the given LocationDisplayRule.
     * Returns null if the context is null. </p>
     *
     * @param displayRule the display rule.
     * @param context     the context.
     * @return the icon descriptor for the given LocationDisplayRule.
     */
    static BitmapDescriptor createIconDescriptor(LocationDisplayRule displayRule, Context context)
    {
    	// Returns null only when context is null. Otherwise the bitmap is built from the display
    	// rule alone, so displayRule must not be null.
    	BitmapDescriptor descriptor = null;

        if ( context != null)
        {
            int width = displayRule.getIconWidth();
            int height = displayRule.getIconHeight();
            // When both sizes are 0, the rule gives no size: the default square size is used and
            // the icon's aspect ratio is kept, so one side may come out smaller.
            final boolean useDefaultSize = ( width == 0 && height == 0 );

            if ( useDefaultSize )
            {
                width = height = LocationDisplayRule.getDefaultIconSize();
            }

        	int iconResourceId = displayRule.getIconResourceId();
            int iconTintColor = displayRule.getIconTintColor();
        	displayRule.isIconAVectorDrawable();
            // Drawable rules always render the resource. Otherwise the rule's bitmap is used,
            // falling back to the resource when the bitmap is null.
            final Bitmap icon = displayRule.isIconADrawable() ? null : displayRule.getIcon();
            final Bitmap b = ( icon != null )
                    ? scaleBitmap( icon, icon.getWidth(), icon.getHeight(), width, height, useDefaultSize )
                    : createBitmapFromResource( iconResourceId, iconTintColor, width, height, useDefaultSize );
            descriptor = BitmapDescriptorFactory.fromBitmap(b);
        }

        return descriptor;
    }

    /**
     * Gets the label color.
     *
     * @return the label color.
     */
    static int getLabelColor()
    {
        return labelColor;
    }

    /**
     * Gets the shadow flag.
     *
     * @return true if the shadow is enabled.
     */
    static boolean isShadowEnabled()
    {
        return shadowEnabled;
    }

    /**
     * Sets the label text size.
     *
     * @param textSize size of the text.
     */
    static void setLabelTextSize( int textSize )
    {
        // Also resets padding, spacing and offset, because initDimensions sets them all.
        LabelBitmaps.initDimensions(textSize);
    }

    /**
     * Creates a Bitmap for the given LocationDisplayRule and Location.
     *
     * @param displayRule   {@link LocationDisplayRule} The default display rule of the LocationDisplay
     * @param location      {@link MPLocation} The location of the Marker associated with Bitmap
     * @param disableRule   boolean value for enabling/disabling display rule of the {@link LocationView}
     * @return {@link Bitmap}
     */
    static Bitmap createMarkerBitmap( LocationDisplayRule displayRule, MPLocation location, boolean disableRule )
    {
    	// Returns only the icon bitmap, or null when there is neither a bitmap nor a non-zero
    	// resource id.
    	int drawableId = R.drawable.misdk_default_marker;
    	Bitmap bmp = null;
    	boolean isIconADrawable = false;
    	boolean isIconAVectorDrawable = false;
        int locationIconWidth = 0;
        int locationIconHeight = 0;
        boolean useDefaultSize = false;
        int iconColor = 0;
        boolean foundLocationIcon = false;

        MPIconInfo iconInfo = null;

        // With disableRule set, the location's icon info is skipped and the display rule alone
        // decides. createMarkerBitmapInfo, by contrast, still reads iconInfo in that case.
        if (location != null && !disableRule)
        {
            iconInfo = location.iconInfo;

            if (iconInfo != null && !iconInfo.isEmpty())
            {
                foundLocationIcon = true;

                // hasFlag(24) decides whether iconInfo.bitmap is ignored in favour of resourceId,
                // and hasFlag(16) feeds isIconAVectorDrawable.
                isIconADrawable = iconInfo.hasFlag( 24 );
                drawableId = iconInfo.resourceId;
                isIconAVectorDrawable = iconInfo.hasFlag( 16 );
                if ( !isIconADrawable )
                {
                    bmp = iconInfo.bitmap;
                }

                locationIconWidth = iconInfo.width;
                locationIconHeight = iconInfo.height;
                useDefaultSize = ( locationIconWidth == 0 && locationIconHeight == 0 );

                if ( useDefaultSize )
                {
                    locationIconWidth = locationIconHeight = LocationDisplayRule.getDefaultIconSize();
                }

                // The location's tint applies only to drawable or vector icons that also have flag
                // 128. Otherwise iconColor stays 0, which means no tint.
                if ( isIconADrawable || isIconAVectorDrawable  )
                {
                    if ( iconInfo.hasFlag( 128 ) )
                    {
                        iconColor = iconInfo.tintColor;
                    }
                }
            }
        }

        // Falls back to the display rule, whose tint color is used without any flag check.
        if ( !foundLocationIcon )
        {
            isIconADrawable = displayRule.isIconADrawable();
            drawableId = displayRule.getIconResourceId();
            isIconAVectorDrawable = displayRule.isIconAVectorDrawable();
            if ( !isIconADrawable )
            {
                bmp = displayRule.getIcon();
            }

            locationIconWidth = displayRule.getIconWidth();
            locationIconHeight = displayRule.getIconHeight();

            useDefaultSize = ( locationIconWidth == 0 && locationIconHeight == 0 );

            if ( useDefaultSize )
            {
                locationIconWidth = locationIconHeight = LocationDisplayRule.getDefaultIconSize();
            }

            iconColor = displayRule.getIconTintColor();
        }

        // A bitmap wins over the resource and is only resized here.
        if ( bmp != null )
        {
            final int bmpWidth = bmp.getWidth();
            final int bmpHeight = bmp.getHeight();
            bmp = scaleBitmap( bmp, bmpWidth, bmpHeight, locationIconWidth, locationIconHeight, useDefaultSize );
        }
        else if ( drawableId != 0  )
    	{
    		bmp = createBitmapFromResource( drawableId, iconColor, locationIconWidth, locationIconHeight, useDefaultSize );
    	}

        return bmp;
    }

    /**
     * Creates a {@link Bitmap} from the given drawable resource.
     *
     * @param drawableId    the drawable resource id
     * @param iconColor     {@link Integer} tint color, or 0 for none
     * @param width         {@link  Integer} The width of the Bitmap to create.
     * @param height        {@link  Integer} The height of the Bitmap to create.
     * @param useDefaultSize  {@link  Boolean} keep the drawable's aspect ratio within the given size
     * @return {@link Bitmap}, or null if there is no context or drawable
     */
    static Bitmap createBitmapFromResource( int drawableId, int iconColor, int width, int height, boolean useDefaultSize)
    {
        // Returns null when there is no app context or no drawable comes back. An id that names no
        // resource makes getDrawable throw Resources.NotFoundException instead.
        Context context = QuadaRix.getAppContext();

        if ( context == null )
        {
            return null;
        }

        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable( drawableId, context.getTheme() );

        if ( drawable == null )
        {
            return null;
        }

        // Colorize icons
        if ( iconColor != 0 )
        {
        	DrawableCompat.setTint(drawable, iconColor);
        }

        Bitmap bmp;

        // In the default-size case, the side whose half-gap to the target is smaller keeps its
        // target length, and the other side follows the drawable's ratio. For example, a 48x48
        // target and a 24x32 intrinsic size give half-gaps of 12 and 8, so the height stays 48 and
        // the width becomes 48 * 24 / 32 = 36.
        if ( useDefaultSize )
        {
            int iw = drawable.getIntrinsicWidth();
            int ih = drawable.getIntrinsicHeight();
            float dw = (float) iw;
            float dh = (float) ih;

            if ( ( width - iw) >> 1 < ( height - ih ) >> 1 )
            {
                height = (int) ( width * ( dh / ( dw * 1.0f ) ) );
            }
            else
            {
                width = (int) ( height * ( dw / ( dh * 1.0f ) ) );
            }
        }

        // Both sizes must be positive, since Bitmap.createBitmap rejects zero. The drawable is
        // stretched to fill the bitmap, so its aspect ratio is kept only in the default-size case.
        bmp = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas( bmp );
        drawable.setBounds( 0, 0, canvas.getWidth(), canvas.getHeight() );
        drawable.draw( canvas );

        return bmp;
    }

    /**
     * Creates the {@link MarkerBitmapInfo} describing the icon and/or label of a marker.
     *
     * @param displayRule   {@link LocationDisplayRule} The default display rule of the LocationDisplay
     * @param location      {@link MPLocation} The location of the Marker associated with Bitmap
     * @param poiTypeLabel  text that replaces {@link MPConstants#POI_TYPE_LABEL_PATTERN} in the label
     * @param venueTypeLabel text that replaces {@link MPConstants#VENUE_TYPE_LABEL_PATTERN} in the label
     * @param disableRule   boolean value for enabling/disabling display rule of the {@link LocationView}
     * @return               {@link MarkerBitmapInfo}
     */
    static MarkerBitmapInfo createMarkerBitmapInfo( LocationDisplayRule displayRule, MPLocation location, String poiTypeLabel, String venueTypeLabel, boolean disableRule )
    {
    	// Gives type 0 for an icon with a label, type 1 for an icon only and type 2 for a label
    	// only. It returns null when nothing can be shown, or when the icon resource of an
    	// icon-and-label marker yields no bitmap.
    	int drawableId = R.drawable.misdk_default_marker;
    	Bitmap bmp = null;
    	boolean isIconADrawable = false;
    	boolean isIconAVectorDrawable = false;
        int locationIconWidth = 0;
        int locationIconHeight = 0;
        float locationIconAnchorX = 0.5f;
        float locationIconAnchorY = 0.5f;
        int iconColor = 0;
        boolean foundLocationIcon = false;
        // Visibility starts from the display rule. The location's own DisplayRule may override it
        // below, but only when disableRule is false.
        boolean hasIcon = displayRule.isIconShown();
        boolean hasLabel = displayRule.isShowLabel();
        String labelString = null;
        Bitmap labelBmpWIcon = null;
        Bitmap labelBmpNoIcon = null;
        MPIconInfo iconInfo = null;

        if (location != null)
        {
        	if (!disableRule) {
        		if (location.hasLocationData()) {
        			DisplayRule dispRule = location.locationData.displayRule;
        			if (dispRule != null) {
        				// A null visible counts as visible. Without an explicit iconVisible, the
        				// icon is forced on even when the display rule hides it. When labelVisible
        				// is set, it replaces the rule's label setting.
        				if (dispRule.visible == null || dispRule.visible) {

        					if (dispRule.iconVisible != null) {
        						hasIcon = dispRule.iconVisible;
        					}
        					else if (!hasIcon) {
        						hasIcon = true;
        					}

        					if (dispRule.labelVisible != null) {
        						hasLabel = dispRule.labelVisible;
        					}
        				}
        				else {
        					// Marker is specifically set not visible. Don't show icon or label
        					hasIcon = false;
        					hasLabel = false;
        				}

        				// A suppressed label stays hidden whatever the flags say, but this check
        				// runs only when the location carries a DisplayRule.
        				if(location.isLabelSuppressed()){
                            hasLabel = false;
                        }

        			}
        		}
        	}

            // The icon source is read from the location even when disableRule is set, and in this
            // path the anchors also come from iconInfo.
            iconInfo = location.iconInfo;

            if (iconInfo != null && !iconInfo.isEmpty())
            {
                foundLocationIcon = true;

                isIconADrawable = iconInfo.hasFlag( 24 );
                drawableId = iconInfo.resourceId;
                isIconAVectorDrawable = iconInfo.hasFlag( 16 );
                if ( !isIconADrawable )
                {
                    bmp = iconInfo.bitmap;
                }

                locationIconWidth = iconInfo.width;
                locationIconHeight = iconInfo.height;

                locationIconAnchorX = iconInfo.anchorU;
                locationIconAnchorY = iconInfo.anchorV;

                if ( isIconADrawable || isIconAVectorDrawable  )
                {
                    if ( iconInfo.hasFlag( 128 ) )
                    {
                        iconColor = iconInfo.tintColor;
                    }
                }
            }
        }

        if ( !foundLocationIcon )
        {
            isIconADrawable = displayRule.isIconADrawable();
            drawableId = displayRule.getIconResourceId();
            isIconAVectorDrawable = displayRule.isIconAVectorDrawable();
            if ( !isIconADrawable )
            {
                bmp = displayRule.getIcon();
            }

            locationIconWidth = displayRule.getIconWidth();
            locationIconHeight = displayRule.getIconHeight();

            locationIconAnchorX = displayRule.getIconAnchorU();
            locationIconAnchorY = displayRule.getIconAnchorV();

            iconColor = displayRule.getIconTintColor();
        }

        // A drawable icon or a bitmap icon counts as present only when
        // visibility allows it.
        if ( hasIcon && ( bmp != null || isIconADrawable ) )
        {
            // Marker has icon and might also have a label
            hasIcon = true;
        }
        else
        {
            // No icon to create
            hasIcon = false;
        }

        // Build the label text from the display rule's label template
        if ( hasLabel )
        {
            // The label template comes from the display rule. The two placeholder patterns are
            // replaced by the given texts, or removed when those texts are null.
            labelString = displayRule.getPoiTypeDisplayRuleLabel();

            if ( labelString != null )
            {
                final Pattern poiTypeLabelPattern = MPConstants.POI_TYPE_LABEL_PATTERN;
                final Pattern venueTypeLabelPattern = MPConstants.VENUE_TYPE_LABEL_PATTERN;
                Matcher matcher = poiTypeLabelPattern.matcher( labelString );
                labelString = matcher.replaceAll( poiTypeLabel == null ? "" : poiTypeLabel );
                matcher = venueTypeLabelPattern.matcher( labelString );
                labelString = matcher.replaceAll( venueTypeLabel == null ? "" : venueTypeLabel );

                // A limit of 0 means the default, and a positive limit cuts the label and adds an
                // ellipsis. For example, a limit of 10 turns Conference Room into Conference…, and
                // a label exactly 10 characters long is also cut and gets the ellipsis. A negative
                // limit leaves the label whole.
                int charMaxLength = displayRule.getLabelMaxCharLength();
                if (charMaxLength == 0)
                    charMaxLength = LocationDisplayRule.getDefaultLabelMaxCharLength();
                if (charMaxLength > 0 && charMaxLength <= labelString.length()) {
                    labelString = labelString.substring(0, charMaxLength) + "\u2026";
                }
                // A template that is empty after substitution means no label.
                hasLabel = !labelString.isEmpty();
            }
            else
            {
                hasLabel = false;
            }
        }

        if ( hasIcon && hasLabel )
        {
            Bitmap iconBmp;

            if ( bmp != null )
            {
                final int bmpWidth = bmp.getWidth();
                final int bmpHeight = bmp.getHeight();

                // Zero width and height again select the default square size, with the aspect
                // ratio kept.
                boolean useDefaultSize = ( locationIconWidth == 0 && locationIconHeight == 0 );

                if ( useDefaultSize )
                {
                    locationIconWidth = locationIconHeight = LocationDisplayRule.getDefaultIconSize();
                }

                iconBmp = scaleBitmap( bmp, bmpWidth, bmpHeight, locationIconWidth, locationIconHeight, useDefaultSize );
            }
            else
            {
                boolean useDefaultSize = ( locationIconWidth == 0 && locationIconHeight == 0 );

                if ( useDefaultSize )
                {
                    locationIconWidth = locationIconHeight = LocationDisplayRule.getDefaultIconSize();
                }

                iconBmp = createBitmapFromResource( drawableId, iconColor, locationIconWidth, locationIconHeight, useDefaultSize );

                // If the resource gives no bitmap, the whole result is null, even though the label
                // alone could be drawn.
                if ( iconBmp == null )
                {
                    return null;
                }
            }

            // The label is rendered twice: with the icon for the marker's full size, and alone for
            // the label-only size used in labelWidth, labelHeight and labelOffset.
            labelBmpWIcon = LabelBitmaps.createLabelBitmap( labelString, iconBmp, displayRule.getLabelMaxWidth() );
            labelBmpNoIcon = LabelBitmaps.createLabelBitmap ( labelString, null, displayRule.getLabelMaxWidth() );

            final int wIconW = labelBmpWIcon.getWidth();
            final int wIconH = labelBmpWIcon.getHeight();
            // The icon's horizontal anchor is turned into pixels and then into a fraction of the
            // combined width. For example, a 40 px icon anchored at 0.5 gives 20 px, which is
            // 0.125 of a 160 px wide bitmap. anchorV is passed on unchanged.
            float anchor_u = iconBmp.getWidth() * locationIconAnchorX ;
            float anchor_v = locationIconAnchorY;

            MarkerBitmapInfo bmpInfo = new MarkerBitmapInfo( 0, displayRule );
            bmpInfo.setLabel( labelString, displayRule.getLabelMaxWidth() );
            bmpInfo.width = wIconW;
            bmpInfo.height = wIconH;
            bmpInfo.iconWidth = iconBmp.getWidth();
            bmpInfo.iconHeight = iconBmp.getHeight();
            bmpInfo.labelWidth = labelBmpNoIcon.getWidth();
            bmpInfo.labelHeight = labelBmpNoIcon.getHeight();
            bmpInfo.anchorU = anchor_u / wIconW;
            bmpInfo.anchorV = anchor_v;

            // horizontal offset of the label relative to the label-only bitmap
            float textOffset = DisplayUtils.toPixels(5);
            // The offset is a fraction of the label-only width. For example, a combined width of
            // 160, a textOffset of 10 px and a label width of 110 give -((160 + 10 - 110) / 2) /
            // 110, about -0.27.
            bmpInfo.labelOffset = -( ( wIconW + textOffset - labelBmpNoIcon.getWidth() ) / 2.0f ) / labelBmpNoIcon.getWidth();

            return bmpInfo;
        }
        else if ( hasIcon )
        {
            if ( bmp != null )
            {
                final int bmpWidth = bmp.getWidth();
                final int bmpHeight = bmp.getHeight();

                final boolean useDefaultSize = ( locationIconWidth == 0 && locationIconHeight == 0 );

                if ( useDefaultSize )
                {
                    locationIconWidth = locationIconHeight = LocationDisplayRule.getDefaultIconSize();
                }

                bmp = scaleBitmap( bmp, bmpWidth, bmpHeight, locationIconWidth, locationIconHeight, useDefaultSize );

                // For an icon only, the marker is the scaled bitmap, and the anchors are used as
                // configured.
                MarkerBitmapInfo bmpInfo = new MarkerBitmapInfo( 1, displayRule );
                bmpInfo.width = bmp.getWidth();
                bmpInfo.height = bmp.getHeight();
                bmpInfo.iconWidth = bmp.getWidth();
                bmpInfo.iconHeight = bmp.getHeight();
                bmpInfo.anchorU = locationIconAnchorX;
                bmpInfo.anchorV = locationIconAnchorY;

                return bmpInfo;
            }
            else
            {
                boolean useDefaultSize = ( locationIconWidth == 0 && locationIconHeight == 0 );

                if ( useDefaultSize )
                {
                    locationIconWidth = locationIconHeight = LocationDisplayRule.getDefaultIconSize();
                }

                bmp = createBitmapFromResource( drawableId, iconColor, locationIconWidth, locationIconHeight, useDefaultSize );

                // A missing resource bitmap falls through to the final return null.
                if ( bmp != null  )
                {
                    MarkerBitmapInfo bmpInfo = new MarkerBitmapInfo( 1, displayRule );
                    bmpInfo.width = bmp.getWidth();
                    bmpInfo.height = bmp.getHeight();
                    bmpInfo.iconWidth = bmp.getWidth();
                    bmpInfo.iconHeight = bmp.getHeight();
                    bmpInfo.anchorU = locationIconAnchorX;
                    bmpInfo.anchorV = locationIconAnchorY;

                    return bmpInfo;
                }
            }
        }
        else
        {
            if ( hasLabel )
            {
                labelBmpNoIcon = LabelBitmaps.createLabelBitmap ( labelString, null, displayRule.getLabelMaxWidth() );

                // For a label only, the anchor sits at the centre of the label bitmap.
                MarkerBitmapInfo bmpInfo = new MarkerBitmapInfo( 2, displayRule );
                bmpInfo.setLabel( labelString, displayRule.getLabelMaxWidth() );
                bmpInfo.width = labelBmpNoIcon.getWidth();
                bmpInfo.height = labelBmpNoIcon.getHeight();
                bmpInfo.labelWidth = labelBmpNoIcon.getWidth();
                bmpInfo.labelHeight = labelBmpNoIcon.getHeight();
                bmpInfo.anchorU = 0.5f;
                bmpInfo.anchorV = 0.5f;

                return bmpInfo;
            }
        }

        return null;
    }

    /**
     * Does nothing when the camera has no owner. Otherwise it sets the icon and picks anchors by
     * marker type: types 0 and 1 use anchorU and anchorV, and type 2 uses labelAnchorU and
     * labelAnchorV. The info window sits on the top edge at the same horizontal anchor. Any other
     * type leaves the anchors as they were.
     */
    private static void applyMarkerAnchor(MapCamera camera, BitmapDescriptor icon, MarkerBitmapInfo bitmapInfo)
    {
        if (camera.getOwner() == null)
        {
            return;
        }

        camera.setIcon(icon);

        final int markerType = bitmapInfo.markerType;

        switch (markerType)
        {
            case 1:
            case 0:
                camera.setAnchor(bitmapInfo.anchorU, bitmapInfo.anchorV);
                camera.setInfoWindowAnchor(bitmapInfo.anchorU, 0.0f);
                break;
            case 2:
                camera.setAnchor(bitmapInfo.labelAnchorU, bitmapInfo.labelAnchorV);
                camera.setInfoWindowAnchor(bitmapInfo.labelAnchorU, 0.0f);
                break;
        }
    }

    /**
     * Creates a new MarkerOptions item for the MarkerBitmapInfo instance.
     *
     * @param bmpInfo     {@link MarkerBitmapInfo}
     * @param mpLocation  {@link MPLocation}
     * @return            {@link MarkerOptions}
     */
    static MarkerOptions createMarkerOptions( MarkerBitmapInfo bmpInfo, MPLocation mpLocation )
    {
        // A location without a view, or whose view has no marker, gets empty MarkerOptions with no
        // position or anchor.
        final LocationView locationView;

        locationView = mpLocation.locationView;
        if ( locationView == null )
        {
            return  new MarkerOptions();
        }

        if ( locationView.marker == null )
        {
            return  new MarkerOptions();
        }

        // The options start invisible, so the marker stays hidden until something shows it. The
        // anchor choice by type matches applyMarkerAnchor.
        final MarkerOptions mo = new MarkerOptions()
                .position( mpLocation.getLatLng() )
                .title( mpLocation.getName() )
                .visible( false );

        final int markerType = bmpInfo.markerType;

        switch ( markerType )
        {
            case 1:
            case 0:
                mo.anchor( bmpInfo.anchorU, bmpInfo.anchorV );
                mo.infoWindowAnchor( bmpInfo.anchorU, 0.0f );
                break;
            case 2:
                mo.anchor( bmpInfo.labelAnchorU, bmpInfo.labelAnchorV );
                mo.infoWindowAnchor( bmpInfo.labelAnchorU, 0.0f );
                break;
        }

        return mo;
    }

    /**
     * Scales a Bitmap to the requested size.
     *
     * @param srcBitmap     {@link Bitmap}
     * @param srcBmpWidth   {@link Integer}
     * @param srcBmpHeight  {@link Integer}
     * @param dstWidth      {@link Integer}
     * @param dstHeight     {@link Integer}
     * @param useDefaultSize   {@link Boolean}
     * @return              {@link Bitmap}
     */
    static Bitmap scaleBitmap( Bitmap srcBitmap, int srcBmpWidth, int srcBmpHeight, int dstWidth, int dstHeight, boolean useDefaultSize )
    {
        // Differences of up to 2 px in both directions count as close enough, and srcBitmap itself
        // is returned. For example, a 46x49 source for a 48x48 target gives dw 2 and dh -1, so no
        // scaling happens.
        final int dw = dstWidth - srcBmpWidth;
        final int dh = dstHeight - srcBmpHeight;
        final boolean requiresScaling = !( dw <= 2 && dw >= -2 && dh <= 2 && dh >= -2 );

        if ( requiresScaling && ( dstWidth != srcBmpWidth || dstHeight != srcBmpHeight ) )
        {
            if ( useDefaultSize )
            {
                // The default-size case keeps the source aspect ratio: the side with the smaller
                // half-difference keeps its target length. For example, a 100x50 source and a
                // 48x48 target give -26 and -1, so the width stays 48 and the height becomes 48 *
                // 50 / 100 = 24. Equal half-differences scale to the target as given.
                final int destMiddleDiffW = dw >> 1;
                final int destMiddleDiffH = dh >> 1;

                if ( destMiddleDiffW != destMiddleDiffH )
                {
	                if ( destMiddleDiffW < destMiddleDiffH )
	                {
	                    dstHeight = (int) ( dstWidth * ( (float) srcBmpHeight / (float)( srcBmpWidth * 1.0f ) ) );
	                }
	                else
	                {
	                    dstWidth = (int) ( dstHeight * ( (float)srcBmpWidth / (float) ( srcBmpHeight * 1.0f) ) );
	                }
                }
            }

            srcBitmap = Bitmap.createScaledBitmap( srcBitmap, dstWidth, dstHeight, true );
        }

        return srcBitmap;
    }

    /**
     * The typeface applies to every label created afterwards, and null restores the Paint default.
     */
    static void setTypeface( Typeface tf )
    {
        MarkerBitmaps.typeface = tf;
    }

    static Typeface getTypeface()
    {
        return MarkerBitmaps.typeface;
    }

    /**
     * LabelBitmaps treats 0 as unset and keeps the text black.
     */
    static void setLabelColor( int c )
    {
        labelColor = c;
    }

    /**
     * When on, label text gets a white shadow of radius 5.
     */
    static void setShadowEnabled( boolean state )
    {
        shadowEnabled = state;
    }

    /**
     * BitmapFactory.decodeStream returns null when the stream cannot be decoded. The stream is
     * read but not closed here.
     */
    static Bitmap decodeStream(InputStream inputStream, String filename)
    {
        MPConstants.BITMAP_FILE_PATTERN.matcher( filename ).matches();

        return BitmapFactory.decodeStream( inputStream );
    }

    /**
     * Performs the applying of the Marker in an Async operation.
     *
     * @param camera        {@link MapCamera}
     * @param bitmapInfo    {@link MarkerBitmapInfo}
     */
    static void applyMarkerAsync(final MapCamera camera, final MarkerBitmapInfo bitmapInfo)
    {
        // The descriptor is made from the bitmap on the calling thread. Only the icon and anchor
        // update on the camera is posted through ThreadManager.postSecondary.
        final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmapInfo.getBitmap());
        ThreadManager.postSecondary(() -> applyMarkerAnchor(camera, icon, bitmapInfo));
    }
}
