/*
 * Contract for a component that holds an expanded or collapsed state.
 */
package app.expandable;

public interface Expandable {

    boolean isExpanded();


    boolean setExpanded(boolean expanded);
}
