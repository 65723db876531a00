/*
 * Opens a playlist dialog once an interstitial ad has closed or failed to appear, so the user
 * reaches the dialog either way. Each callback branches on outerState.position: position 0 opens a
 * dialog built with code 4 and tag "dialog_recently_video", position 1 one built with code 3 and
 * tag "dialog_favorite_video", and every other position one built with code 2 that also receives
 * outerState.folder. Both outcomes clear AdManager.interstitialAd after the dialog is shown, but
 * only dismissal resets AdManager.clickCount.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import ads.AdManager;

import java.util.List;

import model.FolderData;
import model.VideoInfo;

import app.subtitles.StreamSubtitleLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Shared state read by every branch: the tapped position, the folder for the generic branch
     * and the owning tab fragment. It is set once by the constructor and never reassigned.
     */
    public final VideoPlaylistTabFragment.PlaylistAdLoadCallback outerState;

    /**
     * Only logs; the dialog waits until the ad is dismissed or fails.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("aaaaa", "1 The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Counting starts again from zero only after a real dismissal; the failure path below
        // leaves clickCount as it is.
        AdManager.clickCount = 0;
        // Position 0 opens the dialog with code 4 and no folder.
        if (outerState.position == 0) {
            // The transaction comes from the owner tab's child fragment manager, so the dialog
            // belongs to that tab rather than to the activity.
            final FragmentTransaction ft = outerState.owner.getChildFragmentManager().beginTransaction();
            // Selections are ignored here; only onChanged does any work for this dialog.
            final VideoPlaylistDialogFragment.DialogListener listener = new VideoPlaylistDialogFragment.DialogListener() {
                @Override
                public void onVideosSelected(List<VideoInfo> videos) {
                }

                @Override
                public void onChanged() {
                    // A reload through the presenter is preferred. Only when the presenter is null
                    // does it fall back to redrawing adapter row 2, and it does nothing when both
                    // are null.
                    VideoPlaylistTabFragment tab = outerState.owner;
                    if (tab.presenter != null)
                        ((StreamSubtitleLoader) tab.presenter).loadSubtitles();
                    else if (tab.folderAdapter != null) tab.folderAdapter.notifyItemChanged(2);
                }
            };
            new VideoPlaylistDialogFragment(
                    4, listener)
                    .show(ft, "dialog_recently_video");
        } else if (outerState.position == 1) {
            // Position 1 matches the branch above except for code 3 and the favourite tag.
            final FragmentTransaction ft = outerState.owner.getChildFragmentManager().beginTransaction();
            final VideoPlaylistDialogFragment.DialogListener listener =
                    new VideoPlaylistDialogFragment.DialogListener() {
                        @Override
                        public void onVideosSelected(List<VideoInfo> videos) {
                        }

                        @Override
                        public void onChanged() {
                            VideoPlaylistTabFragment tab = outerState.owner;
                            if (tab.presenter != null)
                                ((StreamSubtitleLoader) tab.presenter).loadSubtitles();
                            else if (tab.folderAdapter != null) tab.folderAdapter.notifyItemChanged(2);
                        }
                    };
            new VideoPlaylistDialogFragment(
                    3, listener)
                    .show(ft, "dialog_favorite_video");


        } else {
            // Every other position, for example 5, opens the folder-specific dialog.
            final FragmentTransaction ft = outerState.owner.getChildFragmentManager().beginTransaction();
            final VideoPlaylistDialogFragment.DialogListener listener =
                    new VideoPlaylistDialogFragment.DialogListener() {
                        @Override
                        public void onVideosSelected(List<VideoInfo> videos) {
                            // Writes the chosen videos back into the FolderData at the same
                            // adapter position and pushes it with updateItem. Nothing happens if
                            // the adapter or that item is null.
                            if (outerState.owner.folderAdapter != null) {
                                FolderData fd =
                                        (FolderData)
                                                outerState.owner.folderAdapter.getItem(outerState.position);
                                if (fd != null) {
                                    fd.videos = videos;
                                    outerState.owner.folderAdapter.updateItem(outerState.position, fd);
                                }
                            }
                        }

                        @Override
                        public void onChanged() {
                            VideoPlaylistTabFragment tab = outerState.owner;
                            if (tab.presenter != null) ((StreamSubtitleLoader) tab.presenter).loadSubtitles();
                            else if (tab.folderAdapter != null) tab.folderAdapter.notifyItemChanged(2);
                        }
                    };
            // Only this branch passes outerState.folder into the dialog.
            new VideoPlaylistDialogFragment(
                    2, outerState.folder, listener)
                    .show(ft, "dialog_playlist_video");
        }
        // The static ad is cleared once it has been used, so this ad object is not offered again
        // through AdManager.
        AdManager.interstitialAd = null;
        Log.e("aaaa", "1 The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Mirrors the dismissal path so a failed ad still leads to the same dialog for the same
        // position.
        if (outerState.position == 0) {
            final FragmentTransaction ft = outerState.owner.getChildFragmentManager().beginTransaction();
            final VideoPlaylistDialogFragment.DialogListener listener = new VideoPlaylistDialogFragment.DialogListener() {
                @Override
                public void onVideosSelected(List<VideoInfo> videos) {
                }

                @Override
                public void onChanged() {
                    VideoPlaylistTabFragment tab = outerState.owner;
                    if (tab.presenter != null)
                        ((StreamSubtitleLoader) tab.presenter).loadSubtitles();
                    else if (tab.folderAdapter != null) tab.folderAdapter.notifyItemChanged(2);
                }
            };
            new VideoPlaylistDialogFragment(
                    4, listener)
                    .show(ft, "dialog_recently_video");
        } else if (outerState.position == 1) {
            final FragmentTransaction ft = outerState.owner.getChildFragmentManager().beginTransaction();
            final VideoPlaylistDialogFragment.DialogListener listener =
                    new VideoPlaylistDialogFragment.DialogListener() {
                        @Override
                        public void onVideosSelected(List<VideoInfo> videos) {
                        }

                        @Override
                        public void onChanged() {
                            VideoPlaylistTabFragment tab = outerState.owner;
                            if (tab.presenter != null)
                                ((StreamSubtitleLoader) tab.presenter).loadSubtitles();
                            else if (tab.folderAdapter != null) tab.folderAdapter.notifyItemChanged(2);
                        }
                    };
            new VideoPlaylistDialogFragment(
                    3, listener)
                    .show(ft, "dialog_favorite_video");


        } else {
            final FragmentTransaction ft = outerState.owner.getChildFragmentManager().beginTransaction();
            final VideoPlaylistDialogFragment.DialogListener listener =
                    new VideoPlaylistDialogFragment.DialogListener() {
                        @Override
                        public void onVideosSelected(List<VideoInfo> videos) {
                            if (outerState.owner.folderAdapter != null) {
                                FolderData fd =
                                        (FolderData)
                                                outerState.owner.folderAdapter.getItem(outerState.position);
                                if (fd != null) {
                                    fd.videos = videos;
                                    outerState.owner.folderAdapter.updateItem(outerState.position, fd);
                                }
                            }
                        }

                        @Override
                        public void onChanged() {
                            VideoPlaylistTabFragment tab = outerState.owner;
                            if (tab.presenter != null) ((StreamSubtitleLoader) tab.presenter).loadSubtitles();
                            else if (tab.folderAdapter != null) tab.folderAdapter.notifyItemChanged(2);
                        }
                    };
            new VideoPlaylistDialogFragment(
                    2, outerState.folder, listener)
                    .show(ft, "dialog_playlist_video");
        }
        // Cleared here as well, so a failed ad is not retried from the static field.
        AdManager.interstitialAd = null;
        Log.e("aaaaa", "1 The ad failed to show.");
    }

    /**
     * The callback must be built with the load callback whose position and owner it will read
     * later.
     */
    public FullScreenAdCallback(VideoPlaylistTabFragment.PlaylistAdLoadCallback outerState) {
        this.outerState = outerState;
    }
}
