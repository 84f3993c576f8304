/*
 * Supplies a tree node, which may be null.
 */
package app.tree;

import nullness.Nullable2;

public interface NodeProvider {
    @Nullable2
    TreeNode getNode();
}
