/*
 * Click callback for the person view in the message list.
 */
package com.teldelor.demo.messages.list

import android.view.View

interface ActionHandler {
    fun onPerson(view: View)
}
