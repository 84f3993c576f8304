/*
 * Plain holder that pairs each ID photo, front and hand-held, with its URL and a pass flag. It is
 * filled through the constructor and setters rather than annotated for parsing.
 */
package com.talmevan.android.bean.idcard;

import java.io.Serializable;

public class IDCardInfo implements Serializable {
    private String  frontUrl;
    private String  handUrl;
    private boolean passFront;
    private boolean passHand;

    /**
     * Codes 1001 and 1002 tell the front photo from the hand-held photo; LoadBussinessPhoto uses
     * 1007 to 1009 for its photos.
     */
    public static final int TYPE_FRONT = 1001;
    public static final int TYPE_HAND  = 1002;

    /**
     * Arguments alternate flag and URL per photo, front pair first. Swapping the two booleans or
     * the two Strings still compiles but mixes up the photos.
     */
    public IDCardInfo(boolean passFront, String  frontUrl, boolean passHand, String  handUrl) {
        this.passFront = passFront;
        this.frontUrl = frontUrl;
        this.passHand = passHand;
        this.handUrl = handUrl;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getHandUrl() {
        return handUrl;
    }

    public boolean getPassFront() {
        return passFront;
    }

    public boolean getPassHand() {
        return passHand;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public void setHandUrl(String handUrl) {
        this.handUrl = handUrl;
    }

    public void setPassFront(boolean passFront) {
        this.passFront = passFront;
    }

    public void setPassHand(boolean passHand) {
        this.passHand = passHand;
    }
}
