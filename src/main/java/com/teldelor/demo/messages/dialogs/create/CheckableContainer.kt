package com.teldelor.demo.messages.dialogs.create

import com.teldelor.demo.tools.db.entity.common.AccountEntity

/**
 * Container class to display person's if they are checked in chat creation screen.
 */
data class CheckableContainer(
    val item: AccountEntity,
    val isChecked: Boolean,
    val colorTime: Long,
)
