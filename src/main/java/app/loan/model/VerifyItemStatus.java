package app.loan.model;

import com.talmevan.android.base.init.content.notify.NotifyEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Status of each verification item; the map starts empty and never becomes null.
 */
public class VerifyItemStatus extends NotifyEvent {

    /**
     * 状态集。<key, value>, key：认证项目，value: 状态
     **/
    private Map<String, Integer> statusMap = new HashMap<>();

    /**
     * 是否含有任一特定的认证项目？
     *
     * @param items 认证项目
     * @return 是否含有
     **/
    public boolean hasAnyItem(String... items) {
        // Null or empty items, or an empty map, give false.
        if (items != null && items.length > 0 && hasItems()) {
            for (String item : items) {
                if (statusMap.containsKey(item))
                    return true;
            }
        }
        return false;
    }

    /**
     * 获取特定认证项目的状态
     *
     * @param verifyItem 认证项目
     * @return 状态
     **/
    public int getStatus(String verifyItem) {
        // An item not in the map makes get return null, and unboxing that to int throws
        // NullPointerException; check with hasAnyItem first.
        return statusMap.get(verifyItem);
    }

    /**
     * 是否存在状态为1的认证项目？
     *
     * @return 存在或者不存在
     **/
    public boolean hasPendingItem() {
        if (hasItems()) {
            for (Map.Entry<String, Integer> entry : statusMap.entrySet()) {
                if (entry.getValue() == 1)
                    return true;
            }
        }
        return false;
    }

    /**
     * 是否含有认证项目
     *
     * @return 是否含有
     **/
    public boolean hasItems() {
        return !statusMap.isEmpty();
    }

    /**
     * 存放认证项目
     *
     * @param verifyItem 认证项目
     * @param status     状态
     **/
    public void putStatus(String verifyItem, int status) {
        statusMap.put(verifyItem, status);
    }

    /**
     * 设置认证项目
     *
     * @param itemStatusMap 认证项目状态集
     **/
    public void setStatusMap(Map<String, Integer> itemStatusMap) {
        // Null is ignored and the current map kept; otherwise the given map itself is used.
        if (itemStatusMap != null)
            this.statusMap = itemStatusMap;
    }

}
