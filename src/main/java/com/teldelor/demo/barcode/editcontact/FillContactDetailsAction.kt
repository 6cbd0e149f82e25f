/*
 * Loads the person's contact details with the GDPR setting applied, then copies each category of
 * the loaded container (social links, web, messages, categories, company, email, phone, position)
 * into the view model's matching state holders.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account

class FillContactDetailsAction(
    private val person: Account,
    private val viewModel: EditContactViewModel
) {

    suspend operator fun invoke() {
        // This is true only when a config is present, the config enables GDPR and the account's
        // own gdpr flag is set; a missing config gives false.
        val gdpr = AppDelegate.instance.config?.isEnableGDPR == true && person.account.gdpr

        viewModel.controlledInfoList.cancelPreviousThenRun {
            loadContactContainer(person, gdpr)
        }.apply {
            viewModel._socialLinksPersonInfo.value = socialLinks
            viewModel._webPersonInfo.value = web
            viewModel._messagePersonInfo.value = message
            viewModel._ownCategoriesPersonInfo.value = ownCategories
            viewModel._interestCategoriesPersonInfo.value = interestCategories
            viewModel._companyPersonInfo.value = company
            viewModel._emailPersonInfo.value = email
            viewModel._phonePersonInfo.value = phone
            viewModel._positionPersonInfo.value = position
        }
    }
}
