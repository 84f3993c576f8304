package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanHome;

/**
 * Final class; productIdTerm, productInfo and msg start null, code -1000 until setCode. Same data
 * as ProductIdTermResult; only the event class differs.
 */
public final class ProductInfoResult extends NotifyEvent {
    private int code = -1000;

    private String msg;
    private String productIdTerm;
    private LoanHome.ProductInfoBean productInfo;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Returns null until setProductIdTerm has stored a value.
     */
    public String getProductIdTerm() {
        return this.productIdTerm;
    }

    public LoanHome.ProductInfoBean getProductInfo() {
        return this.productInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProductIdTerm(String productIdTerm) {
        this.productIdTerm = productIdTerm;
    }

    /**
     * Keeps the caller's object by reference; later changes show through getProductInfo.
     */
    public void setProductInfo(LoanHome.ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }
}
