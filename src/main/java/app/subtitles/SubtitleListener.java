/*
 * Pushes a received subtitle list into the SubtitleFileListDialog held by the holder. Whenever a
 * view is present the list is copied into the dialog's items; the adapter and the visibility of
 * the list and loading bar are changed only while the dialog is showing.
 */
package app.subtitles;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import model.SubtitleInfo;
import repository.ResultListener;
import ui.videolist.SubtitleAdapter;
import app.dialogs.SubtitleFileListDialog;

public class SubtitleListener implements ResultListener<SubtitleInfo> {
    public final SubtitleHolder holder;

    public void onComplete() {
    }

    public SubtitleListener(SubtitleHolder subtitleHolder) {
        this.holder = subtitleHolder;
    }

    public void onNext(List<SubtitleInfo> paramList) {
        if (holder.view != null) {
            // The cast assumes the view is a SubtitleFileListDialog; any other SubtitleView type
            // throws ClassCastException.
            SubtitleFileListDialog localSubtitleView_SubtitleFileListDialog = (SubtitleFileListDialog) holder.view;
            localSubtitleView_SubtitleFileListDialog.items = new ArrayList(paramList);
            Log.d("aaaaa", new StringBuilder(" subtitles.size = ").append(paramList.size()).toString());

            if (localSubtitleView_SubtitleFileListDialog.dialog.isShowing()) {
                SubtitleAdapter localSubtitleAdapter = localSubtitleView_SubtitleFileListDialog.adapter;
                if (localSubtitleAdapter != null) {
                    // The adapter gets the caller's list itself, while items holds a separate
                    // copy.
                    localSubtitleAdapter.subtitles = paramList;
                    localSubtitleAdapter.notifyDataSetChanged();

                }
                // Swaps the loading bar for the list once data has arrived, even when the adapter
                // is null.
                localSubtitleView_SubtitleFileListDialog.recyclerView.setVisibility(View.VISIBLE);
                localSubtitleView_SubtitleFileListDialog.loadingBar.setVisibility(View.GONE);
            }
        }
    }
}
