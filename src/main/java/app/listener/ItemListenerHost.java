/*
 * Registers the app's own click, long-click, child-click and span-size callbacks on an
 * implementing object.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface ItemListenerHost {
    void setOnItemLongClickListener(@Nullable ItemLongClickListener listener);

    void setOnItemChildLongClickListener(@Nullable ChildLongClickListener listener);

    void setOnItemClickListener(@Nullable ItemClickListener listener);

    void setSpanSizeLookup(@Nullable SpanSizeProvider provider);

    void setOnItemChildClickListener(@Nullable ChildClickListener listener);
}
