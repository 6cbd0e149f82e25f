/*
 * Holds a uuid with progress and isRead flags; only uuid has a default, so callers must give both
 * flags.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep

@Keep
class UserChatReadSendProgressUpdate(
    val uuid: String = "",
    val progress: Boolean,
    val isRead: Boolean
)
