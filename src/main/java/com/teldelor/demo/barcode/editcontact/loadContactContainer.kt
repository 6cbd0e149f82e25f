/*
 * Builds the contact container on the Default dispatcher and suspends the caller until the result
 * is ready.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.helpers.Account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadContactContainer(
    person: Account,
    enablePersonInfo: Boolean
) = withContext(Dispatchers.Default) {
    buildContactContainer(person, enablePersonInfo)
}
