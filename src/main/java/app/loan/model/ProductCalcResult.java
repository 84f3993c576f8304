/*
 * Stores product calculation level data, the list of product ids and a request type, with a code
 * and message; none of the setters copy or check their input.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.ProductCalcLevel;

import java.util.ArrayList;

public final class ProductCalcResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    /**
     * 产品试算信息
     **/
    private ProductCalcLevel calcLevel;

    /**
     * 产品Id集
     **/
    private ArrayList<String> productIds;

    /**
     * 请求产品的类型
     **/
    private int type;

    /**
     * Null if setCalcLevel has not been called.
     */
    public ProductCalcLevel getCalcLevel() {
        return calcLevel;
    }

    /**
     * Returns the stored list reference itself, or null.
     */
    public ArrayList<String> getProductIds() {
        return productIds;
    }

    /**
     * Defaults to 0.
     */
    public int getType() {
        return type;
    }

    public void setCalcLevel(ProductCalcLevel calcLevelInfo) {
        this.calcLevel = calcLevelInfo;
    }

    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to -1000 until setCode runs.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null until setMsg is called.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
