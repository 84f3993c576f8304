/*
 * Binds a label text view to a province-and-city area held in a caller-supplied map. Tapping opens
 * the area picker from the hosting UserInfoActivity with mode 1 and request code 2. Picked
 * entities enter through applyAreaEntity and saved profile data through applyArea; each writes
 * province and city, then shows "city, province". Text changes go to the optional StringCallback;
 * this class has no separate change listener.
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

public class AreaFieldController {
  private final CommonV2LabelTextView view;
  private final StringCallback listener;
  private final HashMap collector;
  private final UserInfoActivity activity;

  public AreaFieldController(CommonV2LabelTextView view, StringCallback listener, HashMap collector) {
    this.view = view;
    this.listener = listener;
    this.collector = collector;
    // Construction throws ClassCastException unless the view's context is a UserInfoActivity.
    this.activity = ((UserInfoActivity) view.getContext());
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
      }
    });
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View it) {
        // Request code 2 sets this result apart from the address picker's code 1.
        activity.startActivityForResult(AreaHierarchyActivity.createIntent(activity, 1), 2);
      }
    });
  }

  /**
   * Blank unless both parts are non-empty; ("P","C") gives "C, P".
   */
  private String formatAddress(String province, String city) {
    return (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) ? "" : city + ", " + province;
  }

  public Boolean hasValue() {
    return !TextUtils.isEmpty(view.getValueText());
  }

  public final void applyArea(UserInfo.Area area) {
    // Null parts are skipped, which keeps any earlier province or city in the map; a null area
    // clears the entire map, not just these two keys.
    if (area != null) {
      Map collector = this.collector;
      if (area.getProvince() != null) {
        collector.put("province", area.getProvince());
      }
      if (area.getCity() != null) {
        collector.put("city", area.getCity());
      }
      view.setValueText(formatAddress(area.getProvince(), area.getCity()));
    } else {
      collector.clear();
      view.setValueText("");
    }
  }

  /**
   * Both keys are written unconditionally, so null parts of the entity are stored as null.
   */
  public final void applyAreaEntity(AreaHierarchyActivity.AreaEntity entity) {
    collector.put("province", entity.getProvince());
    collector.put("city", entity.getCity());
    view.setValueText(formatAddress(entity.getProvince(), entity.getCity()));
  }
}
