/*
 * Renders one account row and applies SessionChildPayload updates field by field, so a full bind
 * and a partial update share one path. Clicks report the holder's adapter position, which the
 * adapter resolves to an account.
 */
package com.teldelor.demo.session.list.viewadapter.child

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.PersonChildListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class SessionChildViewHolder (
    private val binding: PersonChildListItemBinding,
    private val showPlaceholder: Boolean,
    onItemSelect: (Int) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnSingleClickListener {
            // The position is -1 (NO_POSITION) while the holder is not tied to a valid adapter
            // position; such clicks are dropped.
            absoluteAdapterPosition.takeIf { index -> index != -1 }?.let {
                onItemSelect(it)
            }
        }
    }

    private fun handlePayload(payload: SessionChildPayload) = with(binding) {

        payload.updateImage?.let {
            // Without a placeholder the image stays hidden until the load returns a non-null
            // drawable, so a row whose image fails to load shows none.
            if(!showPlaceholder)
                image.gone()

            image.setImageSource(
                it,
                showPlaceholder
            ) { drawable: Drawable? ->
                if(drawable != null)
                    image.visible()
            }
        }

        payload.updateName?.let {
            name.setHtml(it.title)
        }
        payload.updatePosition?.let {
            secondField.setHtml(it.position)
        }
        payload.updateCompany?.let {
            thirdField.setHtml(it.companyname)
        }

        // Only whether updateColor is non-null matters; its value is not read, and all three text
        // fields take ColorManager.color1.
        payload.updateColor?.let {
            updateColors()
        }
    }

    private fun updateColors (){
        binding.name.setTextColor(ColorManager.color1)
        binding.secondField.setTextColor(ColorManager.color1)
        binding.thirdField.setTextColor(ColorManager.color1)
    }

    fun bind(item: AccountEntity) {
        handlePayload(SessionChildPayload(item))
    }

    fun handlePayloads(payloads: List<Any>) {
        // Entries of other types are ignored; several queued payloads are applied in order, later
        // ones overwriting fields set by earlier ones.
        payloads.mapNotNull { it as? SessionChildPayload }
            .forEach { handlePayload(it) }
    }
}
