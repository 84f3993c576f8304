/*
 * Long-click callback for a whole adapter row.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemLongClickListener {
    /**
     * Returns a boolean to its caller, like the child long-click callback.
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position);
}
