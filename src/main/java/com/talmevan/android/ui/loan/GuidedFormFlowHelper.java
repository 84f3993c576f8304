/*
 * Guides the user through a list of form sections by scrolling the container to the first visible,
 * incomplete section and then calling that section's activator. start() puts a completion listener
 * on every section and then scrolls to the first pending one. Each completion, or an outside call
 * to onFieldChanged, goes through advanceFrom, which looks for the next pending section and
 * scrolls to it. Only one of the two scroll containers is set. The scroll is posted to the target
 * view, and the activator runs 300 ms later. When enabled is false, every public entry point
 * returns without doing anything.
 */
package com.talmevan.android.ui.loan;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import java.util.List;

public class GuidedFormFlowHelper {

    /**
     * The two constructors that take no enabled argument use this value.
     */
    public static final boolean ENABLED_BY_DEFAULT = true;

    private final Activity activity;
    /**
     * Each constructor sets exactly one of scrollView and nestedScrollView and leaves the other
     * null; scrollThenRun scrolls whichever one is non-null.
     */
    private final ScrollView scrollView;
    private final NestedScrollView nestedScrollView;
    /**
     * List order sets the order of advancement, and the indexes given to onFieldChanged refer to
     * positions in this list.
     */
    private final List<FormSection> fields;
    private final AdvanceMode advanceMode;
    private final boolean enabled;

    /**
     * Set by the first start() so that a second call does not register listeners again or scroll
     * again.
     */
    private boolean started = false;

    /**
     * STRICT searches from index 0 every time, so an earlier section that is still incomplete gets
     * priority; RELAXED only searches sections after the one that was just completed.
     */
    public enum AdvanceMode {
        STRICT,
        RELAXED
    }

    public GuidedFormFlowHelper(Activity activity, ScrollView scrollView, List<FormSection> fields, AdvanceMode advanceMode) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.nestedScrollView = null;
        this.fields = fields;
        this.advanceMode = advanceMode;
        this.enabled = ENABLED_BY_DEFAULT;
    }

    /**
     * No overload of this variant takes an enabled flag, so it always uses ENABLED_BY_DEFAULT.
     */
    public GuidedFormFlowHelper(Activity activity, NestedScrollView nestedScrollView, List<FormSection> fields, AdvanceMode advanceMode) {
        this.activity = activity;
        this.scrollView = null;
        this.nestedScrollView = nestedScrollView;
        this.fields = fields;
        this.advanceMode = advanceMode;
        this.enabled = ENABLED_BY_DEFAULT;
    }

    public GuidedFormFlowHelper(Activity activity, ScrollView scrollView, List<FormSection> fields, AdvanceMode advanceMode, boolean enabled) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.nestedScrollView = null;
        this.fields = fields;
        this.advanceMode = advanceMode;
        this.enabled = enabled;
    }


    /**
     * Picks the lowest index that is both visible and incomplete. If there is no such section it
     * does nothing; for example, with all sections complete, no scroll and no activation happen.
     */
    private void scrollToFirstPending() {
        for (int i = 0; i < fields.size(); i++) {
            FormSection field = fields.get(i);
            if (field.visibleCheck.isVisible()
                    && !field.completedCheck.isComplete()) {
                scrollToField(i);
                return;
            }
        }
    }

    private void scrollToField(final int index) {
        FormSection field = fields.get(index);
        postScroll(field.scrollTarget, () -> triggerAction(field));
    }

    /**
     * A change event from a section that is still incomplete does not move the flow. A result of
     * -1 from findNextIndex also leaves the view where it is.
     */
    private void advanceFrom(int completedIndex) {
        FormSection field = fields.get(completedIndex);
        if (!field.completedCheck.isComplete()) return;
        int next = findNextIndex(completedIndex);
        if (next >= 0) {
            scrollToField(next);
        }
    }

    private int findNextIndex(int current) {
        // Example with 5 sections and current = 2: STRICT scans 0..4 and RELAXED scans 3..4.
        // Either mode returns -1 when the scan finds no visible, incomplete section.
        int start = (advanceMode == AdvanceMode.STRICT) ? 0 : current + 1;
        for (int i = start; i < fields.size(); i++) {
            FormSection field = fields.get(i);
            if (field.visibleCheck.isVisible()
                    && !field.completedCheck.isComplete()) {
                return i;
            }
        }
        return -1;
    }

    private void postScroll(final View target, final Runnable afterScroll) {
        // Posting the work waits until the view's pending layout has run, so getLocationOnScreen
        // reports where the view actually is.
        target.post(() -> scrollThenRun(target, afterScroll));
    }

    private void scrollThenRun(View target, Runnable afterScroll) {
        int[] targetLoc = new int[2];
        int[] containerLoc = new int[2];
        target.getLocationOnScreen(targetLoc);

        // Converts 16 dp to pixels; at density 2.75 that gives (int) 44.0 = 44 px of space above
        // the target.
        int padding = (int) (16 * target.getContext().getResources().getDisplayMetrics().density);

        if (scrollView != null) {
            scrollView.getLocationOnScreen(containerLoc);
            // The on-screen gap between target and container, plus the current scroll, gives the
            // target's Y in the content. Example: scrollY 400, target at 900, container at 200
            // gives 1100; minus 44 padding gives 1056. Math.max clamps targets near the top to 0.
            int targetY = scrollView.getScrollY()
                    + (targetLoc[1] - containerLoc[1]);
            int dest = Math.max(0, targetY - padding);
            scrollView.smoothScrollTo(0, dest);
        } else if (nestedScrollView != null) {
            nestedScrollView.getLocationOnScreen(containerLoc);
            int targetY = nestedScrollView.getScrollY()
                    + (targetLoc[1] - containerLoc[1]);
            int dest = Math.max(0, targetY - padding);
            nestedScrollView.smoothScrollTo(0, dest);
        }

        // The fixed 300 ms delay gives the smooth scroll time to finish. The activator runs even
        // when neither container is set.
        target.postDelayed(afterScroll, 300);
    }

    private static void triggerAction(FormSection field) {
        field.activator.activate();
    }


    /**
     * This is the callback for the listeners set in registerListeners. Those listeners exist only
     * when enabled, so it does not check the flag again.
     */
    private void handleFieldChange(int index) {
        advanceFrom(index);
    }

    /**
     * Entry point for callers that track field changes themselves; it goes through the same
     * completion check as the listeners do.
     */
    public void onFieldChanged(int index) {
        if (!enabled) return;
        advanceFrom(index);
    }

    public void registerListeners() {
        if (!enabled) return;
        for (int i = 0; i < fields.size(); i++) {
            // A final copy of the index for each pass, so every listener reports its own section's
            // position.
            final int fieldIndex = i;
            FormSection field = fields.get(i);
            field.completeSetter.setCompleteListener(() -> handleFieldChange(fieldIndex));
        }
    }

    /**
     * Listeners are registered before the first scroll, so a section completed during the first
     * activation already advances the flow.
     */
    public void start() {
        if (!enabled) return;
        if (started) return;
        started = true;
        registerListeners();
        scrollToFirstPending();
    }
}
