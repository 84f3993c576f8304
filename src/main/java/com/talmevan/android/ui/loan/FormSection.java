/*
 * Holds the five hooks that describe one step of a guided form: the view to scroll to, a
 * completion check, a visibility check, an action that starts the step, and a setter that installs
 * a callback to run when the step changes. UserInfoActivity builds an ordered list of these for
 * GuidedFormFlowHelper.
 */
package com.talmevan.android.ui.loan;

import android.view.View;

public class FormSection {
    /**
     * All fields are final and set once in the constructor, so a section's hooks cannot be swapped
     * after construction.
     */
    public final View scrollTarget;
    public final CompletionCheck completedCheck;
    public final VisibilityCheck visibleCheck;
    public final ActivateAction activator;
    public final CompleteListenerSetter completeSetter;

    public interface CompletionCheck {
        boolean isComplete();
    }

    public interface VisibilityCheck {
        boolean isVisible();
    }

    public interface ActivateAction {
        void activate();
    }

    public interface CompleteListenerSetter {
        void setCompleteListener(Runnable callback);
    }

    public FormSection(
            View scrollTarget,
            CompletionCheck completedCheck,
            VisibilityCheck visibleCheck,
            ActivateAction activator,
            CompleteListenerSetter completeSetter) {

        this.scrollTarget = scrollTarget;
        this.completedCheck = completedCheck;
        this.visibleCheck = visibleCheck;
        this.activator = activator;
        this.completeSetter = completeSetter;

    }
}
