/*
 * Gives login activities a shared agreement prompt. showAgreement builds the dialog from this
 * activity, a fixed string, the configured agreement URL and a listener, then calls init before
 * show.
 */
package com.talmevan.android.ui.login;

import android.util.Log;

import com.talmevan.android.base.BaseActivity;
import com.talmevan.android.config.AgreementConfig;
import com.talmevan.android.view.AgreementDialog;

public class BaseUserActivity extends BaseActivity {
    public void showAgreement(AgreementCallback callback){
        Log.e("checkAgreement", "checkAgreement");
        AgreementDialog agreeDialog = new AgreementDialog(this, "LshJS8BAStJzAYm+Fe/+lO/V0lmApHt9ILSOXRjB0EQ=", AgreementConfig.agreementUrl, false, new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                // A null callback is tolerated, and onCancel below does nothing, so the caller
                // hears only of agreement.
                if (callback != null) {
                    callback.onAgreed();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        agreeDialog.init();
        agreeDialog.show();
    }
}
