/*
 * Supplies the number of grid spans an item takes, given the grid layout manager, the item's view
 * type and its position.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    /**
     * The GridLayoutManager is passed in, so an implementation can read getSpanCount(), for
     * example to make a header row full width.
     */
    int getSpanSize(@NonNull GridLayoutManager layoutManager, final int viewType, int position);
}
