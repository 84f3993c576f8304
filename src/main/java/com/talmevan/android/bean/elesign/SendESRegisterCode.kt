/*
 * Request to "mail" and "send" that carries only an email, unlike the "financialuser" requests in
 * this package; the result class declares no fields.
 */
package com.talmevan.android.bean.elesign

import com.talmevan.android.http.ApiRequest
import java.io.Serializable

class SendESRegisterCode : Serializable {
    class SendESRegisterCodeRequest(email: String):ApiRequest<SendESRegisterCode>("mail","send", SendESRegisterCode::class.java){

        init {
            addParam("email", email)
            setSecurityLevel(1)
        }
    }
}
