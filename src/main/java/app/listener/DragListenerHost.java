/*
 * Setters for the drag listener and the item touch callback; both accept null.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface DragListenerHost {
    void setOnItemDragListener(@Nullable ItemDragListener listener);

    void setItemTouchCallback(@Nullable ItemTouchCallback callback);
}
