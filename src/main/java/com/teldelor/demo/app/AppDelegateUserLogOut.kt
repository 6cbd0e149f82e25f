/*
 * Holds a logout callback whose body is empty, so invoking it does nothing.
 */
package com.teldelor.demo.app

internal val userLogOut: () -> Unit = {}
