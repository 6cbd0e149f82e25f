/*
 * Runtime type handle for deserializing the error payload of unresolved responses.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.reflect.TypeToken

class WsActionErrorType : TypeToken<WsActionError>() {}
