/*
 * Pairs an account entity with a Long colorTime value.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.AccountEntity

data class SessionAccountModel(val account: AccountEntity, val colorTime: Long)
