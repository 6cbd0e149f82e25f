/*
 * Adds forgot-password, register and power buttons to the login click callbacks.
 */
package com.teldelor.demo.launch.login

import android.view.View

interface LoginFullClickInteraction : LoginClickInteraction {
    fun onForgot(view: View)
    fun onRegister(view: View)
    fun onPower(view: View)
}
