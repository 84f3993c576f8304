package com.talmevan.android;

/**
 * Resource tables that the CommonVLabel*View classes read by name. Each array is the one aapt
 * generates in R.styleable under the same name, so the index constants of R.styleable apply.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Styleable {

        public static final int[] CommonVLabelEditView = R.styleable.CommonVLabelEditView;

        public static final int[] CommonVLabelTextView = R.styleable.CommonVLabelTextView;

        public static final int[] CommonVLabelSelectorView = R.styleable.CommonVLabelSelectorView;

        private Styleable() {
        }
    }
}
