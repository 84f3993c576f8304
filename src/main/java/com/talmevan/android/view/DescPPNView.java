/*
 * Shows a fixed notice with a close icon, rendering its last sentence in color from inline HTML.
 * The host supplies both click handlers, one for the icon and one for the text.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.talmevan.android.R;

public class DescPPNView extends FrameLayout {

    private TextView descText;
    private ImageView closeIcon;

    public DescPPNView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public DescPPNView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DescPPNView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this view as the root makes the text and icon children of this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.view_ppn_desc, this);
        descText = view.findViewById(R.id.tv_desc_ppn);
        closeIcon = view.findViewById(R.id.iv_close_ppn_desc);

        String descString = "Atas permintaan Biro Keuangan Indonesia: Pengguna akan dikenakan PPN mulai 1 Mei 2022. <font color=\"#3CAE70\">Klik untuk cek kebijakan terkait.</font>";
        // FROM_HTML_MODE_LEGACY turns the font tag into a colored span within the same text.
        descText.setText(HtmlCompat.fromHtml(descString, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * The view does not hide itself, so the passed listener alone decides what closing does.
     */
    public void setCloseListener(OnClickListener listener) {
        closeIcon.setOnClickListener(listener);
    }

    /**
     * The handler is set on the whole text view, so a tap anywhere in the notice fires it, not
     * only on the colored sentence.
     */
    public void setOpenUrl(OnClickListener listener) {
        descText.setOnClickListener(listener);
    }
}
