/*
 * Checkable icon view that shows one of two glyph strings in the material font, colored by a state
 * list keyed on the enabled and checked states. Setting isChecked swaps the glyph and refreshes
 * drawable state, and onCreateDrawableState then adds the checked state so the color list picks
 * the checked color. The checked flag is kept across instance state saving by wrapping it in a
 * Bundle with the parent's state.
 */
package com.teldelor.demo.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.teldelor.demo.R
import androidx.core.content.res.ResourcesCompat

open class IconTextView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
	companion object {
		/**
		 * Order matches the color array built as normal, checked, disabled: enabled and unchecked,
		 * then enabled and checked, then any disabled state.
		 */
		private val states = arrayOf(
			intArrayOf(android.R.attr.state_enabled, -R.attr.state_checked),
			intArrayOf(android.R.attr.state_enabled, R.attr.state_checked),
			intArrayOf(-android.R.attr.state_enabled)
		)

		private val StateChecked = intArrayOf(R.attr.state_checked)
	}

	var checkedColor: Int = Color.BLACK
	var normalColor: Int = Color.BLACK
	var disabledColor: Int = Color.DKGRAY

	private var symbol: String
	private var symbolSelected: String

	var isChecked = false
		set(value) {
			// Acts only on a real change; refreshing drawable state first lets the text color
			// follow the new checked state.
			if(field != value) {
				field = value
				refreshDrawableState()
				text = if(field) symbolSelected else symbol
			}
		}

	init {
		isSaveEnabled = true
		context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyleAttr, 0).also {
			try {
				checkedColor = it.getColor(R.styleable.IconTextView_selectedColor, Color.BLACK)
				normalColor = it.getColor(R.styleable.IconTextView_normalColor, Color.BLACK)
				disabledColor = it.getColor(R.styleable.IconTextView_disabledColor, Color.DKGRAY)
				// Both symbols must be set before isChecked below, because its setter reads them.
				symbol = it.getString(R.styleable.IconTextView_symbol) ?: context.getString(R.string.icon_star)
				symbolSelected = it.getString(R.styleable.IconTextView_symbolSelected) ?: context.getString(R.string.icon_star_filled)
				isChecked = it.getBoolean(R.styleable.IconTextView_checked, false)
			} finally {
				it.recycle()
			}
		}

		typeface = ResourcesCompat.getFont(context, R.font.material)
		// Needed because an unchecked default leaves the setter idle (false equals false), so no
		// text would be set otherwise.
		super.setText(if(isChecked) symbolSelected else symbol)
		super.setTextColor(ColorStateList(states, intArrayOf(normalColor, checkedColor, disabledColor)))
		setPaintFlags(getPaintFlags() or Paint.SUBPIXEL_TEXT_FLAG)
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		return if(isChecked) {
			// One extra slot is reserved so the checked state can be merged in.
			val drawableState = super.onCreateDrawableState(extraSpace + 1)
			TextView.mergeDrawableStates(drawableState, StateChecked)
			drawableState
		} else {
			super.onCreateDrawableState(extraSpace)
		}
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		// A state that is not a Bundle is passed to the parent unchanged.
		val s = if (state is Bundle) {
			isChecked = state.getBoolean("checked", false)
			state.getParcelable("superState")
		} else state
		super.onRestoreInstanceState(s)
	}

	override fun onSaveInstanceState(): Parcelable {
		return Bundle().apply {
			putBoolean("checked", isChecked)
			putParcelable("superState", super.onSaveInstanceState())
		}
	}

	fun setStarSelectedColors(
		selected: Int, normal: Int, disabled: Int? = null
	) {
		this.checkedColor = selected
		this.normalColor = normal
		// A null disabled color keeps the previous one.
		disabled?.let { this.disabledColor = it }
		setTextColor(ColorStateList(states, intArrayOf(this.normalColor, this.checkedColor, this.disabledColor)))
	}

	@Keep
	override fun setText(text: CharSequence?, type: BufferType?) {
		super.setText(text, type)
	}

	@Keep
	override fun setTextColor(text: ColorStateList?) {
		super.setTextColor(text)
	}

	@Keep
	override fun setTypeface(tf: Typeface?) {
		super.setTypeface(tf)
	}
}
