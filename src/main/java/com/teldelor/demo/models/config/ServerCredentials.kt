/*
 * Reads a user and password from JSON and lazily builds a Base64 user:password token from them.
 */
package com.teldelor.demo.models.config

import android.util.Base64

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ServerCredentials(
    @Expose
    @SerializedName("user")
    private val user: String? = null,
    @Expose
    @SerializedName("password")
    private val password: String? = null
) {
    /**
     * Once computed, the token is cached; assigning a value from outside replaces it and stops
     * recomputation.
     */
    var base64Credentials: String? = null
        get() {
            if (field == null) {
                // If either part is missing, the getter returns null and tries again on the next
                // read.
                if (user != null && password != null)
                    // NO_WRAP keeps the result on one line: for example, a:b gives YTpi.
                    field = Base64.encodeToString(
                        "$user:$password"
                            .toByteArray(),
                        Base64.NO_WRAP
                    )
            }
            return field
        }
}
