/*
 * Loads the emergency contact list with its relation labels, and uploads edited emergency
 * contacts. Each call runs its work through runNow and reports the outcome by posting a result
 * object with postEvent. A successful upload marks the contact step done in AppController, which
 * AuthStepController reads when choosing the next verification screen.
 */
package com.talmevan.android.controller;

import android.app.Activity;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.linkman.ContactInfo;
import com.talmevan.android.bean.linkman.LoadContactList;
import com.talmevan.android.bean.linkman.RelationInfo;
import com.talmevan.android.bean.linkman.UploadEmergency;
import com.talmevan.android.http.BaseAsyncHandler;
import com.talmevan.android.util.CacheKeys;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.loan.model.ContactRelationResult;
import app.loan.model.StatusResult;

/**
 * 紧急联系人
 * 
 */
public class ContactController extends BaseAsyncHandler {

  public static ContactController instance = new ContactController();

  /**
   * Fills each contact's kinship text from the relation whose key equals the contact's relation
   * code, changing the response's own ContactInfo objects. Relation 0 is skipped, and an unmatched
   * code leaves kinship as it was. If several relations share a key, the last one wins.
   */
  private List<ContactInfo> mergeKinship(LoadContactList list) {
    List<ContactInfo> contactList = list.getContactList();
    List<RelationInfo> relationList = list.getRelationList();
    for (ContactInfo info : contactList) {
      if (info.getRelation() != 0) {
        for (RelationInfo r : relationList) {
          if (info.getRelation() == r.getKey()) {
            info.setKinship(r.getValue());
          }
        }
      }
    }
    return contactList;
  }

  /**
   * Returns the relation labels in list order, so index i of the array matches
   * relationList.get(i); an empty list gives an empty array.
   */
  public static String[] getRelationNames(List<RelationInfo> relationList) {
    String[] values = new String[relationList.size()];
    for (int i = 0; i < relationList.size(); i++) {
      values[i] = relationList.get(i).getValue();
    }
    return values;
  }

  private void loadContacts() {
    ContactRelationResult result = new ContactRelationResult();
    LoadContactList.LoadContactListRequest request = new LoadContactList.LoadContactListRequest();
    try {
      LoadContactList response = HttpDispatcher.execute2(request);
      result.setContacts(mergeKinship(response));
      result.setRelations(response.getRelationList());
      // Code 0 is set only after both the merge and the relation copy succeed; a ServerException
      // leaves the code untouched and carries the server message instead.
      result.setCode(0);
    } catch (ServerException e) {
      result.setMsg(e.getMessage());
    }
    postEvent(result);
  }

  public void requestContacts() {
    runNow(new Runnable() {
      @Override
      public void run() {
        loadContacts();
      }
    });
  }

  private void uploadEmergencyContacts(List contactInfoList) {
    // 上传紧急联系人
    Object emergency = null;
    JSONArray emergency_array = new JSONArray();
    try {
      // Each contact becomes one JSON object with phone, name, relation code and source type. If a
      // put throws, contacts added before it stay in the array, and the upload below still runs
      // with them.
      for (ContactInfo c : (List<ContactInfo>) contactInfoList) {
        emergency = new JSONObject();
        ((JSONObject) emergency).put("emergs_phone", c.getPhone());
        ((JSONObject) emergency).put("emergs_name", c.getName());
        ((JSONObject) emergency).put("emergs_relation", c.getRelation());
        ((JSONObject) emergency).put("from_type", c.getFrom_type());
        emergency_array.put(((JSONObject) emergency));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    StatusResult result = new StatusResult();
    UploadEmergency.UploadEmergencyRequest request =
        new UploadEmergency.UploadEmergencyRequest(emergency_array);
    try {
      HttpDispatcher.execute2(request);
      // Recorded only after the request returns without a ServerException, so a failed upload
      // keeps the contact step pending.
      AppController.getInstance().setConfigItem(CacheKeys.CONTACT_KEY, 1);
      result.setCode(0);
    } catch (ServerException e) {
      result.setMsg(e.getMessage());
    }
    postEvent(result);
  }

  public void uploadContacts(final Activity context, final List<ContactInfo> contactInfoList) {
    runNow(new Runnable() {
      @Override
      public void run() {
        uploadEmergencyContacts(contactInfoList);
      }
    });
  }
}
