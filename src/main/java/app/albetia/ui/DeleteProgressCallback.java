/*
 * Handles the confirmation of a folder delete. It shows a blocking loading dialog, deletes the
 * folder's videos off the main thread, then removes the folder's row from the fragment's adapter
 * and closes the dialog. The fragment, folder and adapter row are fixed at construction, and
 * DeleteVideosCallable reads the fragment back through this object.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import java.util.concurrent.TimeUnit;

import app.dialogs.QuestionDialog;
import rx.core.AndroidSchedulers;
import rx.core.Disposable;
import rx.core.Observer;
import rx.core.Schedulers;
import rx.core.SingleFromCallable;
import model.FolderInfo;
import ui.videolist.FolderAdapter;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;

public class DeleteProgressCallback implements QuestionDialog.QuestionCallback {
    public final VideoFolderTabFragment2 fragment;
    public final FolderInfo items;
    /**
     * Adapter row of the folder; row numbers are one ahead of indexes into adapter.folders.
     */
    public final int position;

    public DeleteProgressCallback(VideoFolderTabFragment2 fragment, FolderInfo items, int position) {
        this.fragment = fragment;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The dialog has no title, a transparent background and cannot be cancelled, so it stays
        // up until onNext or onError dismisses it.
        Dialog dialog = new Dialog(fragment.context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.show();
        // Deletion runs on the IO scheduler after a 500 ms delay, and the result arrives on the
        // main thread, where the adapter may be touched.
        new SingleFromCallable<>(new DeleteVideosCallable(this, items))
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object result) {
                        FolderAdapter adapter = fragment.videoListAdapter;
                        if (adapter != null) {
                            // Row position maps to folders index position - 1. For example, row 3
                            // removes folders.get(2), reports row 3 removed, then rebinds rows
                            // from 3 on. An out-of-range position skips the removal.
                            if ((position - 1) >= 0 && (position - 1) < adapter.folders.size()) {
                                adapter.folders.remove(position - 1);
                                adapter.notifyItemRemoved(position);
                                adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                            }
                            // Row 0 is refreshed after every successful delete, even when no
                            // folder was removed.
                            fragment.videoListAdapter.notifyItemChanged(0);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete only closes the dialog and leaves the list unchanged.
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onCancel() {

    }
}
