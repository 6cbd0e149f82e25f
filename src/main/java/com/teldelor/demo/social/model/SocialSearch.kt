/*
 * Base for a search over a social network: the constructor splits a comma-separated string into a
 * set of terms, and subclasses read those terms in request to report posts or an error through the
 * listener.
 */
package com.teldelor.demo.social.model

import com.teldelor.libraries.utils.networking.ApiError
import org.json.JSONObject

abstract class SocialSearch {

    protected val searches = HashSet<String>()

    abstract fun request(listener: (List<SocialPost>?, ApiError?) -> Unit)

    constructor()

    /**
     * For example " #kotlin/, ,user " yields #kotlin and user, and the set drops repeated terms.
     */
    constructor(param: String): this() {
        if (param.isNotEmpty()) {
            // each non-empty entry is trimmed of whitespace and slashes
            val params = param.split(",".toRegex())
                .mapNotNull { s -> s.trim { it <= ' ' || it == '/' }.takeIf { it.isNotEmpty() } }
            searches.addAll(params)
        }
    }

    val count: Int
        get() = searches.size

    companion object {
        private val TAG = SocialSearch::class.java.simpleName

        fun optString(json: JSONObject, key: String): String? =
            if (!json.isNull(key)) {
                json.optString(key, null)
            } else {
                null
            }
    }
}
