/*
 * Holds integer status codes; the bank-card set and the general set both use the values 1 and 2,
 * so a code only has meaning alongside the field it came from.
 */
package com.talmevan.android.bean.account;

import java.io.Serializable;

public class VerifyStatus implements Serializable {
    public static final int BANK_CARD_STATUS_VERIFY_SUCCESS_NOT_USE = 2;
    public static final int BANK_CARD_STATUS_VERIFY_SUCCESS_USE = 1;
    public static final int STATUS_NOT_VERIFY = 0;
    public static final int STATUS_VERIFY_FAIL = 3;
    public static final int STATUS_VERIFY_PROGRESS = 2;
    public static final int STATUS_VERIFY_SUCCESS = 1;
    public static final int STATUS_VERIFY_UPDATE = 4;
}
