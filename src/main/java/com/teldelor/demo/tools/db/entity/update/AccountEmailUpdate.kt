/*
 * Pairs a Long id with a CryptedString.Email value; as a plain class, its equality is by
 * reference.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep
import com.teldelor.libraries.utils.networking.CryptedString

@Keep
class AccountEmailUpdate(val id: Long,
                         val email: CryptedString.Email)
