/*
 * Provides a string ArrayAdapter for a spinner. Its collapsed view is inflated from the toolbar
 * spinner layout and tagged, so a recycled view is reused only if it came from that layout;
 * dropdown rows keep ArrayAdapter's default view.
 */
package com.teldelor.demo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.teldelor.demo.R

class SpinnerMyAdapter : ArrayAdapter<String> {

    constructor(context: Context, resource: Int) :
        super(context, resource)

    constructor(context: Context, resource: Int, textViewResourceId: Int) :
        super(context, resource, textViewResourceId)

    constructor(context: Context, resource: Int, objects: Array<String>) :
        super(context, resource, objects)

    /**
     * A null array or list fails at the non-null assertion with a NullPointerException before the
     * superclass constructor runs.
     */
    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: Array<String>?) :
        super(context, resource, textViewResourceId, objects!!)

    constructor(context: Context, resource: Int, objects: List<String>) :
        super(context, resource, objects)

    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: List<String>?) :
        super(context, resource, textViewResourceId, objects!!)

    override fun getView(
        position: Int, view: View?, parent: ViewGroup,
    ): View {
        var convertView = view
        // Reuse only views inflated for the collapsed (non-dropdown) spinner item
        if (convertView == null || "NON_DROPDOWN" != convertView.tag.toString()) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.toolbar_spinner_item_actionbar, parent, false)
            // An untagged view's tag reads as "null" through Kotlin's nullable toString, so it
            // never matches and is inflated again.
            convertView.setTag("NON_DROPDOWN");

        }
        // If the layout lacks a text1 TextView, the call does nothing and the inflated view is
        // returned unlabeled.
        convertView.findViewById<TextView>(android.R.id.text1)?.text = getItem(position)
        return convertView
    }
}
