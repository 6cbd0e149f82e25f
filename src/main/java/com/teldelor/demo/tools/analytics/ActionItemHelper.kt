/*
 * Pairs a Long id with an action string; toString prints both fields.
 */
package com.teldelor.demo.tools.analytics

class ActionItemHelper(
    val id: Long,
    val actionItem: String) {
    override fun toString(): String = "(id=$id, actionItem=$actionItem)"
}
