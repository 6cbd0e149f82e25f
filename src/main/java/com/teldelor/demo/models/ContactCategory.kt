/*
 * Pairs a category code and name with a separate id, and converts the whole object to and from
 * JSON through Gson.
 */
package com.teldelor.demo.models

import com.google.gson.Gson

class ContactCategory(
    /**
     Id код категории
     */
    var codeId: Int,
    /// Название категории
    var name: String
) {
    var id: Long = 0

    /// Formatter для парсинга JSONa в объект
    companion object {
        fun contactCategoryFromJson(json: String): ContactCategory {
            val gson = Gson()
            return gson.fromJson(json, ContactCategory::class.java)
        }
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * The secondary constructor leaves codeId at 0 and sets id only after the primary constructor
     * has run.
     */
    constructor(id: Long, name: String) : this(0, name) {
        this.id = id
    }
}
