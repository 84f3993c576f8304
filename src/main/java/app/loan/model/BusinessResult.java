/*
 * Bundles a business type, name, index and business info in public fields with no accessors; index
 * defaults to 0 and businessInfo to null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;
import com.talmevan.android.bean.account.BusinessInfo;

public class BusinessResult extends NotifyEvent {

    /**
     * 业务类型
     */
    public int type = 0;

    /**
     * 业务名称
     */
    public String name = null;

    /**
     * 索引
     **/
    public int index;

    /**
     * 业务信息
     */
    public BusinessInfo businessInfo;

}
