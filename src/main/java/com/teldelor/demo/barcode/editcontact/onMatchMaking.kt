/*
 * Publishes the matchmaking custom fields to observers, and passes null through unchanged.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.profile.customblock.CustomFieldContainer

internal fun EditContactViewModel.onMatchMaking(list: List<CustomFieldContainer>?) {
    _matchMakingPersonInfo.value = list
}
