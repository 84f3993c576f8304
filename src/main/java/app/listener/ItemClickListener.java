/*
 * Row click callback that extends the library's OnItemClickListener.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Because it extends OnItemClickListener, an implementation can be passed wherever that library
 * type is expected.
 */
public interface ItemClickListener extends OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position);
}
