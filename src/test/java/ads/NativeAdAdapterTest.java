/*
 * Tests that NativeAdAdapter places a full-width ad row after every four items of a two-column
 * grid. TextAdapter provides ten items and records which positions it binds. The wrapped adapter
 * must report twelve rows, ad view type 900 at rows 4 and 9, span 2 for ad rows and span 1 for
 * items. It must also map row 7 back to item 6. An ad row that gets no fill keeps its placeholder
 * visible and stores no ad.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdAdapterTest {

    /**
     * A ten-item adapter that records each position it binds.
     */
    static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Integer> bound = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bound.add(position);
        }

        @Override
        public int getItemCount() {
            return 10;
        }
    }

    @Test
    public void folderGridGetsAFullWidthAdRowAfterEveryFourItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        TextAdapter items = new TextAdapter();
        NativeAdAdapter.AdConfigBuilder builder = NativeAdAdapter.AdConfigBuilder.create("unit", items, "medium");
        // The grid is given to the builder so the adapter can set the grid's span sizes.
        builder.config.layoutManager = grid;
        NativeAdAdapter adapter = builder.build();
        list.setLayoutManager(grid);
        list.setAdapter(adapter);

        // Ten items plus an ad after items 3 and 7 makes 12 rows: rows 0-3 items, row 4 ad, rows
        // 5-8 items, row 9 ad, rows 10-11 items.
        assertEquals(12, adapter.getItemCount());
        assertEquals(900, adapter.getItemViewType(4));
        assertEquals(900, adapter.getItemViewType(9));
        // An ad row spans both columns, while an item row takes one.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(5));

        // Row 7 shows item 6.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list, 0), 7);
        assertEquals(Integer.valueOf(6), items.bound.get(0));

        // An ad row shows its placeholder; the stand-in answers no fill, so it stays.
        NativeAdAdapter.NativeAdViewHolder ad = (NativeAdAdapter.NativeAdViewHolder) adapter.onCreateViewHolder(list, 900);
        adapter.onBindViewHolder(ad, 4);
        shadowOf(Looper.getMainLooper()).idle();
        // With no fill, the placeholder stays visible and the ad container stays hidden.
        assertEquals(View.VISIBLE, ad.shimmerView.getVisibility());
        assertEquals(View.GONE, ad.adsContainer.getVisibility());
        assertEquals(0, adapter.nativeAds.size());
    }
}
