/*
 * Copies text to the system clipboard as plain text labelled with the app's package name, then
 * shows a toast.
 */
package com.talmevan.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /**
     * Throwing here makes any instantiation fail, even through reflection.
     */
    private ClipboardUtils(){
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 复制内容到剪贴板
     *
     * @param text 文本
     */
    public static void copyToClipboard(final Context context, final CharSequence text) {

        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text));
            ToastUtils2.showToast("");
        } catch(SecurityException e){
            e.printStackTrace();
        }
    }

}
