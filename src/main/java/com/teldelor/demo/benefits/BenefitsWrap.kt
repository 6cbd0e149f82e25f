/*
 * Gson model for the benefits response: a list of benefits and a list of categories, both empty by
 * default. fromJson parses a string into it, and on malformed JSON it records the exception with
 * Crashlytics, logs it and returns null instead of throwing.
 */
package com.teldelor.demo.benefits

import android.util.Log
import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitsWrap(
    @SerializedName("benefits")      val benefits: List<Benefit> = emptyList(),
    @SerializedName("category")      val category: List<BenefitCategory> = emptyList()
) {
    companion object {
        private const val TAG = "BenefitsWrap"

        @Keep
        fun fromJson(json: String): BenefitsWrap? {
            // Only JsonSyntaxException is caught; any other exception from Gson reaches the
            // caller.
            try {
                return GsonBuilder().create().fromJson(json, BenefitsWrap::class.java)
            } catch (e: JsonSyntaxException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "parseEvents", e)
            }
            return null
        }
        /**
         * A JSON string in the response's shape with four benefits of types 1, 2, 3 and 3; its
         * top-level track and uploaded keys match no field here, so Gson ignores them, and it has
         * no category key.
         */
        const val json: String = "{\"benefits\": [{\"name\": \"Benefit1\",\"type\": 1,\"desc\": \"DescriptionDescriptionDescriptionDescriptionDescriptionDescription\",\"icon\": null,\"bcolor\": null,\"icolor\": null,\"fcolor\": null,\"docs\": [{\"id\": 13,\"type\": 1,\"name\": \"event_bg.jpg\"},{\"id\": 14,\"type\": 1,\"name\": \"Agent_Login_-_2.jpg\"},{\"id\": 19,\"type\": 0,\"name\": \"Document Name\"}]},{\"name\": \"Benefit2\",\"type\": 2,\"desc\": \"DescriptionDescriptionDescriptionDescription\",\"icon\": null,\"bcolor\": null,\"icolor\": null,\"fcolor\": null,\"docs\": [{\"id\": 15,\"type\": 2,\"name\": \"event_bg.jpg\"}]},{\"name\": \"StaticBenefit\",\"type\": 3,\"desc\": \"DescriptionDescriptionDescription\",\"icon\": \"fa-battery-2\",\"bcolor\": \"#f6f6f6\",\"icolor\": \"#293f6e\",\"fcolor\": \"#000000\",\"docs\": [{\"id\": 17,\"type\": 2,\"name\": \"manual_daedlines.log\",\"url\":\"www.google.com\"}]},{\"name\": \"Badge\",\"type\": 3,\"desc\": \"DescriptionDescription\",\"icon\": \"fa-address-book\",\"bcolor\": \"#f6f6f6\",\"icolor\": \"#ff0000\",\"fcolor\": \"#0000ff\",\"docs\": []}],\"track\": [{\"id\": 18,\"type\": 2,\"name\": \"1df50bf7343f25007882da3d7800e3fb.jpeg\",\"url\":\"www.google.com\"}],\"uploaded\": []}"

    }
}
