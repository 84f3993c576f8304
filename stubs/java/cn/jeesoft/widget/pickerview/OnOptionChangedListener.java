package cn.jeesoft.widget.pickerview;

/** Stand-in for the CharacterPickerView library's listener of the chosen position. */
public interface OnOptionChangedListener {
    void onOptionChanged(int option1, int option2, int option3);
}
