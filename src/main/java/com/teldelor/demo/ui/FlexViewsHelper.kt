/*
 * Extension functions that fill a FlexboxLayout with tag chips built from view bindings, then
 * recolour those chips in place. Each inflate function clears the layout and, for every item,
 * calls a private builder. The builder inflates one binding without attaching it, styles it, adds
 * its root and returns it, so the caller can attach a click handler that reports the item's id.
 * The update functions walk the current children and look up the view ids their builders filled
 * in, so they only affect chips made by the matching inflate call.
 */
package com.teldelor.demo.ui

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.teldelor.demo.R
import com.teldelor.demo.databinding.LocationTagItemBinding
import com.teldelor.demo.databinding.TagCardsItemBinding
import com.teldelor.demo.databinding.TagCardsItemV2Binding
import com.teldelor.demo.databinding.TagExhibitorItemBinding
import com.teldelor.demo.databinding.TagSubjectItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView

fun FlexboxLayout.inflateCategories(
    layoutInflater: LayoutInflater,
    categories: List<CategoryEntity>?,
    onClickAction: (Long) -> Unit = { }
) {
    // Clearing first makes a repeat call replace the chips instead of appending to them; a null
    // list leaves the layout empty, and a category with a null title gets no chip.
    removeAllViews()
    categories?.forEach { category ->
        category.title?.let { text ->
            inflateCategoryView(this, layoutInflater, text).setOnSingleClickListener {
                onClickAction.invoke(category.id)
            }
        }
    }
}

/**
 * Inflating with attachToRoot false still gives the root layout params for this parent, and the
 * explicit addView then puts the chip last in the row.
 */
private fun inflateCategoryView(parent: FlexboxLayout, inflater: LayoutInflater, text: String): View {
    val itemBinding: TagCardsItemBinding = TagCardsItemBinding.inflate(inflater, parent, false)
    itemBinding.tagText.setHtml(text)
    itemBinding.tagText.setTextColor(ColorManager.color6)
    itemBinding.wrap.setCardBackgroundColor(ColorManager.color2)
    parent.addView(itemBinding.root)
    return itemBinding.root
}

/**
 * Same flow as inflateCategories, but uses the V2 layout and lets the caller choose the colours.
 */
fun FlexboxLayout.inflateCategoriesV2(
    layoutInflater: LayoutInflater,
    categories: List<CategoryEntity>?,
    textColor: Int = ColorManager.color6,
    backgroundColor: Int = ColorManager.color1,
    onClickAction: (Long) -> Unit = { }
) {
    removeAllViews()
    categories?.forEach { category ->
        category.title?.let { text ->
            inflateCategoryViewV2(this, layoutInflater, text, textColor, backgroundColor).setOnSingleClickListener {
                onClickAction.invoke(category.id)
            }
        }
    }
}

private fun inflateCategoryViewV2(parent: FlexboxLayout, inflater: LayoutInflater, text: String, textColor: Int, backgroundColor: Int): View {
    val itemBinding: TagCardsItemV2Binding = TagCardsItemV2Binding.inflate(inflater, parent, false)
    itemBinding.wrap.setHtml(text)
    itemBinding.wrap.setTextColor(textColor)
    // The V2 chip is coloured through a tint list with one entry keyed on the enabled state, and
    // updateCategoriesColorsV2 builds the same kind of list to recolour it.
    itemBinding.wrap.backgroundTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled)),
        intArrayOf(backgroundColor)
    )
    parent.addView(itemBinding.root)
    return itemBinding.root
}

/**
 * The text size is read as sp, while the image size goes straight into the layout params and is
 * therefore in pixels; requestLayout applies those params, which were edited in place.
 */
private fun inflateExhibitorTagView(parent: FlexboxLayout, inflater: LayoutInflater, title: String?, imageUrl: String?, tagTextColor: Int, tagTextSize: Float, tagImageSize: Int): View {
    val itemBinding: TagExhibitorItemBinding = TagExhibitorItemBinding.inflate(inflater, parent, false)
    itemBinding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSize)
    itemBinding.tagImage.layoutParams.height = tagImageSize
    itemBinding.tagImage.layoutParams.width = tagImageSize
    itemBinding.tagImage.requestLayout()
    // A null or empty URL gives a text chip; otherwise the text view is hidden and Glide loads the
    // image into the view, clipped to its outline.
    if (imageUrl.isNullOrEmpty()) {
        itemBinding.tagImage.gone()
        itemBinding.tagText.setHtml(title)
        itemBinding.tagText.setTextColor(tagTextColor)
    } else {
        itemBinding.tagText.gone()
        itemBinding.tagImage.setClipToOutline(true)
        GlideApp.with(parent.context).load(imageUrl).into(itemBinding.tagImage)
    }
    parent.addView(itemBinding.root)
    return itemBinding.root
}

fun FlexboxLayout.inflateExhibitorTags(
    layoutInflater: LayoutInflater,
    tags: List<TagEntity>?,
    tagTextColor: Int,
    tagTextSize: Float,
    tagImageSize: Int,
    onClickAction: ((Long) -> Unit)? = null
) {
    removeAllViews()
    tags?.forEach { tag ->
        val tagView = inflateExhibitorTagView(this, layoutInflater, tag.title, tag.image,  tagTextColor, tagTextSize, tagImageSize)
        // Without a callback the tag stays unclickable, so a tap reaches the row around it.
        onClickAction?.let { action ->
            tagView.setOnSingleClickListener {
                action.invoke(tag.id)
            }
        }
    }
}

fun FlexboxLayout.inflateStands(
    layoutInflater: LayoutInflater,
    standTitle: Map<Pair<Long, String?>, Set<String>>,
    onClickAction: (Long, String?, List<String>) -> Unit = { _, _, _ -> }
) {
    removeAllViews()
    // Keys are ordered by their text part, and compareValues puts a null text before any string;
    // the sort is stable, so equal texts keep the map's iteration order.
    val keys = standTitle.keys.sortedWith(Comparator { a, b -> compareValues(a.second, b.second) } )
    for (key in keys) {
        // Each value becomes its own chip, sorted and prefixed with the key's text: key (5, "Hall
        // A") with {"B2", "A1"} gives "Hall A A1" then "Hall A B2".
        standTitle[key]?.sorted()?.map { listOf(key.second, it).joinToString(" ")}?.forEach { text ->
            inflateStandsTagView(this, layoutInflater, text).setOnSingleClickListener {
                // Both chips from that example report 5, "Hall A" and the whole set, which is read
                // from the map at tap time and listed in the set's own order rather than sorted.
                onClickAction.invoke(key.first, key.second, standTitle[key]?.toList() ?: emptyList())
            }
        }
    }
}

private fun inflateStandsTagView(parent: FlexboxLayout, inflater: LayoutInflater, text: String): View {
    val itemBinding: LocationTagItemBinding = LocationTagItemBinding.inflate(inflater, parent, false)
    itemBinding.standTitle.setHtml(text)
    itemBinding.standTitle.setTextColor(ColorManager.color6)
    itemBinding.standIcon.setTextColor(ColorManager.color6)
    itemBinding.standWrapView.setCardBackgroundColor(ColorManager.color1)
    parent.addView(itemBinding.root)
    return itemBinding.root
}

private fun inflateSubjectTagView(parent: FlexboxLayout, inflater: LayoutInflater, title: String?, tagTextColor: Int, tagTextSize: Float): View {
    val itemBinding: TagSubjectItemBinding = TagSubjectItemBinding.inflate(inflater, parent, false)
    itemBinding.tagText.setTextColor(tagTextColor)
    itemBinding.tagText.setHtml(title)
    itemBinding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSize)
    parent.addView(itemBinding.root)
    return itemBinding.root
}

fun FlexboxLayout.inflateSubjectTags(
    layoutInflater: LayoutInflater,
    tags: List<TagSessionEntity>?,
    tagTextSize: Float,
    tagTextColor: Int
) {
    removeAllViews()
    tags?.forEach { tag ->
        inflateSubjectTagView(this, layoutInflater, tag.title, tagTextColor, tagTextSize)
    }
}

/**
 * Finds the tag_text and wrap ids that inflateCategoryView fills in; the null-safe calls skip any
 * child that lacks one of those views.
 */
fun FlexboxLayout.updateCategoriesColors(
    textColor: Int = ColorManager.color6,
    backgroundColor: Int = ColorManager.color2
) {
    for (i in 0 until childCount) {
        getChildAt(i)?.let { child ->
            child.findViewById<TextView?>(R.id.tag_text)?.setTextColor(textColor)
            child.findViewById<MaterialCardView?>(R.id.wrap)?.setCardBackgroundColor(backgroundColor)
        }
    }
}

/**
 * The ids are parameters so callers can target their own layout, and the background gets a fresh
 * single-entry tint list as in inflateCategoryViewV2.
 */
fun FlexboxLayout.updateCategoriesColorsV2(
    textColor: Int = ColorManager.color6,
    backgroundColor: Int = ColorManager.color2,
    textViewId: Int = R.id.tag_text,
    backgroundViewId: Int = R.id.wrap
) {
    for (i in 0 until childCount) {
        getChildAt(i)?.let { child ->
            child.findViewById<TextView?>(textViewId)?.setTextColor(textColor)
            child.findViewById<View>(backgroundViewId)?.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(backgroundColor)
            )
        }
    }
}

/**
 * Only the text colour changes, so image chips, whose text view is hidden, look the same.
 */
fun FlexboxLayout.updateExhibitorTagsColors(
    textColor: Int = ColorManager.color4,
) {
    for (i in 0 until childCount) {
        getChildAt(i)?.let { child ->
            child.findViewById<TextView?>(R.id.tag_text)?.setTextColor(textColor)
        }
    }
}

/**
 * These lookups are not null-safe, so every child needs all three ids that inflateStandsTagView's
 * layout provides.
 */
fun FlexboxLayout.updateStandsColors(
    textColor: Int = ColorManager.color6,
    backgroundColor: Int = ColorManager.color1
) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.findViewById<TextView>(R.id.standTitle).setTextColor(textColor)
        child.findViewById<TextView>(R.id.stand_icon).setTextColor(textColor)
        child.findViewById<MaterialCardView>(R.id.stand_wrap_view).setCardBackgroundColor(backgroundColor)
    }
}
