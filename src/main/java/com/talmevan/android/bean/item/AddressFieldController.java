/*
 * Binds a label text view to a full postal address stored in a caller-supplied map. Tapping the
 * view opens the area picker from the hosting UserInfoActivity with mode 0 and request code 1.
 * Picked entities come in through applyAreaEntity and saved profile data through applyArea; both
 * write province, city, district, village and zip_code, then show a comma-joined address. Each
 * text change reports the new text to the StringCallback and then runs the optional change
 * listener.
 */
package com.talmevan.android.bean.item;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.bridge.StringCallback;

import com.talmevan.android.bean.account.UserInfo;
import com.talmevan.android.ui.loan.UserInfoActivity;
import com.talmevan.android.ui.loan.info.AreaHierarchyActivity;
import com.talmevan.android.view.CommonV2LabelTextView;

import java.util.HashMap;
import java.util.Map;

public class AddressFieldController {
  private final CommonV2LabelTextView view;
  private final StringCallback listener;
  /**
   * The map is passed in by the caller; clear() on a null area empties all of it, including keys
   * that other writers put there.
   */
  private final HashMap collector;
  private final UserInfoActivity activity;

  private Runnable changeListener;

  public AddressFieldController(CommonV2LabelTextView view, StringCallback listener, HashMap collector) {
    this.view = view;
    this.listener = listener;
    this.collector = collector;
    String key = view.getStatisValue();
    // The cast requires the view's context to be a UserInfoActivity; any other context throws
    // ClassCastException at construction.
    this.activity = (UserInfoActivity) view.getContext();
    view.addValueTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (listener != null) {
          listener.onString(String.valueOf(s));
        }
        if (changeListener != null) {
          changeListener.run();
        }
      }
    });
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View it) {
        // Mode 0 and request code 1 set this picker apart from the city-level one in
        // AreaFieldController (mode 1, code 2), so the two results can be told apart by request
        // code.
        activity.startActivityForResult(AreaHierarchyActivity.createIntent(activity, 0), 1);
      }
    });
  }


  /**
   * Returns "" unless all five parts are non-empty, so a partial area shows as blank. For example
   * ("P","C","D","V","12345") gives "12345, V, D, C, P", smallest unit first.
   */
  private String formatAddress(String province, String city, String district, String village, String zip) {
    return (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district) || TextUtils.isEmpty(village) || TextUtils.isEmpty(zip)) ? "" : zip + ", " + village + ", " + district + ", " + city + ", " + province;
  }

  /**
   * Judged from the displayed text, not the map, so this is true only once formatAddress produced
   * a full address.
   */
  public Boolean isFilled() {
    return !TextUtils.isEmpty(view.getValueText());
  }

  public void click() {
    this.view.performClick();
  }

  public final void applyArea(UserInfo.Area area) {
    // Only non-null parts are written, so keys from an earlier value survive when the new area
    // lacks them, while the display goes blank if any part is empty.
    if (area != null) {
      Map collector = this.collector;
      if (area.getProvince() != null) {
        collector.put("province", area.getProvince());
      }
      if (area.getCity() != null) {
        collector.put("city", area.getCity());
      }
      if (area.getDistrict() != null) {
        collector.put("district", area.getDistrict());
      }
      if (area.getVillage() != null) {
        collector.put("village", area.getVillage());
      }
      if (area.getZipCode() != null) {
        collector.put("zip_code", area.getZipCode());
      }
      view.setValueText(formatAddress(area.getProvince(), area.getCity(), area.getDistrict(), area.getVillage(), area.getZipCode()));
    } else {
      collector.clear();
      view.setValueText("");
    }
  }

  public final void applyAreaEntity(AreaHierarchyActivity.AreaEntity entity) {
    // Unlike applyArea, this writes every key even when a part is null, so null values can end up
    // in the map.
    collector.put("province", entity.getProvince());
    collector.put("city", entity.getCity());
    collector.put("district", entity.getDistrict());
    collector.put("village", entity.getVillage());
    collector.put("zip_code", entity.getZipCode());
    view.setValueText(formatAddress(entity.getProvince(), entity.getCity(), entity.getDistrict(), entity.getVillage(), entity.getZipCode()));
  }

  /**
   * A single slot: a new listener replaces the previous one, and null stops the notifications.
   */
  public void setChangeListener(Runnable listener) {
    this.changeListener = listener;
  }
}
