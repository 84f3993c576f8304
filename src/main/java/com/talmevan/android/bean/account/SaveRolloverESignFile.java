/*
 * Sends the same order_no and tablet_image pair as the order signature upload, but to
 * "repay"/"saverolloversign". The response class has no fields, so no response data is kept.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class SaveRolloverESignFile implements Serializable {

    public static final class SaveRolloverESignFileRequest extends ApiRequest<SaveRolloverESignFile> {
        public SaveRolloverESignFileRequest(File tableSign, String order_no) {
            super("repay", "saverolloversign", SaveRolloverESignFile.class);
            addParam("order_no",order_no);
            addFile("tablet_image", tableSign);
            setSecurityLevel(1);
        }
    }


}
