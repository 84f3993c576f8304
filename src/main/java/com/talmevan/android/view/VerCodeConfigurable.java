package com.talmevan.android.view;

import androidx.annotation.ColorRes;

public interface VerCodeConfigurable {
    /**
     * 输入框数量
     *
     * @param length 验证码长度
     */
    void setFigures(int length);

    /**
     * 输入框间隔
     *
     * @param margin 密码输入框间隔
     */
    void setVerCodeMargin(int margin);

    /**
     * 输入框默认边框色
     *
     * @param color 密码输入框默认边框色
     */
    void setBoxStrokeNormalColor(@ColorRes int color);

    /**
     * 输入输入框边框颜色
     *
     * @param color 密码输入输入框边框颜色
     */
    void setBoxStrokeSelectedColor(@ColorRes int color);

    /**
     * 输入框边框宽度
     *
     * @param width 密码输入框边框宽度
     */
    void setBoxStrokeWidth(int width);

    /**
     * 输入框背景色
     *
     * @param color 密码输入框背景色
     */
    void setBoxBackgroundColor(@ColorRes int color);

    /**
     * 监听输入变化
     *
     * @param listener listener
     */
    void setOnCodeChangedListener(CodeChangedListener listener);

    /**
     * 输入监听
     */
    interface CodeChangedListener {

        /**
         * 完成
         *
         * @param text 输入的数据
         */
        void onCodeComplete(CharSequence text);

        /**
         * 输入文字监听
         *
         * @param text   输入的数据
         * @param start  起点
         * @param lenght 被替换的字符数
         * @param after  新输入的字符数
         */
        void onCodeTextChanged(CharSequence text, int start, int lenght, int after);
    }
}
