/*
 * Tells the diff that accounts with the same id are the same row, and that a changed signature
 * means the row needs a payload update.
 */
package com.teldelor.demo.meeting.request.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teldelor.demo.tools.db.entity.helpers.Account

class SelectedPersonItemCallback: DiffUtil.ItemCallback<Account>() {
    override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
        return oldItem.signature == newItem.signature
    }

    override fun getChangePayload(oldItem: Account, newItem: Account): Boolean? {
        // Null means no payload, so the row gets a full rebind; true is read by the holder as
        // "repaint colors".
        return if(oldItem.signature == newItem.signature) null else true
    }

}
