/*
 * Passes an incoming account straight to fillContactDetails and returns its result.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun EditContactViewModel.onAccount(account: Account) = fillContactDetails(account)
