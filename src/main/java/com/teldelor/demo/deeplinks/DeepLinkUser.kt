package com.teldelor.demo.deeplinks

/**
 * A link that names the account (its login) it was sent to; the login screen starts with it.
 */
interface DeepLinkUser {
    val userLogin: String?
}
