/*
 * Follows the same flow as the folder ad callback, but is reached through a secondary load
 * callback whose holder field is the outer folder load callback carrying the type, the folder and
 * the owner fragment. When the ad fails to show or is dismissed, it opens either the recent-videos
 * dialog or the folder dialog. Both paths clear AdManager.interstitialAd before the dialog is
 * built, and dismissal also resets AdManager.showCount to zero.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class NestedFolderAdCallback extends FullScreenContentCallback {

    /**
     * Only its holder is read here; every dialog argument comes from holder or holder.owner.
     */
    public final VideoFolderTabFragment.FolderAdLoadCallback.SecondaryAdLoadCallback listener;

    public NestedFolderAdCallback(VideoFolderTabFragment.FolderAdLoadCallback.SecondaryAdLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("aaaaa", "2 The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // The reference is cleared before the dialog is built, so it is already null even if
        // creating or showing the dialog throws.
        AdManager.interstitialAd = null;
        // A value of 555 selects mode 4, tagged "dialog_recently_video". Other values open mode 1
        // for holder.folder, tagged "dialog_folder_video".
        if (listener.holder.type == 555) {
            VideoPlaylistDialogFragment dialog = new VideoPlaylistDialogFragment(4, listener.holder.owner.selectMode, listener.holder.owner.folderData, listener.holder.owner.playlistListener);
            dialog.show(listener.holder.owner.getChildFragmentManager().beginTransaction(), "dialog_recently_video");
            Log.e("aaaaa", "onFolderClick: dialog_recently_video");
        } else {
            Log.e("aaaaa", "onFolderClick: dialog_folder_video");
            VideoPlaylistDialogFragment dialogFragment = VideoPlaylistDialogFragment.newInstance(1, listener.holder.folder, listener.holder.owner.selectMode, listener.holder.owner.folderData, listener.holder.owner.playlistListener);
            dialogFragment.show(listener.holder.owner.getChildFragmentManager().beginTransaction(), "dialog_folder_video");
        }
        Log.e("aaaaa", "2 The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.interstitialAd = null;
        // The counter is reset only on dismissal, so a failed show keeps the current count.
        AdManager.showCount = 0;
        if (listener.holder.type == 555) {
            VideoPlaylistDialogFragment dialog = new VideoPlaylistDialogFragment(4, listener.holder.owner.selectMode, listener.holder.owner.folderData, listener.holder.owner.playlistListener);
            dialog.show(listener.holder.owner.getChildFragmentManager().beginTransaction(), "dialog_recently_video");
            Log.e("aaaaa", "onFolderClick: dialog_recently_video");
        } else {
            Log.e("aaaaa", "onFolderClick: dialog_folder_video");
            VideoPlaylistDialogFragment dialogFragment = VideoPlaylistDialogFragment.newInstance(1, listener.holder.folder, listener.holder.owner.selectMode, listener.holder.owner.folderData, listener.holder.owner.playlistListener);
            dialogFragment.show(listener.holder.owner.getChildFragmentManager().beginTransaction(), "dialog_folder_video");
        }
        Log.e("aaaa", "2 The ad was dismissed.");
    }


}
