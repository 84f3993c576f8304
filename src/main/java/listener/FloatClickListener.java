package listener;

import com.talmevan.android.view.floatingview.FloatRootView;

/**
 * Called when the floating button is tapped (not when it is dragged).
 */
public interface FloatClickListener {
    void onClick(FloatRootView view);
}
