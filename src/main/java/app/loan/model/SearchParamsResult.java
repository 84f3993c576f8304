/*
 * Carries a search keyword and page size with a code and message; page size defaults to 10, code
 * to -1000, and the keyword and message to null.
 */
package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

public final class SearchParamsResult extends NotifyEvent {

    /**
     * 错误码
     */
    private int code = -1000;

    /**
     * 错误消息
     */
    private String msg;

    private String keyword;

    private int pageSize = 10;

    public String getKeyword() {
        return keyword;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores any int, including zero or negative values, without checks.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
