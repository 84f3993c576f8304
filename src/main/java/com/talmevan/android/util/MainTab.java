package com.talmevan.android.util;

/** The tabs of the main screen. */
public enum MainTab {
    TAB_LOAN,
    TAB_MINE
}
