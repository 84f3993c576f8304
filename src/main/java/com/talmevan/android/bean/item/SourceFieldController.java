/*
 * Drives a selector for a funds source chosen from a string-array resource, writing the 1-based
 * choice into the shared map as source and desc. The bottom dialog's 0-based item index is shifted
 * by one before reaching selectSource. Choice 4 attaches an inflated panel whose text field, run
 * by a nested TextFieldController, writes free-text desc into the same map, and isFilled then
 * requires that text too. applyFunds restores a saved choice. Text changes go to the
 * StringCallback and the optional change listener, which is also wired to the nested field's IME
 * action.
 */
package com.talmevan.android.bean.item;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ArrayRes;

import app.bridge.StringCallback;

import com.talmevan.android.R;
import com.talmevan.android.bean.account.UserInfo;
import com.talmevan.android.ui.loan.UserInfoActivity;
import com.talmevan.android.view.CommonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelSelectorView;
import com.talmevan.android.view.dialog.BottomDialog;

import java.util.HashMap;

import messages.StringDecoder;

public class SourceFieldController {
  private final CommonV2LabelSelectorView view;
  private final HashMap collector;
  private final StringCallback listener;
  private final UserInfoActivity activity;
  private ViewGroup container;
  private TextFieldController otherController;
  /**
   * A 1-based index into options; 0 means nothing is chosen.
   */
  protected int selectedSource = 0;
  private String[] options;
  private View fundsView;
  private int arrayResId;

  private Runnable changeListener;

  public SourceFieldController(CommonV2LabelSelectorView view, ViewGroup container, @ArrayRes int id_res, StringCallback listener, HashMap collector) {
    this.view = view;
    this.container = container;
    this.arrayResId = id_res;
    this.listener = listener;
    this.collector = collector;
    Context context = view.getContext();
    this.options = context.getResources().getStringArray(id_res);
    this.activity = (UserInfoActivity) context;
    // Inflated once with attachToRoot false, so the same panel is reattached, not recreated, each
    // time choice 4 is picked.
    this.fundsView = LayoutInflater.from(view.getContext()).inflate(R.layout.view_user_info_funds_info, container, false);
    View other = fundsView.findViewById(R.id.user_info_funds_info_other);
    // This shares the map and the key "desc", so typing in the panel overwrites the desc set by
    // selectSource, and an empty panel removes it.
    this.otherController = new TextFieldController(((CommonV2LabelEditView) other), listener, "desc", collector);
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
    view.setBottomDialog(new BottomDialog.BottomDialogBuilder(activity)
        .setTitle(StringDecoder.decode(""))
        .setItems(id_res, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // which is 0-based while selectSource is 1-based, so the first item becomes source 1.
            selectSource(which + 1);
          }
        }).build());
  }

  public Boolean isFilled() {
    // For choice 4 the panel's text must also be non-empty.
    if (selectedSource == 4) {
      return !TextUtils.isEmpty(view.getValueText()) && otherController.hasValue();
    } else {
      return !TextUtils.isEmpty(view.getValueText());
    }
  }

  public void click() {
    this.view.performClick();
  }

  public void selectSource(int source) {
    this.selectedSource = source;
    // For example, source 2 shows options[1] and stores source=2 and desc="2"; 0 or below removes
    // both keys and blanks the view. A source above options.length throws
    // ArrayIndexOutOfBoundsException.
    if (source > 0) {
      String sourceText = options[source - 1];
      collector.put("source", source);
      collector.put("desc", String.valueOf(source));
      view.setValueText(sourceText);
    } else {
      collector.remove("source");
      collector.remove("desc");
      view.setValueText("");
    }
    // Removing first keeps the panel from being added twice. On choice 4, setText("") removes desc
    // from the map, so the free text starts empty.
    container.removeAllViews();
    if (selectedSource == 4) {
      container.addView(fundsView);
      otherController.setText("");
    }
  }

  public final void applyFunds(UserInfo.FundsBean entity) {
    if (entity == null) {
      return;
    }
    int fundsSource = entity.getSource();
    // Zero or negative sources leave the view and the map untouched. The view is filled only for
    // non-empty option text, but source and desc are stored either way.
    if (fundsSource > 0) {
      String sourceText = options[fundsSource - 1];
      if (sourceText != null && !sourceText.isEmpty()) {
        view.setValueText(sourceText);
        if (fundsSource == 4) {
          container.addView(fundsView);
          otherController.setText(entity.getDesc());
        }
      }
      collector.put("source", entity.getSource());
      collector.put("desc", entity.getDesc());
    }
  }

  /**
   * The same runnable fires on selector text changes and on the nested field's keyboard action.
   */
  public void setChangeListener(Runnable listener) {
    this.changeListener = listener;
    otherController.setImeActionListener(listener);
  }
}
