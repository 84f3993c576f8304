/*
 * Models a message list reply, an unread count plus message entries, fetched by a nested request
 * on "customer" and "messages" that yields this class.
 */
package com.talmevan.android.bean

import com.google.gson.annotations.SerializedName
import com.talmevan.android.http.ApiRequest
import java.io.Serializable
import java.util.ArrayList

class MessageList : Serializable {
    /**
     * The JSON key "unreadNumber" fills count, so the property name differs from the key in the
     * response.
     */
    @SerializedName("unreadNumber")
    var count = 0

    @SerializedName("list")
    var messageList = ArrayList<MessageInfo>()

    class MessageInfo:Serializable{
        var id: String = ""
        var title: String = ""
        var content: String = ""
        var buttonTitle: String = ""
        var buttonLink: String = ""
        var productId: String = ""
        var orderNo: String = ""
        var createTime: String = ""
        var isRead = false
    }

    class MessageListRequest : ApiRequest<MessageList>("customer","messages", MessageList::class.java) {

        init {
            setSecurityLevel(1)
        }
    }
}
