/*
 * Holds an id, a token and an event number.
 */
package com.teldelor.demo.app

data class UserLogoutCallbackContainer (val id: Long, val token: String, val event: Long)
