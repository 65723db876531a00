package adapter;

import android.view.View;

/**
 * Stand-in for the child-view click handler of BaseRecyclerViewAdapterHelper 2.x: hands the
 * clicked view and its row's position to the adapter's OnItemChildClickListener.
 */
public class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;

    public ItemClickListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BaseAdapter adapter = holder.adapter;
        int position = holder.getLayoutPosition();
        if (adapter != null && adapter.onItemChildClickListener != null && position != -1) {
            adapter.onItemChildClickListener.onItemChildClick(adapter, view, position);
        }
    }
}
