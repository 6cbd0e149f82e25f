package com.renlevex.visiomoveessential.internal.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.internal.components.ThemeComponent;

/**
 * A view that has a row of dots, one for each page.
 */
public class VMEPagerWidget extends LinearLayout {


    /**
     * The dots for each page.
     */
    private ImageView[] dots;
    /**
     * The theme component.
     */
    private ThemeComponent theme;


    public VMEPagerWidget(Context context) {
        super(context);
    }

    public VMEPagerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public VMEPagerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    public VMEPagerWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Provides a default dot for each page.
     *
     * @return the the default dot.
     */
    private GradientDrawable getDefaultDot() {
        // The cast requires the resource to inflate to a GradientDrawable. Without a theme the
        // resource's own color is kept.
        GradientDrawable dot = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.vme_default_dot);
        if (dot != null && null != theme) {
            dot.setColor(theme.getPrimaryDarkColor());
        }
        return dot;
    }

    /**
     * Provides a dot for the selected page.
     *
     * @return the selected dot.
     */
    private GradientDrawable getSelectedDot() {
        // Same rules as the default dot, tinted with the accent color.
        GradientDrawable dot = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.vme_selected_dot);
        if (dot != null && null != theme) {
            dot.setColor(theme.getAccentColor());
        }
        return dot;
    }

    /**
     * Sets the number of pages and the selected page.
     *
     * @param pageCount     the page number.
     * @param selectedIndex the select index.
     */
    public void setPages(int pageCount, int selectedIndex) {
        // One LayoutParams is shared by all dots; the margins are pixels, 8 each side, so adjacent
        // dots sit 16 apart.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMarginEnd(8);
        p.setMarginStart(8);

        // Dot views of an earlier call are removed first. With zero or one page no dots are made
        // and dots keeps its previous value.
        removeAllViews();
        if (pageCount > 1) {
            dots = new ImageView[pageCount];
            for (int i = 0; i < pageCount; i++) {
                dots[i] = new ImageView(getContext());
                // An out-of-range selectedIndex leaves every dot in the default style.
                dots[i].setImageDrawable(i == selectedIndex ? getSelectedDot() : getDefaultDot());
                dots[i].setLayoutParams(p);
                dots[i].requestLayout();
                dots[i].setAdjustViewBounds(true);
                addView(dots[i]);
            }
        }
    }

    /**
     * Selects a given page.
     *
     * @param selectedIndex the selected index.
     * @param pageCount     the page number.
     */
    public void setSelectedPage(int selectedIndex, int pageCount) {
        // Requires an earlier setPages with at least pageCount pages and selectedIndex in
        // 0..pageCount-1.
        if (pageCount > 1) {
            for (int i = 0; i < pageCount; i++) {
                // Every dot is reset first, so exactly one dot shows as selected afterwards.
                dots[i].setImageDrawable(getDefaultDot());
            }
            dots[selectedIndex].setImageDrawable(getSelectedDot());
        }
    }

    /**
     * Sets the {@linkplain ThemeComponent} of this view.
     *
     * @param theme the theme
     */
    public void setTheme(ThemeComponent theme) {
        this.theme = theme;
    }
}
