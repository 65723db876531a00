/*
 * Loads the video list for a VideoListView off the main thread and shows it there. loadSubtitles
 * wraps the shared PlaylistModel in a VideoSource, delays it 300 ms, subscribes on Schedulers.IO
 * and observes on the main-thread scheduler, and VideoSubscriber passes the results to a listener
 * that calls showVideos.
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
import model.VideoInfo;
import repository.PlaylistModel;
import repository.ResultListener;
import repository.VideoSource;
import repository.VideoSubscriber;
import views.VideoListView;

public class FileSubtitleLoader extends ObjectDelegate {
    public PlaylistModel task;

    public FileSubtitleLoader(Context context, VideoListView videoListView, PlaylistModel localPlaylistModel) {
        super(videoListView);
        this.task = localPlaylistModel;
    }

    public void loadSubtitles()
    {
        PlaylistModel localPlaylistModel = this.task;
        ResultListener<VideoInfo> localResultListener = new ResultListener<VideoInfo>() {
            public void onComplete()
            {
            }

            public void onNext(List<VideoInfo> paramList)
            {
                // target is checked when the list arrives rather than when loading starts; a null
                // target drops the list.
                if (target != null)
                    ((VideoListView) target).showVideos(paramList);
            }
        };
        // Fails fast with NullPointerException when no model was given, before a source is built.
        Objects.requireNonNull(localPlaylistModel);
        VideoSource localVideoSource = new VideoSource(localPlaylistModel);
        new SingleFromCallable<>(localVideoSource).delay(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoSubscriber(localPlaylistModel, localResultListener));
    }

}
