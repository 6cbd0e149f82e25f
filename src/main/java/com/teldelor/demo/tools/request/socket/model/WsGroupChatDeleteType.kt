package com.teldelor.demo.tools.request.socket.model

import com.google.gson.reflect.TypeToken

/**
 * Runtime type handle used when a chat event reports deletion.
 */
class WsGroupChatDeleteType : TypeToken<WsResponse.WsGroupChatDelete>() {}
