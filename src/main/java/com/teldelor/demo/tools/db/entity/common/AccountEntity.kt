package com.teldelor.demo.tools.db.entity.common

/**
 * Shared key strings for account fields; reference these constants rather than repeating the
 * literals.
 */
const val ACCOUNT_COMPANY = "company"
const val ACCOUNT_GENDER = "gender"
const val ACCOUNT_POSITION = "position"
