package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.ProductCalcLevel;

import java.util.ArrayList;

/**
 * Holds the requested product ids with the returned calc level; code starts at -1000 and the rest
 * at null until set. Only the event class tells it apart from the other calc-level results.
 */
public final class ProductCalcResult2 extends NotifyEvent {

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

    public ProductCalcLevel getCalcLevel() {
        return calcLevel;
    }

    public void setCalcLevel(ProductCalcLevel calcLevelInfo) {
        this.calcLevel = calcLevelInfo;
    }

    /**
     * Keeps the caller's list itself.
     */
    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
