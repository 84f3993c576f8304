/*
 * Describes one repayment method entry that carries both a local icon resource id and a remote
 * image URL. The constructor sets all eight fields, each field has a getter and a setter, and
 * toString prints them all.
 */
package com.talmevan.android.bean.loan;

import java.io.Serializable;

public class TransferMethodInfo implements Serializable {
    /**
     * 还款类型
     */
    private int repayType;
    /**
     * 图标资源
     */
    private int imageResId;
    /**
     * 大项名称
     */
    private String categoryName;
    /**
     * 还款编码
     */
    private String repayTypeCode;
    /**
     * 图片地址
     */
    private String imageUrl;
    /**
     * 描述
     */
    private String desc;
    /**
     * 是否在展示列表
     */
    private String isInMain;
    /**
     * 是否被选中
     */
    private boolean checked;

    /**
     * Arguments follow field declaration order; repayType and imageResId are both int, so swapping
     * them compiles and goes unnoticed.
     */
    public TransferMethodInfo(int repayType, int imageResId, String categoryName,
                              String repayTypeCode,
                              String imageUrl,
                              String desc,
                              String isInMain,
                              boolean checked) {
        this.repayType = repayType;
        this.imageResId = imageResId;
        this.categoryName = categoryName;
        this.repayTypeCode = repayTypeCode;
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.isInMain=isInMain;
        this.checked = checked;

    }

    public int getRepayType() {
        return repayType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setRepayType(int repayType) {
        this.repayType = repayType;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getRepayTypeCode() {
        return repayTypeCode;
    }

    public void setRepayTypeCode(String repayTypeCode) {
        this.repayTypeCode = repayTypeCode;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * isInMain is held as a String rather than a boolean; nothing in this class parses or checks
     * its text.
     */
    public String getIsInMain() {
        return isInMain;
    }

    public void setIsInMain(String isInMain) {
        this.isInMain = isInMain;
    }

    /**
     * Returns the flag as last set by the constructor or setChecked; the getter is named
     * getChecked rather than isChecked.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * String fields appear in single quotes and print as null when unset; the two ints and the
     * checked flag print unquoted.
     */
    @Override
    public String toString() {
        return "TransferMethodInfo{" +
                "repayType=" + repayType +
                ", imageResId=" + imageResId +
                ", categoryName='" + categoryName + '\'' +
                ", repayTypeCode='" + repayTypeCode + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", isInMain='" + isInMain + '\'' +
                ", checked=" + checked +
                '}';
    }
}
