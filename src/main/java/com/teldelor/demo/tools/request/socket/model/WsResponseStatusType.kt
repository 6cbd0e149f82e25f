package com.teldelor.demo.tools.request.socket.model

import com.google.gson.reflect.TypeToken

/**
 * Runtime type handle for reading the "status" field of a chat event.
 */
class WsResponseStatusType : TypeToken<WsResponse.Status>() {}
