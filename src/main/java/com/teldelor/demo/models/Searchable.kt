package com.teldelor.demo.models

/**
 * An item the list screens can search: first in its own base fields, then in its custom fields.
 */
interface Searchable {
    fun searchBaseFields(text: String): Boolean
    fun searchCustomFields(text: String): Boolean
}
