package com.teldelor.demo.tools.request.socket.model

import com.google.gson.reflect.TypeToken

/**
 * Runtime type handle used to deserialize a chats-list response.
 */
class WsChatsListResponseType : TypeToken<WsResponse.WsChatsListResponse>() {}
