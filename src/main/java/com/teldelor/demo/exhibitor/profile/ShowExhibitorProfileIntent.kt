/*
 * Intent initializer for the exhibitor profile screen. It writes the account, the optional product
 * and brand ids, the chat flag and the deep link target, and sets is_hierarchy to true. The keys
 * come from ExhibitorProfileActivity's companion, so the activity reads them back under the same
 * names.
 */
package com.teldelor.demo.exhibitor.profile

import android.content.Intent
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.tools.db.entity.helpers.Account

class ShowExhibitorProfileIntent(
    private val exhibitor: Account?,
    private val fromProduct: Long?,
    private val fromBrand: Long?,
    private val fromChat: Boolean,
    private val deepLinkContent: DeepLinkTarget?
): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("is_hierarchy", true)
        ExhibitorProfileActivity.run {
            intent.putExtra(TAG_EXHIBITOR, exhibitor)
            intent.putExtra(TAG_FROM_PRODUCT, fromProduct)
            intent.putExtra(TAG_FROM_BRAND, fromBrand)
            intent.putExtra(TAG_FROM_CHAT, fromChat)
            intent.putExtra(TAG_DEEPLINK_CONTENT, deepLinkContent)
        }
    }
}
