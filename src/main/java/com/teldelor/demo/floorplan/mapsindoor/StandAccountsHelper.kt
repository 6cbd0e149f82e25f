/*
 * Pairs a stand with its exhibitor account, which may be null.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity

data class StandAccountsHelper(
    val stand: StandEntity,
    val exhibitor: AccountEntity?
)
