/*
 * Pulls a code out of scanned barcode text: comma or space separated input yields its decoded
 * second token, tab separated input its decoded first field, and plain input itself; otherwise
 * null.
 */
package com.teldelor.demo.meeting.profile

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.StringTokenizer

fun decodeBarcodeCode(barcode: String): String? {
    var code: String? = null
    // Each comma and space delimits on its own and empty tokens are skipped, so "ID, X" has two
    // tokens.
    val tokenizer = StringTokenizer(barcode, ", ")
    when (tokenizer.countTokens()) {
        1 -> {
            val str = barcode.replace("\r\n", "")
            val tabTokenizer = StringTokenizer(str, "\t")
            if (tabTokenizer.countTokens() == 1) {
                code = barcode
            } else if (tabTokenizer.hasMoreTokens()) {
                try {
                    code = Uri.decode(tabTokenizer.nextToken())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        0 -> {}
        else -> {
            // the first token is skipped, the second one holds the code
            if (tokenizer.hasMoreTokens()) {
                try {
                    Uri.decode(tokenizer.nextToken())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            if (tokenizer.hasMoreTokens()) {
                try {
                    // E.g. "ID,ABC%20D" gives "ABC D"; a failed decode is logged and leaves code
                    // null.
                    code = Uri.decode(tokenizer.nextToken())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
    return code
}
