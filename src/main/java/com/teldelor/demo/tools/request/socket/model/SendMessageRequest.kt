/*
 * Wraps one RequestData payload in a socket envelope, with the payload under "data" and a
 * "message" field that defaults to "sendmessage". The companion factories map their arguments onto
 * a single payload type each and return the wrapped request.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendMessageRequest(
    @Expose @SerializedName("data") val data: RequestData,
    @Expose @SerializedName("message") val message: String = "sendmessage"
) {
    companion object {
        fun messageSetRead(chatMessage: UserChatMessageEntity): SendMessageRequest = SendMessageRequest(
            data = ReadMessage(chatMessage.correspondent)
        )

        fun newMessage(chatMessage: UserChatMessageEntity, isGroup: Boolean, chatName: String?): SendMessageRequest {
            return SendMessageRequest(
                data = NewMessage(chatMessage, isGroup, chatName)
            )
        }

        fun getChatsList(): SendMessageRequest = SendMessageRequest(
            data = ChatsList()
        )

        /**
         * The arguments are reordered for ChatMessages, which takes loadMore, limit, offset,
         * isGroup and then the target; loadMore defaults to true.
         */
        fun chatMessages(to: String, offset: String, isGroup: Boolean, limit: Int, loadMore: Boolean = true): SendMessageRequest = SendMessageRequest(
            data = ChatMessages(loadMore, limit, offset, isGroup, to))

        fun getUpdateUserInfo(): SendMessageRequest = SendMessageRequest(
            data = UserInfo()
        )

        /**
         * Group chats get a generic change with the RemoveGroupChat action keyed by
         * "correspondent". Other chats use RemoveChat, so chat "7" sends "correspondent_id" as "7"
         * and chat as "chat_7".
         */
        fun removeChat(chat: String, isGroup: Boolean): SendMessageRequest = if (isGroup) {
            SendMessageRequest(
                data = GroupChatChange(chat, WsActionRequest.RemoveGroupChat)
            )
        } else {
            SendMessageRequest(
                data = RemoveChat(chat)
            )
        }

        fun leaveChat(id: String): SendMessageRequest = SendMessageRequest(
            data = GroupChatChange(id, WsActionRequest.LeaveChat)
        )

        fun getPing(): SendMessageRequest = SendMessageRequest(
            data = Ping()
        )

        /**
         * The message id lands in the correspondent field and the chat in "correspondent_id", with
         * isGroup left at its default true.
         */
        fun deleteMessage(message: String, chat: String?): SendMessageRequest = SendMessageRequest(
            data = RemoveMessage(message, chat)
        )

        fun createGroupChat(title: String, list: List<UserGroupInfoData>): SendMessageRequest = SendMessageRequest(
            data = CreateGroupChat(title, list)
        )

        /**
         * Each id is wrapped through the CreateGroupChatUser constructor in order; an empty list
         * sends an empty list.
         */
        fun addGroupChatUsers(chat: String, users: List<Long>): SendMessageRequest = SendMessageRequest(
            data = AddGroupChatUsers(users.map(::CreateGroupChatUser), chat)
        )

        fun setGroupChatRole(chat: String, user: Long, role: ChatAccountRole): SendMessageRequest = SendMessageRequest(
            data = SetGroupChatRole(chat, user, role)
        )

        /**
         * SetGroupChatName takes the name first, so the two arguments are swapped here.
         */
        fun setGroupChatName(chat: String, name: String): SendMessageRequest = SendMessageRequest(
            data = SetGroupChatName(name, chat)
        )

        fun addChatUsers(chat: String, users: List<GroupChatUser>): SendMessageRequest = SendMessageRequest(
            data = AddChatUsers(chat, users)
        )
    }
}
