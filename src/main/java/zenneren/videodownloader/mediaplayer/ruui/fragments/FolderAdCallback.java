/*
 * Handles the full-screen events of an interstitial ad that is shown before a folder's video list
 * opens. Whether the ad fails to show or is dismissed, the code opens a
 * VideoPlaylistDialogFragment built from the owner fragment that the listener holds, then clears
 * the shared AdManager.interstitialAd reference. Dismissal also resets AdManager.showCount to
 * zero. The showing callback only logs.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FolderAdCallback extends FullScreenContentCallback {

    /**
     * Supplies the type, the folder and the owner fragment; the owner's selectMode, folderData,
     * playlistListener and child fragment manager feed every dialog built here.
     */
    public final VideoFolderTabFragment.FolderAdLoadCallback listener;

    public FolderAdCallback(VideoFolderTabFragment.FolderAdLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("aaaaa", "1 The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A type of 555 opens mode 4 with no folder, tagged "dialog_recently_video". Any other
        // type opens mode 1 for listener.folder through newInstance, tagged "dialog_folder_video".
        if (listener.type == 555) {
            VideoPlaylistDialogFragment dialog = new VideoPlaylistDialogFragment(4, listener.owner.selectMode, listener.owner.folderData, listener.owner.playlistListener);
            dialog.show(listener.owner.getChildFragmentManager().beginTransaction(), "dialog_recently_video");
            Log.e("aaaaa", "onFolderClick: dialog_recently_video");
        } else {
            Log.e("aaaaa", "onFolderClick: dialog_folder_video");
            VideoPlaylistDialogFragment dialogFragment = VideoPlaylistDialogFragment.newInstance(1, listener.folder, listener.owner.selectMode, listener.owner.folderData, listener.owner.playlistListener);
            dialogFragment.show(listener.owner.getChildFragmentManager().beginTransaction(), "dialog_folder_video");
        }

        // This runs after the dialog is shown. showCount is left unchanged on this path, unlike on
        // dismissal.
        AdManager.interstitialAd = null;
        Log.e("aaaaa", "1 The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The counter is reset only here, when a shown ad is closed, and not when the ad fails to
        // show.
        AdManager.showCount = 0;
        if (listener.type == 555) {
            VideoPlaylistDialogFragment dialog = new VideoPlaylistDialogFragment(4, listener.owner.selectMode, listener.owner.folderData, listener.owner.playlistListener);
            dialog.show(listener.owner.getChildFragmentManager().beginTransaction(), "dialog_recently_video");
            Log.e("aaaaa", "onFolderClick: dialog_recently_video");
        } else {
            Log.e("aaaaa", "onFolderClick: dialog_folder_video");
            VideoPlaylistDialogFragment dialogFragment = VideoPlaylistDialogFragment.newInstance(1, listener.folder, listener.owner.selectMode, listener.owner.folderData, listener.owner.playlistListener);
            dialogFragment.show(listener.owner.getChildFragmentManager().beginTransaction(), "dialog_folder_video");
        }
        AdManager.interstitialAd = null;
        Log.e("aaaa", "1 The ad was dismissed.");
    }
}
