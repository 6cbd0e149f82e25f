/*
 * Tags a nullable string with the kind of field it holds. Each subtype names a key constant such
 * as "phone" or "user.password", and each can be written to an Android Parcel.
 */
package com.teldelor.libraries.utils.networking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CryptedString {
    abstract val value: String?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CryptedString) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Matches equals by hashing only the value, with 0 for null, so equal objects always share a
     * hash.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    /**
     * Parcelize generates the Parcel code from the constructor property, so only the value string
     * crosses a Parcel.
     */
    @Parcelize
    class Phone(override val value: String?): CryptedString(), Parcelable {
        companion object {
            const val key = "phone"
        }
    }

    @Parcelize
    class Fax(override val value: String?): CryptedString(), Parcelable {
        companion object {
            const val key = "fax"
        }
    }

    @Parcelize
    class Password(override val value: String?): CryptedString(), Parcelable {
        companion object {
            const val key = "user.password"
        }
    }

    @Parcelize
    class UserName(override val value: String?): CryptedString(), Parcelable {
        companion object {
            const val key = "user.login"
        }
    }

    @Parcelize
    class Email(override val value: String?): CryptedString(), Parcelable {
        companion object {
            const val key = "email"
        }
    }

    @Parcelize
    class Web(override val value: String?): CryptedString(), Parcelable {
        companion object {
            const val key = "website"
        }
    }

    @Parcelize
    class Token(override val value: String?): CryptedString(), Parcelable {
        companion object {
            const val key = "token"
        }
    }
}
