/*
 * Builds the order/submittabletsign request from one order number, sent as order_no at security
 * level 1; ConfirmESign carries no response fields.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class ConfirmESign implements Serializable {


    /**
     * Order/submittabletsign
     *   提交Table签名
     */
    public static final class SubmitTableSignRequest extends ApiRequest<ConfirmESign> {

        public SubmitTableSignRequest(String orderNo) {
            super("order", "submittabletsign", ConfirmESign.class);
            addParam("order_no", orderNo);
            setSecurityLevel(1);
        }
    }

}
