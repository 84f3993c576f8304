/*
 * Holds hand-written copies of styleable attribute arrays and index constants for the decoding
 * text views, which pass these arrays to obtainStyledAttributes. Each index constant is the
 * position of its attribute within the matching array.
 */
package com.jalmebex.dc;

final public class ResourceIds {

    private ResourceIds() {
    }

    public static final class StyleableIds {

        private StyleableIds() {
        }

        //DecodeEditText
        public static int[] DecodeEditText = {android.R.attr.hint};
        /**
         * Index 0 is android.R.attr.hint, the only entry in the DecodeEditText array.
         */
        public static int DecodeEditText_android_hint = 0;

        //DecodeTextView
        public static int[] DecodeTextView = {android.R.attr.hint, R.attr.dc_file_drawableBottom, R.attr.dc_file_drawableLeft, R.attr.dc_file_drawableRight, R.attr.dc_file_drawableTop};
        /**
         * Indices 0 to 4 follow the order of the DecodeTextView array above, so reordering that
         * array requires updating them.
         */
        public static int DecodeTextView_android_hint = 0;
        public static int DecodeTextView_dc_file_drawableBottom = 1;
        public static int DecodeTextView_dc_file_drawableLeft = 2;
        public static int DecodeTextView_dc_file_drawableRight = 3;
        public static int DecodeTextView_dc_file_drawableTop = 4;


    }

    public static final class AttrIds {
        private AttrIds() {
        }

        //DecodeTextView
        public static int dc_file_drawableBottom = R.attr.dc_file_drawableBottom;
        public static int dc_file_drawableLeft = R.attr.dc_file_drawableLeft;
        public static int dc_file_drawableRight = R.attr.dc_file_drawableRight;
        public static int dc_file_drawableTop = R.attr.dc_file_drawableTop;

    }
}
