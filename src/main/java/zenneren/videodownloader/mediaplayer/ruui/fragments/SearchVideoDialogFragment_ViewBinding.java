/*
 * Binds the search dialog fragment's views by id: the search view and the result list go into the
 * fragment's fields, and clicks on the cancel view go to onSearchCancelClick. The constructor must
 * run on the UI thread once the fragment's layout exists. unbind reverses this once, nulling the
 * fields and detaching the listener.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import zenneren.videodownloader.mediaplayer.R;

public class SearchVideoDialogFragment_ViewBinding implements Unbinder {
    public SearchVideoDialogFragment target;

    /**
     * Kept only so unbind can detach the click listener set on it.
     */
    public View viewCancelSearch;

    @UiThread
    public SearchVideoDialogFragment_ViewBinding(SearchVideoDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, so a layout change fails here
        // rather than as a later null.
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
        target.rvSearchResult = Utils.castView(Utils.findRequiredView(source, R.id.rv_search_result, "field 'rvSearchResult'"), R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "method 'onSearchCancelClick'");
        viewCancelSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchVideoDialogFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.rvSearchResult = null;
        viewCancelSearch.setOnClickListener(null);
        viewCancelSearch = null;
    }
}
