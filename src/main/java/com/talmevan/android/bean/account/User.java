package com.talmevan.android.bean.account;

import java.io.Serializable;

/**
 * Holds user identity values in public, mutable fields, next to string key constants that nothing
 * in this class reads. toString prints every field, including phone and idNumber.
 */
public class User implements Serializable {
    /**
     * These constants are not tied to the fields, and several spellings differ (idcard against
     * idNumber, old_user against isOldUser). Any code that stores fields under these keys must map
     * each one itself.
     */
    public static final String UID = "uid";
    public static final String NAME = "name";
    public static final String ID_CARD = "idcard";
    public static final String OLD_USER = "old_user";
    public static final String WHITE_USER = "is_white_user";
    public static final String PHONE = "phone";

    public long uid;
    public String phone;
    public String username;
    public String idNumber;

    public int isOldUser;
    public int isWhiteUser;

    @Override
    public String toString() {
        return "User{" +
                "uid=" + uid +
                ", phone='" + phone + '\'' +
                ", username='" + username + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", isOldUser=" + isOldUser + '\'' +
                ", isWhiteUser" + isWhiteUser +
                '}';
    }
}
