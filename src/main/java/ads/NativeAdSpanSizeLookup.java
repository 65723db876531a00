package ads;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * In a two-column grid, every (adItemInterval + 1)-th item spans both columns and all others span one.
 */
public class NativeAdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final NativeAdAdapter adapter;
  public final GridLayoutManager.SpanSizeLookup delegate;

  public NativeAdSpanSizeLookup(NativeAdAdapter t, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
    this.adapter = t;
    this.delegate = spanSizeLookup;
  }

  @Override
  public int getSpanSize(int i) {
    Log.e("aaaaa", "getSpanSize:.111 " + adapter.config.layoutManager.getSpanCount());
    // With adItemInterval 4, positions 4, 9 and 14 get full width. Any other span count always returns
    // 1.
    if (adapter.config.layoutManager.getSpanCount() == 2 && (i + 1) % (adapter.config.adItemInterval + 1) == 0) {
      Log.e("aaaaa", "getSpanSize:,0 " + delegate.getSpanSize(i));
      return 2;
    }
    Log.e("aaaaa", "getSpanSize:;1 " + delegate.getSpanSize(i));
    return 1;
  }
}
