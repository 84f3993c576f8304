/*
 * Requests face-liveness data from the server through three fire-and-forget calls on one shared
 * instance: fetching a liveness license token, uploading the face photo and checking it. Each
 * method queues a Runnable with runNow and sends one request with HttpDispatcher.execute2. It
 * reports the outcome only by passing a result object to postEvent, with code 0 on success or the
 * ServerException's code and message on failure.
 */
package com.talmevan.android.controller;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.living.CheckFacePhoto;
import com.talmevan.android.bean.living.InitLivenessToken;
import com.talmevan.android.bean.living.UploadFacePhoto;
import com.talmevan.android.http.BaseAsyncHandler;

import app.loan.model.LicenseResult;
import app.loan.model.SimpleCodeMsgResult;

public final class FaceLivenessController extends BaseAsyncHandler {
    /**
     * The constructor is private, so this field is the only instance callers can obtain.
     */
    public static final FaceLivenessController instance = new FaceLivenessController();

    private FaceLivenessController() {}

    public void initLivenessToken() {
        runNow(new Runnable() {
            @Override
            public void run() {
                LicenseResult event = new LicenseResult();
                try {
                    InitLivenessToken token = (InitLivenessToken)
                            HttpDispatcher.execute2(new InitLivenessToken.InitLivenessTokenRequest());
                    event.setCode(0);
                    // Only the success path sets the license; a failure event carries the code and
                    // message but no license.
                    event.setLicense(token.getLivenessLicense());
                } catch (ServerException e) {
                    event.setCode(e.getCode());
                    event.setMsg(e.getMessage());
                }
                // The post happens after the try/catch, so one event goes out per call on both
                // paths.
                postEvent(event);
            }
        });
    }

    public void uploadFacePhoto() {
        runNow(new Runnable() {
            @Override
            public void run() {
                SimpleCodeMsgResult event = new SimpleCodeMsgResult();
                try {
                    // The response is not read; execute2 returning without a ServerException is
                    // what counts as success here.
                    HttpDispatcher.execute2(new UploadFacePhoto.UploadFacePhotoRequest());
                    event.setCode(0);
                } catch (ServerException e) {
                    event.setCode(e.getCode());
                    event.setMsg(e.getMessage());
                }
                postEvent(event);
            }
        });
    }

    public void checkFacePhoto() {
        runNow(new Runnable() {
            @Override
            public void run() {
                SimpleCodeMsgResult event = new SimpleCodeMsgResult();
                try {
                    HttpDispatcher.execute2(new CheckFacePhoto.CheckFacePhotoRequest());
                    event.setCode(0);
                } catch (ServerException e) {
                    event.setCode(e.getCode());
                    event.setMsg(e.getMessage());
                }
                postEvent(event);
            }
        });
    }
}
