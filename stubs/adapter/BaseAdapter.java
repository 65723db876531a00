/*
 * Holds the rows as a list of tree nodes (an empty list for null), lets the subclass create and
 * bind each view type, and sends whole-row taps to onItemClickListener by layout position; unlike
 * BaseQuickAdapter, positions map straight to items, with no header, footer, empty-view or
 * load-more rows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import node.TreeNode;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter, with the members
 * the app's adapters use: the items, per-type view holders made by the subclass, item and
 * child-view click listeners, and item replacement.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<TreeNode> items;
    public Context context;
    public LayoutInflater layoutInflater;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public BaseAdapter(List data) {
        this.items = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(BaseViewHolder holder, Object item);

    public abstract int getDefItemViewType(int position);

    public abstract BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    public BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void updateItem(int position, Object item) {
        items.set(position, (TreeNode) item);
        notifyItemChanged(position);
    }

    public void setNewData(List data) {
        items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        layoutInflater = LayoutInflater.from(context);
        BaseViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (onItemClickListener != null && position != -1) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, getItem(position));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseAdapter adapter, View view, int position);
    }
}
