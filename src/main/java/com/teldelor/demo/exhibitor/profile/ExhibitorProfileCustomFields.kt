/*
 * Extension on ExhibitorProfileActivity that hides the matchmaking container when there are no
 * custom fields; otherwise it shows the container and either installs a new CustomBlockAdapter or
 * passes the list to the existing customFieldsAdapter.
 */
package com.teldelor.demo.exhibitor.profile

import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.profile.customblock.CustomFieldContainer
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

internal fun ExhibitorProfileActivity.updateCustomFields(customFields: List<CustomFieldContainer>?) {
    // A null list and an empty list both hide the container and return before any adapter is
    // touched.
    if (customFields.isNullOrEmpty()) {
        binding.matchmakingContainer.gone()
        return
    }
    binding.matchmakingContainer.visible()
    if (customFieldsAdapter == null) {
        binding.customFieldsList.adapter = CustomBlockAdapter(customFields, OpenLinkListener(this))
    } else {
        customFieldsAdapter?.update(customFields)
    }
}
