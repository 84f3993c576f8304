/*
 * Uploads a signature image under tablet_image together with the order number to
 * "order"/"applytabletsign". From the response it reads one string under the key tabletLink into
 * tableSign.
 */
package com.talmevan.android.bean.account;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class SaveESignFile implements Serializable {
    @SerializedName("tabletLink")
    private String tableSign;

    public String getTableSign() {
        return tableSign;
    }

    public static final class SaveESignFileRequest extends ApiRequest<SaveESignFile> {
        public SaveESignFileRequest(File tableSign, String order_no) {
            // The response is parsed as SaveESignFile, so only tabletLink is kept.
            super("order", "applytabletsign", SaveESignFile.class);
            addParam("order_no",order_no);
            addFile("tablet_image", tableSign);
            setSecurityLevel(1);
        }
    }


}
