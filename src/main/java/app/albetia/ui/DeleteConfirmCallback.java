/*
 * Nothing on screen changes until the background work reports back. The loading dialog is built
 * from fragment.activity and stays up until the single completes either way. Only a success
 * touches fragment.folderAdapter, and it does so only while that adapter exists.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.core.AndroidSchedulers;
import app.dialogs.QuestionDialog;
import rx.core.Disposable;
import model.FolderInfo;
import rx.core.Observer;
import rx.core.Schedulers;
import rx.core.SingleFromCallable;
import ui.videolist.FolderListAdapter;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;

/**
 * Runs after a folder delete is confirmed. It shows a loading dialog, runs DeleteFolderVideosCallable, and
 * then removes the folder's row.
 */
public class DeleteConfirmCallback implements QuestionDialog.QuestionCallback {
    public final int position;
    public final FolderInfo item;
    public final VideoFolderTabFragment fragment;





    public DeleteConfirmCallback(VideoFolderTabFragment fragment,FolderInfo item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // The dialog cannot be cancelled, so the user cannot close it before onNext or onError
        // does.
        Dialog dialog1 = new Dialog(fragment.activity);
        dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setContentView(R.layout.dialog_loading);
        dialog1.setCancelable(false);
        dialog1.show();

        // The callable receives this callback and the folder; the deletion itself is done in
        // DeleteFolderVideosCallable.
        Callable<Boolean> callable=new DeleteFolderVideosCallable(this,item);
        // As chained, the result is delayed 500 ms, the work is subscribed on Schedulers.IO, and
        // results are observed on the Android main thread, where the adapter may be changed.
        new SingleFromCallable<>(callable).delay(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                FolderListAdapter adapter = fragment.folderAdapter;
                if (adapter != null) {
                    // the list index is one less than the adapter position
                    int index = position - 1;
                    // Example: position 3 removes folders[2]; position 0 gives index -1 and
                    // removes nothing.
                    if (index >= 0 && index < adapter.folders.size()) {
                        adapter.folders.remove(index);
                        // The notifications use the adapter position, not the list index, and the
                        // range change rebinds the rows that shifted up.
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                    }
                    // Row 0 is refreshed after every success, even when no folder was removed.
                    fragment.folderAdapter.notifyItemChanged(0);
                }
                dialog1.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                dialog1.dismiss();
            }
        });


    }



}
