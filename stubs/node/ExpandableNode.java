package node;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's IExpandable: an item with child items that
 * can be shown below it.
 */
public interface ExpandableNode extends TreeNode {
    boolean isExpanded();

    List getSubItems();

    int getLevel();
}
