/*
 * Sends the session's id to the authorized API's add-to-basket endpoint and returns its wrapped
 * status response; the shown caller runs it on the IO dispatcher.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.StatusResponse

internal suspend fun addToBasketApiCall(session: SessionEntity): Resource<StatusResponse> {
    return ApiServiceRepository.apiAuthorizedRepository.addSessionToBasket(session.id)
}
