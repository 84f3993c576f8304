/*
 * Holds six integer status codes, one for each kind of uploaded data: device info, phone book, app
 * list, call log, SMS and location. The constructor sets all six at once, and getters and setters
 * then read or replace them one at a time. It implements Serializable and declares no
 * serialVersionUID, so the runtime derives one from the class's shape, and adding or renaming a
 * field changes it.
 */
package com.talmevan.android.bean;

import java.io.Serializable;

public class UploadKindsDataStatus implements Serializable {

    /**
     * The shown code gives no meaning to particular values. Each field keeps whatever int the
     * constructor or its setter last received, with no range check.
     */
    private int deviceStatus; //设备信息上传状态
    private int phoneBookStatus; //通讯录上传状态
    private int applistStatus; //用户app列表上传状态
    private int callLogStatus; //通话记录上传状态
    private int smsStatus;  //短信上传状态
    private int locationStatus; //地理位置信息上传状态

    /**
     * All six parameters are ints, so the compiler cannot catch two swapped arguments. Callers
     * must pass device, phone book, app list, call log, SMS, then location.
     */
    public UploadKindsDataStatus(int deviceStatus, int phoneBookStatus, int applistStatus, int callLogStatus, int smsStatus, int locationStatus) {
        this.deviceStatus = deviceStatus;
        this.phoneBookStatus = phoneBookStatus;
        this.applistStatus = applistStatus;
        this.callLogStatus = callLogStatus;
        this.smsStatus = smsStatus;
        this.locationStatus = locationStatus;
    }

    public int getApplistStatus() {
        return applistStatus;
    }

    public int getCallLogStatus() {
        return callLogStatus;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public int getLocationStatus() {
        return locationStatus;
    }

    public int getPhoneBookStatus() {
        return phoneBookStatus;
    }

    public int getSmsStatus() {
        return smsStatus;
    }

    /**
     * Each setter overwrites one field without validation, so any int is accepted, negatives
     * included.
     */
    public void setApplistStatus(int applistStatus) {
        this.applistStatus = applistStatus;
    }

    public void setCallLogStatus(int callLogStatus) {
        this.callLogStatus = callLogStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setLocationStatus(int locationStatus) {
        this.locationStatus = locationStatus;
    }

    public void setPhoneBookStatus(int phoneBookStatus) {
        this.phoneBookStatus = phoneBookStatus;
    }

    public void setSmsStatus(int smsStatus) {
        this.smsStatus = smsStatus;
    }
}
