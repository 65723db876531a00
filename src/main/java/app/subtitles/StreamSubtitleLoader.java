/*
 * Loads FolderData entries for a FolderDataView in the background and shows them on the main
 * thread. loadSubtitles wraps task in a StreamSource, delays 300 ms, subscribes on Schedulers.IO,
 * observes on the main-thread scheduler, and StreamSubscriber feeds a listener calling
 * showFolders. Its target is also what ApproveCallback, ErrorCallback and RejectCallback read.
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
import model.FolderData;
import repository.PlaylistModel;
import repository.ResultListener;
import repository.StreamSource;
import repository.StreamSubscriber;
import views.FolderDataView;

public class StreamSubtitleLoader extends ObjectDelegate {
    public PlaylistModel task;

    public StreamSubtitleLoader(Context context, FolderDataView folderDataView, PlaylistModel localPlaylistModel) {
        super(folderDataView);
        this.task = localPlaylistModel;
    }

    public void loadSubtitles() {
        PlaylistModel localPlaylistModel = this.task;
        ResultListener<FolderData> localResultListener = new ResultListener<FolderData>() {
            public void onComplete() {
            }

            public void onNext(List<FolderData> paramList) {
                // target is read at delivery; a null target silently drops the list.
                if (target != null)
                    ((FolderDataView) target).showFolders(paramList);
            }
        };
        // A null model fails here with NullPointerException before the source is created.
        Objects.requireNonNull(localPlaylistModel);

        StreamSource localStreamSource = new StreamSource(localPlaylistModel);
        new SingleFromCallable<>(localStreamSource).delay(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamSubscriber(localPlaylistModel, localResultListener));
    }
}
