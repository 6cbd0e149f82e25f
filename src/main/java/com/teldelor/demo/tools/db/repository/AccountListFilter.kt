/*
 * Removes accounts that match any exclusion filter group, working on the default dispatcher only
 * when filters exist. filter hands the list to filterAccounts, which asks check for each account;
 * check ORs the groups and checkFilters ANDs each group's keys.
 */
package com.teldelor.demo.tools.db.repository

import kotlinx.coroutines.Dispatchers
import com.teldelor.demo.models.config.DelegateListConfig
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.withContext

internal object AccountListFilter {

  suspend fun filter(list: List<Account>, config: DelegateListConfig?): List<Account> {
    // A null config, excludeFilters or filtersMap, or an empty filtersMap, all take this branch,
    // so the !! chain below cannot fail.
    if (config?.excludeFilters?.filtersMap.isNullOrEmpty()) {
      return list
    }

    return withContext(Dispatchers.Default) {
      filterAccounts(list, config!!.excludeFilters!!.filtersMap!!)
    }
  }

  private fun filterAccounts(
    list: List<Account>,
    filtersMap: List<Map<String, List<String>>>,
  ): List<Account> {
    val resultList = list.toMutableList()

    val remove = mutableListOf<Account>()
    list.forEach { account ->
      val check = check(account, filtersMap)

      if (check) {
        remove.add(account)
      }

    }

    // Each remove call drops the first equal element, and equal duplicates all match, so every
    // copy is removed.
    remove.forEach { account ->
      resultList.remove(account)
    }

    return resultList
  }

  // An account is excluded when it matches at least one filter group.
  private fun check(
    account: Account,
    filtersMap: List<Map<String, List<String>>>,
  ): Boolean {
    if (filtersMap.isEmpty()) return false
    return filtersMap.any { filters ->
      checkFilters(account, filters)
    }
  }

  // A filter group matches when every entry matches the account's category or custom field.
  private fun checkFilters(
    account: Account,
    filters: Map<String, List<String>>,
  ): Boolean {
    // An empty group matches every account and so excludes the whole list.
    if (filters.isEmpty()) return true
    return filters.all { entry ->
      if (entry.key == "category_id") {
        entry.value.contains(account.account.category.toString())
      } else {
        val checkValue = account.customFields?.find { it.name == entry.key }?.value
        checkValue != null && entry.value.contains(checkValue)
      }
    }
  }
}
