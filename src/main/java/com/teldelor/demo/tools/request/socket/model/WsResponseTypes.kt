package com.teldelor.demo.tools.request.socket.model

import com.google.gson.reflect.TypeToken

/**
 * Type tokens for the remaining branches of WsResponseDeserializer: the action field, group chat
 * news and updates, removed messages and online-stat answers.
 */
class WsActionResponseType : TypeToken<WsActionResponse>() {}

class WsNewStatusResponseType : TypeToken<WsResponse.WsGroupChat>() {}

class WsDefaultStatusResponseType : TypeToken<WsResponse.WsGroupChat>() {}

class WsRemoveMessageResponseType : TypeToken<WsResponse.WsRemoveMessage>() {}

class WsOnlineStatResponseType : TypeToken<WsResponse.WsResponseShort>() {}
