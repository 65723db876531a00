package node;

/**
 * Stand-in for the node type of BaseRecyclerViewAdapterHelper 2.x (MultiItemEntity), which Maven
 * Central does not serve in that form: a list item that names its view type.
 */
public interface TreeNode {
    int getItemType();
}
