package cn.jeesoft.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for the CharacterPickerView library, which no registry serves: a one-column picker of
 * texts on Android's NumberPicker, with the calls the app's picker dialogs make.
 */
public class CharacterPickerView extends NumberPicker {

    public CharacterPickerView(Context context) {
        super(context);
    }

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the texts, the first one chosen. */
    public void setPicker(List<String> options) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, options.size() - 1));
        setDisplayedValues(options.isEmpty() ? null : options.toArray(new String[0]));
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public void setSelectOptions(int option) {
        setValue(option);
    }

    public void setMaxTextSize(float size) {
        setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Tells the listener each newly chosen position (the second and third columns are always 0). */
    public void setOnOptionChangedListener(OnOptionChangedListener listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onOptionChanged(newValue, 0, 0));
    }
}
