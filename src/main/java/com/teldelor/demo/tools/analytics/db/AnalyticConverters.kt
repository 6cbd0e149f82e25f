/*
 * Room type converters for the analytics entity. The channel enum is stored as its constant name.
 * The token is encrypted with the analytics manager's cryptAEAD under the label "token" when
 * written and decrypted on read.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.annotation.Keep
import androidx.room.TypeConverter

import com.teldelor.demo.tools.analytics.AnalyticManager
import com.teldelor.libraries.utils.extension.decrypt
import com.teldelor.libraries.utils.extension.encrypt
import com.teldelor.libraries.utils.networking.CryptedString

@Keep
class AnalyticConverters {
    @TypeConverter
    fun toChannel(item: String?): AnalyticEntity.Channel? {
        // A stored name with no matching constant yields null instead of throwing.
        return item?.let {
            try {
                AnalyticEntity.Channel.valueOf(it)
            } catch (ex: IllegalArgumentException) {
                null
            }
        }
    }

    @TypeConverter
    fun fromChannel(item: AnalyticEntity.Channel?): String? {
        return item?.name
    }

    @TypeConverter
    fun toCryptedToken(text: String?): CryptedString.Token? {
        return text?.let { CryptedString.Token(it.decrypt(AnalyticManager.instance?.cryptAEAD, "token")) }
    }

    @TypeConverter
    fun fromCryptedToken(item: CryptedString.Token?): String? {
        return item?.value?.encrypt(AnalyticManager.instance?.cryptAEAD, "token")
    }
}
