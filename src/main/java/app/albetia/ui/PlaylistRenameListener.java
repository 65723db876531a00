/*
 * Handles text from the rename dialog for one playlist. Input that is blank after trimming shows a
 * toast, and a trimmed name equal to the current one does nothing. Any other name goes with the
 * FolderData to a RenamePlaylistTask, which runs on the IO scheduler after 300 ms. A
 * RenamePlaylistObserver observes the result on the main thread and carries an ErrorCallback built
 * from the presenter, the row position and the new name.
 */
package app.albetia.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import repository.PlaylistModel;
import data.RenamePlaylistObserver;
import data.RenamePlaylistTask;
import app.dialogs.InputTextDialog;
import rx.core.AndroidSchedulers;
import model.FolderData;
import app.subtitles.ErrorCallback;
import app.subtitles.StreamSubtitleLoader;
import rx.core.SingleFromCallable;
import rx.core.Schedulers;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

public final class PlaylistRenameListener implements InputTextDialog.OnTextEnteredListener {
    public final VideoPlaylistTabFragment fragment;
    public final FolderData item;
    public final int position;

    public PlaylistRenameListener(VideoPlaylistTabFragment videoPlaylistTabFragment, FolderData folderData, int i) {
        this.fragment = videoPlaylistTabFragment;
        this.item = folderData;
        this.position = i;
    }

    @Override
    public final void onTextEntered(String str) {

        VideoPlaylistTabFragment videoPlaylistTabFragment = this.fragment;
        FolderData folderData = this.item;
        int i = VideoPlaylistTabFragment.REQUEST_CODE;
        Objects.requireNonNull(videoPlaylistTabFragment);
        String strTrim = str.trim();
        if (!TextUtils.isEmpty(str.trim())) {
            // The trimmed input is compared case-sensitively, so " Work " against an existing
            // "Work" starts no task, while "work" does.
            if (!strTrim.equals(folderData.getName())) {
                StreamSubtitleLoader streamSubtitleLoader = (StreamSubtitleLoader) videoPlaylistTabFragment.presenter;
                String strTrim2 = str.trim();
                PlaylistModel playlistModel = streamSubtitleLoader.task;
                ErrorCallback errorCallback = new ErrorCallback(streamSubtitleLoader, this.position, strTrim2);
                Objects.requireNonNull(playlistModel);
                // The task and the callback both receive the trimmed name, never the raw text.
                new SingleFromCallable<>(new RenamePlaylistTask(playlistModel, folderData, strTrim2)).delay(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new RenamePlaylistObserver(playlistModel, errorCallback));
            }
        } else {
            Context context = videoPlaylistTabFragment.context;
            Toast.makeText(context, R.string.empty_playlist_name, 0).show();
        }
    }
}
