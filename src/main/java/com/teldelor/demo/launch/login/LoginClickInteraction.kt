/*
 * Click callback for the login button, receiving the clicked view.
 */
package com.teldelor.demo.launch.login

import android.view.View

interface LoginClickInteraction {
    fun onLogin(view: View)
}
