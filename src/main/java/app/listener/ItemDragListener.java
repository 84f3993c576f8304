package app.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag events of a list item, from pick-up to drop.
 */
public interface ItemDragListener {
    void onItemDragStart(final RecyclerView.ViewHolder viewHolder, final int position);

    void onItemDragMoving(final RecyclerView.ViewHolder source, final int from,
                          final RecyclerView.ViewHolder target, final int to);

    void onItemDragEnd(final RecyclerView.ViewHolder viewHolder, final int position);
}
