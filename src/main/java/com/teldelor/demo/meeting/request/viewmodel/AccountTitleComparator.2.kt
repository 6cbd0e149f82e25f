package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.helpers.Account

internal class AccountTitleComparator : Comparator<Account> {
    /**
     * compareValues orders a null title before any non-null title.
     */
    override fun compare(a: Account, b: Account): Int = compareValues(a.title, b.title)
}
