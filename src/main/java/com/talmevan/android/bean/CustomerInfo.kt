/*
 * Holds customer contact details mapped from JSON by Gson, with a nested request built on
 * "customer" and "info" that yields this class.
 */
package com.talmevan.android.bean

import com.google.gson.annotations.SerializedName
import com.talmevan.android.http.ApiRequest
import java.io.Serializable

class CustomerInfo : Serializable {

    /**
     * Each field starts as an empty string, so a key missing from the response leaves "" rather
     * than null.
     */
    @SerializedName("mobile")
    var mobile: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("whatsapp")
    var whatsapp: String = ""

    @SerializedName("twitter")
    var twitter: String = ""

    @SerializedName("facebook")
    var facebook: String = ""

    @SerializedName("youtube")
    var youtube: String = ""

    @SerializedName("instagram")
    var instagram: String = ""

    @SerializedName("address")
    var address: String = ""

    class CustomerInfoRequest : ApiRequest<CustomerInfo>("customer","info", CustomerInfo::class.java) {

        init {
            setSecurityLevel(1)
        }
    }
}
