/*
 * Plain holder for one coupon's id, value, title, description, status, validity times and display
 * texts. Only id, coupon_value, desc and title have setters; the other five fields are only read
 * here. Getters expose the snake_case fields under camelCase names such as getValidEndTime.
 */
package com.talmevan.android.bean;

import java.io.Serializable;

public class CouponInfo  implements Serializable {
    private String id;
    private String coupon_value;
    private String title;
    private String desc;
    private String valid_end_time;
    private String status;
    private String valid_start_time;
    private String scene_text;
    private String valid_time_text;

    public String getCouponValue() {
        return coupon_value;
    }

    /**
     * Stores the value as given. The amount stays a String, so no number parsing happens in this
     * class.
     */
    public void setCouponValue(String value) {
        this.coupon_value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSceneText() {
        return scene_text;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValidEndTime() {
        return valid_end_time;
    }

    public String getValidStartTime() {
        return valid_start_time;
    }

    public String getValidTimeText() {
        return valid_time_text;
    }


}
