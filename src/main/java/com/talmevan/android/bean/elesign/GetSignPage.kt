/*
 * Requests a sign page link from "financialuser" and "getsignpage" for one product term id.
 */
package com.talmevan.android.bean.elesign

import com.google.gson.annotations.SerializedName
import com.talmevan.android.http.ApiRequest
import java.io.Serializable

class GetSignPage : Serializable {
    /**
     * The JSON key "link" fills linkPath, which stays "" when the key is absent.
     */
    @SerializedName("link")
    var linkPath = ""

    class GetSignPageRequest(productIdTerm:String):ApiRequest<GetSignPage>("financialuser","getsignpage", GetSignPage::class.java){
        init {
            addParam("type","1")
            addParam("product_id_term",productIdTerm)
            setSecurityLevel(1)
        }
    }
}
