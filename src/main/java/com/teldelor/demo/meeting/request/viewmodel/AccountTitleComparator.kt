/*
 * Orders accounts by title; a null account or null title sorts first.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.helpers.Account

internal class AccountTitleComparator : Comparator<Account> {
    override fun compare(o1: Account?, o2: Account?) =
        compareValues(o1?.title, o2?.title)
}
