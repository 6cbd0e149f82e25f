/*
 * A no-op listener that accepts a location's account list and ignores it.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.common.AccountEntity

internal object ConfigMapsListenerEmpty : (List<AccountEntity>?) -> Unit {
    override fun invoke(locationAccounts: List<AccountEntity>?) {}
}
