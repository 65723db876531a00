/*
 * Row click handler that passes the item's adapter position and file path to the owning
 * NativeAdAdapter's listener through onResult.
 */
package ui.videolist;

import android.view.View;

import models.AdItem;

public class ItemClickListener implements View.OnClickListener {

  public final NativeAdAdapter owner;

  public final int position;

  public final AdItem item;

  public ItemClickListener(NativeAdAdapter nativeAdAdapter, int i, AdItem itemVar) {
    this.owner = nativeAdAdapter;
    this.position = i;
    this.item = itemVar;
  }

  @Override public void onClick(View view) {
    // The listener field is read at click time, not when this object is built.
    owner.listener.onResult(this.position, this.item.path);
  }
}
