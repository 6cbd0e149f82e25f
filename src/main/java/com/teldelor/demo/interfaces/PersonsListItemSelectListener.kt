/*
 * Receives the detail action when a person is selected in an account list.
 */
package com.teldelor.demo.interfaces

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.DetailAction

interface PersonsListItemSelectListener {
    fun onItemSelect(action: DetailAction.ItemDetail<Account>)
}
