/*
 * Each field holds the new value to apply, or null to leave that part of the row alone; the
 * one-account constructor fills all five, forcing a full bind.
 */
package com.teldelor.demo.session.list.viewadapter.child

import com.teldelor.demo.tools.db.entity.common.AccountEntity

class SessionChildPayload(
    val updateImage: AccountEntity?,
    val updateName: AccountEntity?,
    val updatePosition: AccountEntity?,
    val updateCompany: AccountEntity?,
    val updateColor: Long?,
) {
    constructor(item: AccountEntity): this(item, item, item, item, 0L)
}
