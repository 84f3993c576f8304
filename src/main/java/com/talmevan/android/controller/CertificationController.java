/*
 * Submits a real-name record (name, id and mName) through runNow and posts one CodeMsgHolder per
 * call. The result carries code 0 on success, or the ServerException's code and message on
 * failure.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.idcard.Certification;
import com.talmevan.android.http.BaseAsyncHandler;

import app.loan.model.CodeMsgHolder;

public final class CertificationController extends BaseAsyncHandler {


    public static final CertificationController instance = new CertificationController();

    private CertificationController() {
    }

    public void verifyCertification(final String name, final String id, final String mName) {
        runNow(() -> submitCertification(name, id, mName));
    }

    /**
     * Static, so it posts through the static final instance field, which is set when the class is
     * initialized.
     */
    private static void submitCertification(final String name, final String id, final String mName) {
        CodeMsgHolder verifyResult = new CodeMsgHolder();
        Certification.SaveRealNameRequest saveRealNameRequest = new Certification.SaveRealNameRequest(name, id, mName);
        try {
            HttpDispatcher.execute2(saveRealNameRequest);
            verifyResult.setCode(0);
        } catch (ServerException e) {
            verifyResult.setCode(e.getCode());
            verifyResult.setMsg(e.getMessage());
        }
        instance.postEvent(verifyResult);
    }
}
