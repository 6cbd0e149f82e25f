/*
 * Pairs a chat message with its sender account, which may be absent, and renders both as a
 * JSON-shaped string.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

data class MessageOwner(
        val message:UserChatMessageEntity,
        val account:AccountEntity?
) {
    override fun toString(): String {
        // With no account, the account.id field reads "null".
        return "{\"time\":\"${message.createtime}\", \"message\":\"${message.message}\", \"account.id\":\"${account?.id}\"}"
    }
}
