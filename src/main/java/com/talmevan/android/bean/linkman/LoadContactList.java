/*
 * Carries the reply of the 'getEmergsInfo' call. The 'emerges' array becomes ContactInfo items and
 * 'relation_list' becomes RelationInfo items, and the nested request class names that call.
 */
package com.talmevan.android.bean.linkman;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LoadContactList implements Serializable {
    @SerializedName("emerges")
    private List<ContactInfo> contactList = new ArrayList<>();
    @SerializedName("relation_list")
    private List<RelationInfo> relationList = new ArrayList<>();

    /**
     * Returns the list untyped, so callers must cast each element to ContactInfo.
     */
    public List getContactList() {
        return contactList;
    }

    public List getRelationList() {
        return relationList;
    }

    public void setContactList(List<ContactInfo> list) {
        contactList = list;
    }

    public void setRelationList(List<RelationInfo> list) {
        relationList = list;
    }

    public static class LoadContactListRequest extends ApiRequest {
        public LoadContactListRequest() {
            super("user", "getEmergsInfo", LoadContactList.class);
            setSecurityLevel(1);
        }
    }
}
