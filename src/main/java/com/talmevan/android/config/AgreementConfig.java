package com.talmevan.android.config;

import com.talmevan.android.http.ServerHost;

/**
 * Address of the user agreement shown before login, on the active host like the pages of
 * AppConstants.
 */
public class AgreementConfig {

    public static String agreementUrl = ServerHost.getActiveHost() + "/static/agreement";
}
