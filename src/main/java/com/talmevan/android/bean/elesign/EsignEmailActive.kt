/*
 * Sends an email and a code to "financialuser" and "activation"; the reply carries nested link
 * data.
 */
package com.talmevan.android.bean.elesign

import com.talmevan.android.http.ApiRequest
import java.io.Serializable

class EsignEmailActive : Serializable {
    /**
     * Stays null when the reply lacks it, and link and result are nullable too, so read both
     * levels with null checks.
     */
    var data: LinkData? = null

    class LinkData : Serializable{
        var link: String? = null
        var result: String? = null
    }

    class EsignEmailActiveRequest(email:String, code:String) : ApiRequest<EsignEmailActive>("financialuser","activation",EsignEmailActive::class.java) {


        init {
            addParam("email",email)
            addParam("code",code)
            setSecurityLevel(1)
        }
    }
}
