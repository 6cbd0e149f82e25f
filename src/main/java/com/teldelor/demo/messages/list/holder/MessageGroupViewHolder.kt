/*
 * Common contract for the chat list's row holders: bind fills a row from its item, updatePayloads
 * applies partial changes, and updateColors reapplies theme colors.
 */
package com.teldelor.demo.messages.list.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.messages.list.MessageGroupWrapper

abstract class MessageGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: MessageGroupWrapper)
    abstract fun updatePayloads(payloads: List<Any>)
    abstract fun updateColors()
}
