/*
 * Both load methods share one pipeline: wrap task in a source, wait 300 ms, run on Schedulers.IO,
 * deliver on the main-thread scheduler, and pass results through a subscriber to a listener that
 * checks target before calling the PlaylistView. saveSubtitles is different: it runs synchronously
 * on the caller's thread against the database reached through task.environment.context.
 */
package app.subtitles;

import android.content.Context;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import dao.HistoryDao;
import model.FolderData;
import model.VideoInfo;
import repository.PlaylistModel;
import repository.PlaylistSource;
import repository.PlaylistSubscriber;
import repository.ResultListener;
import repository.SearchSource;
import repository.SearchSubscriber;

import app.bridge.ObjectDelegate;
import rx.core.AndroidSchedulers;
import rx.core.Schedulers;
import rx.core.SingleFromCallable;
import views.PlaylistView;

import zenneren.videodownloader.mediaplayer.rudata.database.MyDatabase;

/**
 * Loads the favourite videos and search results for a PlaylistView, and writes a folder's video list
 * back through HistoryDao.
 */
public class LocalSubtitleLoader extends ObjectDelegate {
    /**
     * Shared by all three methods; loadSubtitles and searchSubtitles reject a null model,
     * saveSubtitles dereferences it directly.
     */
    public PlaylistModel task;

    public LocalSubtitleLoader(Context context, PlaylistView playlistView, PlaylistModel localPlaylistModel) {
        super(playlistView);
        this.task = localPlaylistModel;
    }

    public void loadSubtitles() {
        PlaylistModel localPlaylistModel = this.task;
        ResultListener<VideoInfo> localResultListener = new ResultListener<VideoInfo>() {
            public void onComplete() {
            }

            public void onNext(List<VideoInfo> paramList) {
                if (target!= null)
                    ((PlaylistView) target).onFavoritesLoaded(paramList);
            }
        };
        Objects.requireNonNull(localPlaylistModel);
        PlaylistSource localPlaylistSource = new PlaylistSource(localPlaylistModel);
        new SingleFromCallable<>(localPlaylistSource).delay(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlaylistSubscriber(localPlaylistModel, localResultListener));
    }

    public void saveSubtitles(FolderData paramFolderInfo, List<VideoInfo> paramList) {
        // Blocking database access on the calling thread; nothing here moves it to a background
        // scheduler.
        MyDatabase localMyDatabase = MyDatabase.getDatabase(task.environment.context);
        HistoryDao localHistoryDao = localMyDatabase.getHistoryDao();
        // Only the id of the passed folder is used; the stored row is reloaded so the update
        // writes the database's copy of the other fields, not the caller's.
        paramFolderInfo = localHistoryDao.findFolderById(paramFolderInfo.id);
        // When no folder with that id is stored, nothing is written and no new folder is inserted.
        if (paramFolderInfo != null) {
            // The whole stored list is replaced by paramList, not merged with it.
            paramFolderInfo.videos = paramList;
            localHistoryDao.updateFolder(paramFolderInfo);
        }
    }

    /**
     * Each call builds a new SearchSource for paramString. The results go to onVideosLoaded,
     * not onFavoritesLoaded.
     */
    public void searchSubtitles(String paramString) {
        PlaylistModel localPlaylistModel = task;
        ResultListener<VideoInfo> localResultListener = new ResultListener<VideoInfo>() {
            public void onComplete() {
            }

            public void onNext(List<VideoInfo> paramList) {
                if (target != null) {
                    PlaylistView v = ((PlaylistView) target);
                    v.onVideosLoaded(paramList);
                }
            }
        };
        Objects.requireNonNull(localPlaylistModel);
        // paramString goes to SearchSource unchanged; each call starts its own subscription and
        // nothing here cancels an earlier search, so overlapping searches can each deliver
        // results.
        SearchSource localSearchSource = new SearchSource(localPlaylistModel, paramString);
        new SingleFromCallable<>(localSearchSource).delay(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchSubscriber(localPlaylistModel, localResultListener));
    }
}
