/*
 * Binds the rows of a folder list that can show as a list or a grid, and removes rows from the
 * tree behind it. The first two rows on screen are fixed entries for recently added videos and
 * favorites, each with a count. Every later row shows a folder's name, its video count and a
 * clickable more button. A row's view type picks its layout through layoutIds, and the type comes
 * from the TreeNode at that position. removeItemAndChildren first clears the visible children of
 * an expanded node one by one, then detaches the node from its parent, drops its row and tells the
 * RecyclerView what changed.
 */
package ui.videolist;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import model.FolderData;
import storage.FileDeleter;
import repository.MediaRepository;
import adapter.BaseAdapter;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;
import node.ExpandableNode;
import node.TreeNode;
import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.R;

public class FolderListAdapter2 extends BaseAdapter {
    /**
     * Maps a view type to a layout resource: type 1 is the list row and type 2 the grid cell; any
     * other type is missing here.
     */
    public SparseIntArray layoutIds;
    public FolderListAdapter2(List data) {
        super(data);
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        // A node whose getItemType returns 1 inflates item_folder_lists, and one returning 2
        // inflates item_folder_grid.
        this.layoutIds.put(1, R.layout.item_folder_lists);

        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        this.layoutIds.put(2, R.layout.item_folder_grid);

    }

    @Override
    public void convert(BaseViewHolder holder, Object bean) {
        FolderData data = (FolderData) bean;

        // The switch uses the row's layout position, not the bean, so rows 0 and 1 always show the
        // recent and favorites entries whatever FolderData they hold, and only rows from 2 on show
        // the bean's folder.
        switch (holder.getLayoutPosition()) {
            case 0:
                // The recent list is null until it has been loaded, and counts as empty then.
                int count = MediaRepository.getInstance().getRecentVideos() == null ? 0 : MediaRepository.getInstance().getRecentVideos().size();
                // The fixed rows hide the more button; because holders are recycled, the folder
                // case sets it visible again at the end.
                holder.getView(R.id.iv_more).setVisibility(View.GONE);
                holder.setTextColor(R.id.tv_folder_name, FormatUtils.getAttrColor(context, R.attr.color_000000_FFFFFF));
                holder.setTextColor(R.id.tv_number, FormatUtils.getAttrColor(context, R.attr.color_787D85_FFFFFF));
                ((TextView) holder.getView(R.id.tv_folder_name)).setText(R.string.recently_added);
                // getQuantityString picks the plural form by count and also formats count into it,
                // so count 1 gets the singular form with "1" and count 0 or 5 gets the matching
                // plural.
                holder.setText(R.id.tv_number, context.getResources().getQuantityString(R.plurals.value_of_video, count, count));
                holder.setBackgroundColor(R.id.view_folder_color, context.getResources().getColor(R.color.playlist));
                holder.setImageResource(R.id.iv_folder, R.drawable.recently_added);
                holder.setVisible(R.id.tv_number, true);
                break;
            case 1:
                // The favorites count is the size of the list FileDeleter.getFavorites returns.
                count = FileDeleter.getFavorites(context).size();
                holder.getView(R.id.iv_more).setVisibility(View.GONE);
                holder.setTextColor(R.id.tv_folder_name, FormatUtils.getAttrColor(context, R.attr.color_000000_FFFFFF));
                holder.setTextColor(R.id.tv_number, FormatUtils.getAttrColor(context, R.attr.color_787D85_FFFFFF));
                ((TextView) holder.getView(R.id.tv_folder_name)).setText(R.string.favorite);
                holder.setText(R.id.tv_number, context.getResources().getQuantityString(R.plurals.value_of_video, count, count));
                holder.setBackgroundColor(R.id.view_folder_color, context.getResources().getColor(R.color.playlist));
                holder.setImageResource(R.id.iv_folder, R.drawable.favorites);
                holder.setVisible(R.id.tv_number, true);
                break;
            case 2:
            default:
                int picture;
                if (data.getName().equals("")) {
                    picture = R.drawable.video_list;
                } else {
                    picture = R.drawable.video_list;
                }
                // A folder with an empty video list shows the zero form of the count.
                count = data.getVideos().size();
                holder.setTextColor(R.id.tv_folder_name, FormatUtils.getAttrColor(context, R.attr.color_000000_FFFFFF));
                holder.setTextColor(R.id.tv_number, FormatUtils.getAttrColor(context, R.attr.color_787D85_FFFFFF));
                holder.setText(R.id.tv_folder_name, data.getName());
                holder.setText(R.id.tv_number, context.getResources().getQuantityString(R.plurals.value_of_video, count, count));
                holder.setBackgroundColor(R.id.view_folder_color, context.getResources().getColor(R.color.playlist));
                holder.setImageResource(R.id.iv_folder, picture);
                holder.setVisible(R.id.tv_number, true);
                holder.setVisible(R.id.iv_more, true);
                // Registers the more button as a child click view on every bind, makes it
                // clickable if needed and routes its taps to an ItemClickListener for this holder.
                int[] childClickViewIds = {R.id.iv_more};
                for (int viewId : childClickViewIds) {
                    holder.childClickViewIds.add(viewId);
                    View view = holder.getView(viewId);
                    // If the inflated layout has no such view, only the id is recorded and no
                    // listener is set.
                    if (view != null) {
                        if (!view.isClickable()) {
                            view.setClickable(true);
                        }
                        view.setOnClickListener(new ItemClickListener(holder));
                    }
                }
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        // A null node gets type -255, which has no entry in layoutIds.
        TreeNode node = items.get(position);
        if (node != null) {
            return node.getItemType();
        }
        return -255;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // An unmapped type, such as -255 from a null node, makes get return the default -404, and
        // that value is passed to inflate as the layout id.
        int type = layoutIds.get(viewType, -404);
        return createBaseViewHolder(layoutInflater.inflate(type, parent, false));
    }


    /**
     * Positions outside the list, or a null items list, are ignored and nothing is notified.
     */
    public void removeItemAndChildren(int position) {
        if (items == null || position < 0 || position >= items.size()) return;

        TreeNode removeNode = items.get(position);
        boolean isRemoveNodeExpandable = removeNode instanceof ExpandableNode;
        if (isRemoveNodeExpandable) {
            ExpandableNode expandableNode = (ExpandableNode) removeNode;
            // Only an expanded node has its children shown in the rows right after it; each
            // recursive call removes the row at position + 1, which after the previous child left
            // is the next child, e.g. two sub items give two calls at position + 1.
            if (expandableNode.isExpanded()) {
                List subTreeNodeList = expandableNode.getSubItems();
                if (subTreeNodeList != null && subTreeNodeList.size() != 0) {
                    // The size is read once before the loop because each recursive call removes
                    // that child from this node's sub item list, so the list shrinks as the loop
                    // runs.
                    int subItemTotalCount = subTreeNodeList.size();
                    for (int index = 0; index < subItemTotalCount; index++) {
                        removeItemAndChildren(position + 1);
                    }
                }
            }
        }

        // removeIndex ends up as the index of the node to detach from, or stays -1 when no parent
        // is found.
        int removeIndex = -1;
        int level = Integer.MAX_VALUE;
        int searchLevel;

        // Holds the node's index in items as found by indexOf, or -1 when the node is null or not
        // found.
        int preCurrentRemoveLevel = -1;
        if (removeNode != null && items != null && !items.isEmpty()) {
            preCurrentRemoveLevel = items.indexOf(removeNode);
        }

        if (preCurrentRemoveLevel != -1) {
            // A node that is not expandable keeps level Integer.MAX_VALUE, so the scan below takes
            // the nearest expandable node above it with any level of 0 or more.
            if (isRemoveNodeExpandable) {
                level = ((ExpandableNode) removeNode).getLevel();
            }
            // A level 0 node points removeIndex at its own row; level -1 leaves it at -1, so no
            // list of sub items is changed.
            if (level == 0) {
                removeIndex = preCurrentRemoveLevel;
            } else if (level != -1) {
                // Walks up from the node's own row; the node itself is skipped because its level
                // is not lower than its own. E.g. a level 2 node at index 5 with a level 1 node at
                // index 3 stops at 3.
                for (int i = preCurrentRemoveLevel; i >= 0; i--) {
                    Object item = items.get(i);
                    if (item instanceof ExpandableNode) {
                        searchLevel = ((ExpandableNode) item).getLevel();
                        //Find the first node whose level is lower than level
                        if (searchLevel >= 0 && searchLevel < level) {
                            removeIndex = i;
                            break;
                        }
                    }
                }
            }
        }

        //Remove this node from its parent node
        if (removeIndex >= 0) {
            // The cast holds because the chosen index always belongs to an ExpandableNode.
            ExpandableNode d = (ExpandableNode) items.get(removeIndex);
            d.getSubItems().remove(removeNode);
        }

        //After the node's parent has deleted his child node, start to delete himself.
        items.remove(position);
        // With no prefix rows the adapter position equals the list position.
        int prefixItemCount = 0;
        int notifyItemPosition = position + prefixItemCount;
        notifyItemRemoved(notifyItemPosition);

        int hsize;
        if (items != null) {
            hsize = items.size();
        } else {
            hsize = 0;
        }

        // Once the last row is gone the whole list is refreshed.
        if (hsize == 0) {
            notifyDataSetChanged();
        }

        // Rows from the removed position to the end are rebound, since convert decides by layout
        // position; e.g. after removing row 1, the row that moves up to 1 must be drawn again as
        // the favorites entry.
        notifyItemRangeChanged(notifyItemPosition, items.size() - notifyItemPosition);
    }

}
