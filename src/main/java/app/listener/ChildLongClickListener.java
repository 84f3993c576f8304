/*
 * Callback for a long click on a child view inside an adapter row.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ChildLongClickListener {
    /**
     * Unlike the child click callback, this returns a boolean result to its caller.
     */
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position);
}
