package com.talmevan.android.ui.login;

/**
 * Called by BaseUserActivity.showAgreement once the user agrees.
 */
public interface AgreementCallback {

    void onAgreed();
}
