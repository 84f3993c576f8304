/*
 * Request to "customer" and "readmessage" that sends one message id; the result class declares no
 * fields.
 */
package com.talmevan.android.bean

import com.talmevan.android.http.ApiRequest
import java.io.Serializable

class MessageRead : Serializable {

    class MessageReadRequest(id: String) : ApiRequest<MessageRead>("customer","readmessage", MessageRead::class.java) {

        init {
            addParam("messageId",id)
            setSecurityLevel(1)
        }
    }
}
