package com.teldelor.demo.tools.request.socket.model

import com.google.gson.reflect.TypeToken

/**
 * Runtime type handle used to deserialize a new-message response.
 */
class WsMessageResponseType : TypeToken<WsResponse.WsMessageResponse>() {}
