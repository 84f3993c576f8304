/*
 * Tree node with an enabled flag that starts as true.
 */
package app.tree;

/**
 * Stays abstract because getChildren from TreeNode is not implemented here.
 */
public abstract class FlaggedNode extends TreeNode{
    private boolean enabled = true;

    /**
     * The accessors are final, so subclasses cannot change how the flag is read or written.
     */
    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
