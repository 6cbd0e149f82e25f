package com.teldelor.demo.launch.login

/**
 * Receives the account the external (web) login page returned, as JSON.
 */
interface ExternalLoginViewModelInterface {
    fun loginSuccess(userJson: String)
}
