/*
 * Fetches folder entries for a FolderListView in the background and displays them on the main
 * thread. loadSubtitles builds a FolderSource over the stored PlaylistModel, waits 300 ms, runs on
 * Schedulers.IO, switches to the main-thread scheduler, and lets FolderSubscriber feed a listener
 * that calls showFolders.
 */
package app.subtitles;

import android.content.Context;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.bridge.ObjectDelegate;
import rx.core.AndroidSchedulers;
import rx.core.Schedulers;
import rx.core.SingleFromCallable;
import model.FolderInfo;
import repository.FolderSource;
import repository.FolderSubscriber;
import repository.PlaylistModel;
import repository.ResultListener;
import views.FolderListView;

public class ItemSubtitleLoader extends ObjectDelegate {
    public PlaylistModel task;

    public ItemSubtitleLoader(Context context, FolderListView folderListView, PlaylistModel localPlaylistModel) {
        super(folderListView);
        this.task = localPlaylistModel;
    }

    public void loadSubtitles()
    {
        PlaylistModel localPlaylistModel = this.task;
        ResultListener<FolderInfo> localResultListener = new ResultListener<FolderInfo>() {
            public void onComplete()
            {
            }

            public void onNext(List<FolderInfo> paramList)
            {
                // The view is looked up at delivery time; if none is attached the result is
                // discarded.
                if (target != null)
                    ((FolderListView) target).showFolders(paramList);
            }
        };
        // A missing model throws NullPointerException here, before any background work is
        // scheduled.
        Objects.requireNonNull(localPlaylistModel);
        FolderSource localFolderSource = new FolderSource(localPlaylistModel);
        new SingleFromCallable<>(localFolderSource).delay(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new FolderSubscriber(localPlaylistModel, localResultListener));
    }
}
