/*
 * Participant entry for one account role, whose id is the role's enum ordinal.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.ChatAccountRole

data class ChatRoleHeader(
	val role: ChatAccountRole,
): ChatParticipant() {
	override val id: Long by lazy { role.ordinal.toLong() } // Role cannot change
}
