/*
 * Passes config profile fields to the custom block manager and skips nulls.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.models.config.Config

internal fun EditContactViewModel.onProfileFields(config: Config?) {
    config?.profileFields?.let { customBlockManager.updateCustomFields(it) }
}
