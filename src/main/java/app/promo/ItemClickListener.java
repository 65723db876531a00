/*
 * Click handler that opens the link of the adapter's item at a fixed position, using an
 * ACTION_VIEW intent started from the adapter's activity. If no activity can handle it, the
 * ActivityNotFoundException is caught and the click has no effect.
 */
package app.promo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;

    public final int position;

    public ItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The item is looked up at click time, so the stored position must still be within the
            // list.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).appLink));
            adapter.activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {

        }
    }
}
