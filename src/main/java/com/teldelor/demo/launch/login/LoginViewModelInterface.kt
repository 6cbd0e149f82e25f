/*
 * Declares one callback that receives the user after a successful login.
 */
package com.teldelor.demo.launch.login

import com.teldelor.demo.models.User

interface LoginViewModelInterface {
    fun loginSuccess(user: User.UserJson)
}
