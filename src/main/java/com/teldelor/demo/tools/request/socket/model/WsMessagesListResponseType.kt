package com.teldelor.demo.tools.request.socket.model

import com.google.gson.reflect.TypeToken

/**
 * Runtime type handle used to deserialize a chat-messages list response.
 */
class WsMessagesListResponseType : TypeToken<WsResponse.WsMessagesListResponse>() {}
