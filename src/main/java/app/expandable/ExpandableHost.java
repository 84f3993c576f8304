/*
 * An Expandable that also stores the id hint of its expanded component.
 */
package app.expandable;

import androidx.annotation.IdRes;

public interface ExpandableHost extends Expandable {

    @IdRes
    int getExpandedComponentIdHint();


    void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
