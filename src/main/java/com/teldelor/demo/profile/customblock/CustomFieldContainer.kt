/*
 * One profile row: id, title, value, and whether taps pass the value on.
 */
package com.teldelor.demo.profile.customblock

data class CustomFieldContainer(
    val id: String,
    val title: String,
    val value: String,
    val handleLink: Boolean = false
)
