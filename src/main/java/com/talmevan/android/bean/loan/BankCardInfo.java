/*
 * Plain Serializable holder for a card owner's name, bank code and name, and card number, with an
 * optional ID number, confirm count and scene. It carries no Gson annotations. All values come in
 * through a constructor, and only bankConfirmNum and userIdcard can change afterwards.
 */
package com.talmevan.android.bean.loan;

import java.io.Serializable;

public class BankCardInfo implements Serializable {
    private String bankCardNo;
    private String bankCode;
    private int bankConfirmNum;
    private String bankName;
    private int scene;
    private String userIdcard;
    private String userName;

    /**
     * Leaves userIdcard null and bankConfirmNum and scene at 0. setUserIdcard and
     * setBankConfirmNum can fill two of those later, but scene stays 0 for objects built this way.
     */
    public BankCardInfo(String userName, String bankCode, String bankName, String bankCardNo) {
        this.userName = userName;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.bankCardNo = bankCardNo;
    }

    /**
     * Sets all seven fields at once; this is the only way to give scene a value.
     */
    public BankCardInfo(String userName, String bankCode,
                        String bankName, String bankCardNo, String userIdcard,
                        int bankConfirmNum, int scene) {
        this.userName = userName;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.bankCardNo = bankCardNo;
        this.userIdcard = userIdcard;
        this.bankConfirmNum = bankConfirmNum;
        this.scene = scene;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public int getBankConfirmNum() {
        return bankConfirmNum;
    }

    public String getBankName() {
        return bankName;
    }

    public int getScene() {
        return scene;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public String getUserName() {
        return userName;
    }

    public void setBankConfirmNum(int value) {
        bankConfirmNum = value;
    }

    public void setUserIdcard(String value) {
        userIdcard = value;
    }
}
