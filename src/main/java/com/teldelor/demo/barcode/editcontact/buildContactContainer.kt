/*
 * Builds the contact screen's container from an account. Each optional text field becomes null
 * when it is empty, and personal details also become null when person info is disabled or the
 * config hides them.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun buildContactContainer(person: Account, enablePersonInfo: Boolean): EditContactViewModel.Container {
    val social = person.account.socialLinks
    val web = person.account.website?.value
        ?.takeIf { enablePersonInfo && it.isNotEmpty() }
    val message = person.account.message
        ?.takeIf { it.isNotEmpty() }
    // Categories and social links pass through unfiltered, even when enablePersonInfo is false.
    val category = person.categoriesOwn
    val interest = person.categoriesInterest
    val organization = person.company
        ?.takeIf { it.isNotEmpty() }
    val email = person.account.email?.value
        ?.takeIf {
            enablePersonInfo
                    && it.isNotEmpty()
                    && AppDelegate.instance.config?.isEnableVisitorEmailShow == true
        }
    val phone = person.account.phone?.value
        ?.takeIf {
            enablePersonInfo
                    && it.isNotEmpty()
                    && AppDelegate.instance.config?.isEnableVisitorPhoneShow == true
        }
    // Position visibility is gated by the phone-show setting
    val position = person.account.position
        ?.takeIf {
            enablePersonInfo
                    && it.isNotEmpty()
                    && AppDelegate.instance.config?.isEnableVisitorPhoneShow == true
        }

    return EditContactViewModel.Container(
        social,
        web,
        message,
        category,
        interest,
        organization,
        email,
        phone,
        position
    )
}
