/*
 * Base for the benefit list's view holders. bind fills a row from a BenefitContainer, and
 * handlePayloads passes each BenefitAdapter.Payload, in list order, to the subclass's
 * handlePayload.
 */
package com.teldelor.demo.benefits.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.benefits.BenefitAdapter
import com.teldelor.demo.benefits.third.BenefitContainer

abstract class BenefitViewHolder(view: View): RecyclerView.ViewHolder(view) {

    fun handlePayloads(payloads: List<Any>) {
        payloads.forEach {
            // Entries of any other type are skipped silently.
            if (it is BenefitAdapter.Payload) {
                handlePayload(it)
            }
        }
    }

    abstract fun bind(container: BenefitContainer)
    protected abstract fun handlePayload(payload: BenefitAdapter.Payload)
}
