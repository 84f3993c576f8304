/*
 * Base of the tree; its children list may be null.
 */
package app.tree;

import nullness.Nullable2;

import java.util.List;

public abstract class TreeNode {
    /**
     * Callers must handle a null result as well as an empty list.
     */
    @Nullable2
    public abstract List<TreeNode> getChildren();
}
