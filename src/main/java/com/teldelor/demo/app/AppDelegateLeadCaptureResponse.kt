/*
 * Asks the request repository to capture a lead for one exhibitor.
 */
package com.teldelor.demo.app

import com.teldelor.libraries.utils.networking.Resource

suspend fun AppDelegate.leadCaptureResponse(exhibitorId: Long): Resource<Boolean> =
    requestRepository.leadCapture(exhibitorId)
