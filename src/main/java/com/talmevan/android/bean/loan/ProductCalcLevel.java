/*
 * Sends a list of product-term ids to product/calclevel. Because ProductCalcLevel is itself an
 * ArrayList of LoanHome.ProductInfoBean, the reply maps onto a top-level JSON array.
 */
package com.talmevan.android.bean.loan;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductCalcLevel  extends ArrayList<LoanHome.ProductInfoBean> implements Serializable{

    public static final class CalcLevelRequest extends ApiRequest {
        public CalcLevelRequest(ArrayList<String> ids) {
            super("product", "calclevel", ProductCalcLevel.class);
            addParam("product_id_term_arr", ids);
            setSecurityLevel(1);
        }
    }



}
