/*
 * Result event holding an int productType and a LoanHome.ProductInfoBean along with a code and
 * message, all exposed through getters and setters.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.loan.LoanHome;

public final class ProductTypeHolder extends NotifyEvent {
    /**
     * code defaults to -1000 and productType to 0; productInfo and msg stay null until their
     * setters are called.
     */
    private int code = -1000;
    private LoanHome.ProductInfoBean productInfo;
    private int productType;

    private String msg;

    public int getProductType() {
        return this.productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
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

    public void setProductInfo(LoanHome.ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }
}
