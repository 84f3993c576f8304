/*
 * Binds a CommonV2LabelSelectorView to a bottom dialog of string options and records the chosen
 * option in a map owned by the caller. Each constructor loads the options, either from an array
 * resource or from a given array. It then builds the dialog, whose item taps pass through
 * toEducationType and then applySelection or applyValue, and attaches a text watcher. Those apply
 * methods treat positions as 1-based: they set selectedPosition, write a string under valueKey or
 * remove it, and put the option text on the view. Changing the view text fires the watcher, which
 * forwards the text to the listener and the optional callback.
 */
package com.talmevan.android.bean.item;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.ArrayRes;
import androidx.annotation.Nullable;

import app.bridge.StringCallback;

import com.talmevan.android.R;
import com.talmevan.android.bean.UserEducationEnum;
import com.talmevan.android.bean.UserWorkType;
import com.talmevan.android.view.CommonV2LabelSelectorView;
import com.talmevan.android.view.dialog.BottomDialog;

import java.util.HashMap;
import java.util.Objects;

import text.TextFormatter;

public class SingleChoiceLabelSelector {
    /**
     * Last applied 1-based position, where 0 means nothing is chosen, and subclasses read it to
     * find the current choice. It is assigned before the options lookup, so it changes even when a
     * later step throws.
     */
    protected int selectedPosition = 0;
    private Activity activity;
    private int arrayResId;
    private String[] options;
    private StringCallback listener;
    private String valueKey;
    /**
     * Map owned by the caller; this class only writes or removes the valueKey entry.
     */
    private HashMap valuesCollector;
    private Runnable textChangedCallback;
    private CommonV2LabelSelectorView selectorView;

    /**
     * The view's context must be an Activity, or the cast throws ClassCastException. Taps in this
     * dialog go to applyValue, which swallows errors.
     */
    public SingleChoiceLabelSelector(CommonV2LabelSelectorView selectorView, @ArrayRes int arrayResId, @Nullable StringCallback listener, String valueKey, HashMap userTypeCollector) {
        this.selectorView = selectorView;
        this.arrayResId = arrayResId;
        this.listener = listener;
        this.valueKey = valueKey;
        this.valuesCollector = userTypeCollector;
        Context context = selectorView.getContext();
        activity = (Activity) context;
        options = context.getResources().getStringArray(arrayResId);
        BottomDialog bottomDialog = new BottomDialog.BottomDialogBuilder(activity)
                .setItems(this.arrayResId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based. For arrays other than the education one it becomes
                        // which + 1; for example, tapping the third item shows options[2] and
                        // stores "3".
                        applyValue(toEducationType(which));
                    }
                })
                .build();
        this.selectorView.setBottomDialog(bottomDialog);
        bindTextWatcher();
    }

    /**
     * Same as the first constructor, with a formatted title on the dialog.
     */
    public SingleChoiceLabelSelector(CommonV2LabelSelectorView selectorView, String title, @ArrayRes int arrayResId, @Nullable StringCallback listener, String valueKey, HashMap userTypeCollector) {
        this.selectorView = selectorView;
        this.arrayResId = arrayResId;
        this.listener = listener;
        this.valueKey = valueKey;
        this.valuesCollector = userTypeCollector;
        Context context = selectorView.getContext();
        activity = (Activity) context;
        options = context.getResources().getStringArray(arrayResId);
        BottomDialog bottomDialog = new BottomDialog.BottomDialogBuilder(activity).setTitle(TextFormatter.format(title))
                .setItems(this.arrayResId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyValue(toEducationType(which));
                    }
                })
                .build();
        this.selectorView.setBottomDialog(bottomDialog);
        bindTextWatcher();
    }

    /**
     * arrayResId is never assigned here and keeps its default 0, so toEducationType takes its
     * education branch only if R.array.user_info_education equals 0. Taps here go to
     * applySelection, which lets errors propagate.
     */
    public SingleChoiceLabelSelector(CommonV2LabelSelectorView selectorView, String[] options, @Nullable StringCallback listener, String valueKey, HashMap userTypeCollector) {
        this.selectorView = selectorView;
        this.listener = listener;
        this.valueKey = valueKey;
        this.valuesCollector = userTypeCollector;
        Context context = selectorView.getContext();
        activity = (Activity) context;
        this.options = options;
        BottomDialog bottomDialog = new BottomDialog.BottomDialogBuilder(activity)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dispatches to a subclass override when there is one, so WorkInfoSection
                        // receives these taps in its own applySelection.
                        applySelection(toEducationType(which));
                    }
                })
                .build();
        this.selectorView.setBottomDialog(bottomDialog);
        bindTextWatcher();
    }

    public SingleChoiceLabelSelector(CommonV2LabelSelectorView selectorView, String title, String[] options, @Nullable StringCallback listener, String valueKey, HashMap userTypeCollector) {
        this.selectorView = selectorView;
        this.listener = listener;
        this.valueKey = valueKey;
        this.valuesCollector = userTypeCollector;
        Context context = selectorView.getContext();
        activity = (Activity) context;
        this.options = options;
        BottomDialog bottomDialog = new BottomDialog.BottomDialogBuilder(activity).setTitle(TextFormatter.format(title))
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applySelection(toEducationType(which));
                    }
                })
                .build();
        this.selectorView.setBottomDialog(bottomDialog);
        bindTextWatcher();
    }

    /*
        Shows the option at the 1-based position and stores that position;
        a position of 0 or less clears the value.
     */
    public void applySelection(int position) {
        // An index past the end of options throws ArrayIndexOutOfBoundsException after
        // selectedPosition has already changed.
        selectedPosition = position;
        if (position > 0) {
            String type = options[position - 1];
            // The stored value is the position itself as a string; for example, 2 stores "2" and
            // shows options[1].
            valuesCollector.put(valueKey, String.valueOf(position));
            selectorView.setValueText(type);
        } else {
            valuesCollector.remove(valueKey);
            selectorView.setValueText("");
        }
    }

    /**
     * Same steps as applySelection, but for the education array the argument is an education type
     * number used as the position. Any exception, such as an index past the end of options, is
     * caught and ignored, which leaves selectedPosition updated while the map and view may be
     * unchanged.
     */
    public void applyValue(int pos) {
        selectedPosition = pos;
        try {
            if (pos > 0) {
                String type = options[pos - 1];
                valuesCollector.put(valueKey, String.valueOf(pos));
                selectorView.setValueText(type);
            } else {
                valuesCollector.remove(valueKey);
                selectorView.setValueText("");
            }
        } catch (Exception e) {
        }
    }

    /*
        Shows the option at the 1-based position and stores its work type id;
        a position of 0 or less clears the value.
    */
    public void setWorkTypeValue(int position) {
        selectedPosition = position;
        if (position > 0) {
            String type = options[position - 1];
            // store the work type id under valueKey
            UserWorkType userWorkType = UserWorkType.getUserWorkTypeByPosition(position - 1);
            valuesCollector.put(valueKey, String.valueOf(userWorkType.getId()));
            selectorView.setValueText(type);
        } else {
            valuesCollector.remove(valueKey);
            selectorView.setValueText("");
        }
    }

    /**
     * Maps a 0-based dialog index to the value passed to the apply methods. For the education
     * array it compares the option text with each UserEducationEnum message and returns that
     * entry's type. If no message matches it returns 0, which makes the apply methods clear the
     * value. For any other array it returns position + 1.
     */
    private int toEducationType(int position) {
        String type = options[position];
        if (this.arrayResId == R.array.user_info_education) {
            if (Objects.equals(type, UserEducationEnum.EDUCATION_NONE.getMessage())) {
                return (UserEducationEnum.EDUCATION_NONE.getType());
            }
            if (Objects.equals(type, UserEducationEnum.EDUCATION_PRIMARY_SCHOOL.getMessage())) {
                return (UserEducationEnum.EDUCATION_PRIMARY_SCHOOL.getType());
            }
            if (Objects.equals(type, UserEducationEnum.EDUCATION_FIRST_HIGH_SCHOOL.getMessage())) {
                return (UserEducationEnum.EDUCATION_FIRST_HIGH_SCHOOL.getType());
            }
            if (Objects.equals(type, UserEducationEnum.EDUCATION_HIGH_SCHOOL.getMessage())) {
                return (UserEducationEnum.EDUCATION_HIGH_SCHOOL.getType());
            }
            if (Objects.equals(type, UserEducationEnum.EDUCATION_S1.getMessage())) {
                return (UserEducationEnum.EDUCATION_S1.getType());
            }
            if (Objects.equals(type, UserEducationEnum.EDUCATION_S2.getMessage())) {
                return (UserEducationEnum.EDUCATION_S2.getType());
            }
            if (Objects.equals(type, UserEducationEnum.EDUCATION_S3.getMessage())) {
                return (UserEducationEnum.EDUCATION_S3.getType());
            }
            if (Objects.equals(type, UserEducationEnum.EDUCATION_OTHER.getMessage())) {
                return (UserEducationEnum.EDUCATION_OTHER.getType());
            }
            return 0;
        } else {
            return position + 1;
        }
    }

    /**
     * Runs once per constructor. After each change of the displayed text, the listener gets the
     * text first and textChangedCallback runs second; either may be null. A null Editable is
     * passed on as the string "null".
     */
    private void bindTextWatcher() {
        selectorView.addValueTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                if (listener != null) {
                    listener.onString(String.valueOf(s));
                }

                if (textChangedCallback != null) {
                    textChangedCallback.run();
                }
            }
        });
    }

    public Boolean hasValue() {
        // Reads only the view's text, not selectedPosition or the map, so any non-empty text
        // counts as a value.
        boolean isNotEmpty = !TextUtils.isEmpty(selectorView.getValueText());
        return isNotEmpty;
    }

    public void openSelector() {
        // Simulates a tap on the selector view; what opens depends on that view's click handling,
        // which was given the bottom dialog in the constructor.
        selectorView.performClick();
    }

    public void setTextChangedCallback(Runnable textChangedCallback) {
        // May be set or replaced at any time, because the watcher reads the field on each change;
        // null turns it off.
        this.textChangedCallback = textChangedCallback;
    }
}
