package com.teldelor.demo.tools.request.socket.model

import com.google.gson.reflect.TypeToken

/**
 * Runtime type handle used to deserialize a remove-chat response.
 */
class WsRemoveChatResponseType : TypeToken<WsResponse.WsRemoveChatResponse>() {}
