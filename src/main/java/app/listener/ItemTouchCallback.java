/*
 * Four callbacks for swipe, move, selection and drawing of a RecyclerView row.
 */
package app.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each callback receives the row's ViewHolder. The first three also receive an int position, and
 * onChildDraw receives the canvas, float x and y offsets, and an active flag instead.
 */
public interface ItemTouchCallback {
    void onItemSwiped(final RecyclerView.ViewHolder viewHolder, final int position);

    void onItemMoved(final RecyclerView.ViewHolder viewHolder, final int position);

    void onItemSelected(final RecyclerView.ViewHolder viewHolder, final int position);

    void onChildDraw(final Canvas c, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final boolean isCurrentlyActive);
}
