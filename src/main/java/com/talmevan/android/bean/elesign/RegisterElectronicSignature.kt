/*
 * Submits an electronic signature registration to "financialuser" and "signregister"; the result
 * class declares no fields.
 */
package com.talmevan.android.bean.elesign

import com.talmevan.android.http.ApiRequest
import java.io.Serializable
import org.json.JSONObject

class RegisterElectronicSignature : Serializable {

    class RegisterElectronicSignatureRequest(area: JSONObject, birthPlace:String,email:String,code:String,type:Int):ApiRequest<RegisterElectronicSignature>("financialuser","signregister",
        RegisterElectronicSignature::class.java) {
        init {
            addParam("email",email)
            addParam("code",code)
            // area is passed as a JSONObject rather than a string, and birthPlace is sent under
            // the key "birth_place".
            addParam("area",area)
            addParam("birth_place", birthPlace)
            addParam("type", type)
            setSecurityLevel(1)
        }
    }
}
