/*
 * Supplies list-dialog rows from a CharSequence array: each row is inflated from a layout whose
 * TextView is stored in the view tag, so a recycled row reuses it without a second lookup, and the
 * row shows the entry at its position.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talmevan.android.R2;

/**
 * 数组展示数据
 */
public class DialogItemAdapter extends BaseAdapter {
    private Context context;
    private CharSequence[] items;

    /**
     * Leaves items null, so the adapter reports zero rows.
     */
    public DialogItemAdapter(Context context) {
        this.context = context;
    }

    public DialogItemAdapter(Context context, CharSequence[] data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItem(int position) {
        // A position outside the array throws ArrayIndexOutOfBoundsException; null comes back only
        // when there is no array at all.
        return items != null ? items[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView popupText;
        if (view == null) {
            view = View.inflate(context, R2.LayoutRes2.dialog_normal_item, null);
            popupText = (TextView) view.findViewById(R2.IdRes2.popup_text);
            view.setTag(popupText);
        } else {
            popupText = (TextView) view.getTag();
        }
        popupText.setText(getItem(position));
        return view;
    }
}
