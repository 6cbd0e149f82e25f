package com.teldelor.demo.barcode.editcontact

import cg.d1_2

import com.teldelor.demo.tools.db.entity.helpers.Account

import kotlinx.coroutines.withContext

internal suspend fun loadContactContainer(
    person: Account,
    enablePersonInfo: Boolean
) = withContext(d1_2.a()) {
    buildContactContainer(person, enablePersonInfo)
}
