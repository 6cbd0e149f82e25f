package com.teldelor.demo.profile.customblock

import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.annotations.ProfileFieldAccountAnnotation
import com.teldelor.demo.tools.annotations.ProfileFieldExhibitorAnnotation
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import java.lang.reflect.Field

// Owners use the exhibitor field annotations, everyone else the account ones
fun Account.mapProfileFields(): Map<String, String> {
    val result = mutableMapOf<String, String>()
    // declaredFields holds only this class's own fields, not inherited ones, and its order is not
    // guaranteed.
    val fields = javaClass.declaredFields
    val isOwner = account.exhibitorRole === ExhibitorRole.Owner
    fields.forEach {
        // Needed to read private fields.
        it.isAccessible = true

        if (isOwner) {
            if (it.isAnnotationPresent(ProfileFieldExhibitorAnnotation::class.java)) {
                it.getAnnotation(ProfileFieldExhibitorAnnotation::class.java)?.also { annotation ->
                    handleField(this, annotation.name, result, it)
                }
            }
        } else {
            if (it.isAnnotationPresent(ProfileFieldAccountAnnotation::class.java)) {
                it.getAnnotation(ProfileFieldAccountAnnotation::class.java)?.also { annotation ->
                    handleField(this, annotation.name, result, it)
                }
            }
        }
    }
    return result
}

/**
 * Null values and empty text are omitted, so an empty collection adds no entry. A collection of
 * "A" and "B" becomes "A, B", and a Boolean becomes the localized checkbox on/off text. A repeated
 * key keeps the last field read.
 */
private fun handleField(account: Account, key: String, result: MutableMap<String, String>, field: Field) {
    field.get(account)
        ?.also {
            val text = when (it) {
                is Iterable<*> -> it.joinToString(", ")
                is Boolean -> EPApplication.appResources.getString(if (it) R.string.checkbox_on else R.string.checkbox_off)
                else -> "$it"
            }
            if (text.isNotEmpty()) {
                result[key] = text
            }
        }
}
