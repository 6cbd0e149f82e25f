/*
 * Turns one incoming socket JSON object into a concrete WsResponse subtype. It reads the "action"
 * field as a WsActionResponse, then asks the Gson context to deserialize the whole object as the
 * type tied to that action. Actions of type "chat" branch a second time on their "status" field.
 * Input that cannot be resolved ends as WsResponse.None, so the method never returns null.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class WsResponseDeserializer : JsonDeserializer<WsResponse?> {
    companion object {
        private val TAG: kotlin.String = WsResponseDeserializer::class.java.simpleName
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WsResponse? {
        // A JSON null input yields an empty response instead of null.
        if (json == null) {
            return WsResponse.None()
        }
        val obj = json.asJsonObject ?: return WsResponse.None()

        // A missing "action" key or an unknown action string gives null here, and that case falls
        // through to the error branch below.
        val action: WsActionResponse? = context?.deserialize(
            obj.get("action"),
            WsActionResponseType().type
        )

        // Each branch assigns result; a null context makes every nested deserialize call return
        // null.
        var result: WsResponse? = null
        when (action) {
            WsActionResponse.UserInfo -> {
                result = context?.deserialize(
                    obj,
                    WsUserInfoResponseType().type
                )
            }

            WsActionResponse.NewMessage -> {
                result = context?.deserialize(
                    obj,
                    WsMessageResponseType().type
                )
            }

            WsActionResponse.RemoveChat -> {
                result = context?.deserialize(
                    obj,
                    WsRemoveChatResponseType().type
                )
            }

            WsActionResponse.ReadMessage -> {
                result = context?.deserialize(
                    obj,
                    WsReadChatResponseType().type
                )
            }

            WsActionResponse.ChatsList -> {
                result = context?.deserialize(
                    obj,
                    WsChatsListResponseType().type
                )
            }

            WsActionResponse.ChatMessages -> {
                result = context?.deserialize(
                    obj,
                    WsMessagesListResponseType().type
                )
            }

            // Sign-out and pong responses are built directly, and all other fields of the object
            // are ignored.
            WsActionResponse.SignOut -> {
                result = WsResponse.WsSignOut()
            }

            WsActionResponse.Pong -> {
                result = WsResponse.WsPong()
            }

            // Chat events share one action and are told apart by their "status" field.
            WsActionResponse.Chat -> {
                val status: WsResponse.Status? = context?.deserialize(
                    obj.get("status"),
                    WsResponseStatusType().type
                )

                when (status) {
                    WsResponse.Status.Delete -> {
                        result = context?.deserialize(
                            obj,
                            WsGroupChatDeleteType().type
                        )
                    }

                    WsResponse.Status.New -> {
                        result = context?.deserialize(
                            obj,
                            WsNewStatusResponseType().type
                        )
                    }

                    else -> {
                        // Covers a missing or unrecognised status, as well as any status other
                        // than Delete and New.
                        result = context?.deserialize(
                            obj,
                            WsDefaultStatusResponseType().type
                        )
                    }
                }
            }

            WsActionResponse.RemoveMessage -> {
                result = context?.deserialize(
                    obj,
                    WsRemoveMessageResponseType().type
                )
            }

            WsActionResponse.OnlineStat -> {
                result = context?.deserialize(
                    obj,
                    WsOnlineStatResponseType().type
                )
            }

            else -> {
                // Reached only when action is null, because every WsActionResponse constant has
                // its own branch; for example, {"action":"foo","err":"denied"} yields None
                // carrying an error of "denied".
                val error: WsActionError? = context?.deserialize(
                    obj,
                    WsActionErrorType().type
                )
                result = WsResponse.None(error)
            }
        }

        // Falls back to an empty response when a nested deserialize call returned null, for
        // example because the context was null.
        return result ?: WsResponse.None()
    }
}
