/*
 * Handles text from the create-playlist dialog. Input that is blank after trimming shows a short
 * toast. Otherwise it builds a new FolderData with the trimmed name, the current time as timestamp
 * and the source item's count, and inserts it with a CreatePlaylistTask. The task runs on the IO
 * scheduler after a 300 ms delay, and its result is delivered on the main thread to a
 * CreatePlaylistObserver that carries a RejectCallback built on the presenter.
 */
package app.albetia.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import data.CreatePlaylistObserver;
import data.CreatePlaylistTask;
import repository.PlaylistModel;
import app.dialogs.InputTextDialog;
import rx.core.AndroidSchedulers;
import model.FolderData;
import app.subtitles.RejectCallback;
import app.subtitles.StreamSubtitleLoader;
import rx.core.SingleFromCallable;
import rx.core.Schedulers;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

public final class PlaylistCreateListener implements InputTextDialog.OnTextEnteredListener {
    public final VideoPlaylistTabFragment fragment;
    public final FolderData item;

    public PlaylistCreateListener(VideoPlaylistTabFragment videoPlaylistTabFragment, FolderData folderData) {
        this.fragment = videoPlaylistTabFragment;
        this.item = folderData;
    }

    @Override
    public final void onTextEntered(String str) {

        VideoPlaylistTabFragment videoPlaylistTabFragment = this.fragment;
        FolderData folderData = this.item;
        int i = VideoPlaylistTabFragment.REQUEST_CODE;
        Objects.requireNonNull(videoPlaylistTabFragment);
        // Trimming first means input of only spaces counts as empty, and the stored name is always
        // trimmed, e.g. "  Gym " becomes "Gym".
        if (!TextUtils.isEmpty(str.trim())) {
            StreamSubtitleLoader streamSubtitleLoader = (StreamSubtitleLoader) videoPlaylistTabFragment.presenter;
            String strTrim = str.trim();
            Objects.requireNonNull(streamSubtitleLoader);
            FolderData folderData2 = new FolderData(strTrim);
            folderData2.timestamp = System.currentTimeMillis();
            // The new playlist copies the count of the folder it was opened from instead of
            // starting at zero.
            folderData2.count = folderData.getCount();
            PlaylistModel playlistModel = streamSubtitleLoader.task;
            RejectCallback rejectCallback = new RejectCallback(streamSubtitleLoader, folderData2);
            Objects.requireNonNull(playlistModel);
            new SingleFromCallable<>(new CreatePlaylistTask(playlistModel, folderData2)).delay(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new CreatePlaylistObserver(playlistModel, rejectCallback));
        } else {
            Context context = videoPlaylistTabFragment.context;
            Toast.makeText(context, R.string.empty_playlist_name, 0).show();
        }
    }
}
