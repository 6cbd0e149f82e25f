/*
 * Forwards account and confirmed to matchingRelevant without switching dispatcher; the returned
 * value is not used.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.request.networking.ApiServiceRepository

suspend fun RepositoryUpdate.matchingRelevantRequest(
    account: Long,
    confirmed: Boolean
) {
    ApiServiceRepository.apiAuthorizedRepository.matchingRelevant(account, confirmed)
}
