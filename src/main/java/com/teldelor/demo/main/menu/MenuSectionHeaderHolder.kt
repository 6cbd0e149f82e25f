/*
 * Binds a section header row. bind sends only the title in its Payload and leaves selection, badge
 * and icon null. Its colors come from the ColorManager section-header entries, not from the item
 * colors.
 */
package com.teldelor.demo.main.menu

import com.teldelor.demo.databinding.DrawerHeaderItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.fromHtml

class MenuSectionHeaderHolder(
    private val binding: DrawerHeaderItemBinding
): MenuViewHolder(binding.root) {
    override fun bind(item: MenuItemContainer) {
        updatePayloads(listOf(Payload(true, null, null, item.menu.title, null)))
    }

    override fun updateColors() {
        binding.root.setBackgroundColor(ColorManager.menuSectionBackground)
        binding.titleMenuSection.setTextColor(ColorManager.menuSectionHeaderText)
    }

    override fun updateTitle(title: String) {
        binding.titleMenuSection.text = title.fromHtml()
    }
}
