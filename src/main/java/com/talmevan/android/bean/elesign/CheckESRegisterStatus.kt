/*
 * Holds a registration status looked up by email, code and a numeric type through a request on
 * "financialuser" and "registerstatus".
 */
package com.talmevan.android.bean.elesign

import com.google.gson.annotations.SerializedName
import com.talmevan.android.http.ApiRequest
import java.io.Serializable

class CheckESRegisterStatus : Serializable {
    /**
     * Starts at -1 and stays -1 when the reply has no "status" key.
     */
    @SerializedName("status")
    var status = -1

    class CheckESRegisterStatusRequest(email: String, code: String, type: Int) : ApiRequest<CheckESRegisterStatus>("financialuser","registerstatus", CheckESRegisterStatus::class.java) {

        init {
            addParam("email", email)
            addParam("type", type)
            addParam("code", code)
            setSecurityLevel(1)
        }
    }
}
