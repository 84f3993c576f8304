/*
 * Keeps one key of a shared map in step with an editable label field. Each edit stores the text
 * under key, or removes the key when the text is empty, and then reports it to the optional
 * StringCallback. setText applies the same rule when code fills the field.
 */
package com.talmevan.android.bean.item;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.bridge.StringCallback;

import com.talmevan.android.view.CommonV2LabelEditView;

import java.util.HashMap;

public class TextFieldController {

  private final CommonV2LabelEditView view;
  private final HashMap collector;
  /**
   * The map key this field owns; an empty value removes the key rather than storing "".
   */
  private final String key;

  private Runnable changeListener;

  public TextFieldController(CommonV2LabelEditView labelEditView, StringCallback listener, String key, HashMap collector) {
    this.view = labelEditView;
    this.key = key;
    this.collector = collector;
    String gKey = labelEditView.getStatisValue();
    labelEditView.addEditTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        saveValue(String.valueOf(s));
        if (listener != null) {
          listener.onString(String.valueOf(s));
        }
      }
    });
  }

  /**
   * TextUtils.isEmpty treats null and "" alike, so neither leaves the key in the map.
   */
  private void saveValue(String text) {
    if (TextUtils.isEmpty(text)) {
      collector.remove(key);
    } else {
      collector.put(key, text);
    }
  }

  public String getText() {
    return view.getValueText();
  }

  public Boolean hasValue() {
    return !TextUtils.isEmpty(view.getValueText());
  }

  public void clearFocus() {
    view.showInput();
  }

  /**
   * Kept in changeListener and also handed to the view, which triggers it on the keyboard action.
   */
  public void setImeActionListener(Runnable listener) {
    this.changeListener = listener;
    view.setOnImeActionListener(listener);
  }

  /**
   * Updates the map directly as well as the view, so the map matches even without the edit
   * watcher; null is shown as "".
   */
  public final void setText(String text) {
    saveValue(text);
    if (TextUtils.isEmpty(text)) {
      view.setValueText("");
    } else {
      view.setValueText(text);
    }
  }
}
