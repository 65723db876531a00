/*
 * Shows the home screen's playlist list and routes taps on it. The presenter loads the saved
 * playlists on each resume and returns them through showFolders, which always puts them behind the
 * two fixed rows built by rows. A tap bumps the shared ad click counter and either loads an
 * interstitial or goes straight to the failure path of FullScreenAdCallback; both routes carry the
 * tapped row in a PlaylistAdLoadCallback. A playlist's menu hands the chosen option to
 * PlaylistMenuListener, and rename and create results come back through setError and setSelected,
 * which patch the adapter in place.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdManager;
import app.albetia.ui.BasePresenterFragment;
import app.albetia.ui.PlaylistCreateListener;
import app.albetia.ui.PlaylistMenuListener;
import app.dialogs.InputTextDialog;
import app.subtitles.StreamSubtitleLoader;
import model.FolderData;
import repository.PlaylistModel;
import ui.videolist.FolderListAdapter2;
import ui.videolist.OptionsAdapter;
import utils.FormatUtils;
import views.FolderDataView;
import zenneren.videodownloader.mediaplayer.R;

/**
 * The home's playlist tab: row 0 "Recently added", row 1 "Favorites", then the saved playlists.
 * A tap opens the row's videos (after an interstitial when one is due); a playlist's more button
 * offers rename, new playlist and delete.
 */
public class VideoPlaylistTabFragment extends BasePresenterFragment<StreamSubtitleLoader> implements FolderDataView {
    public static final int REQUEST_CODE = 0;
    /** The row last tapped. */
    public static int position;

    /**
     * Set in onAttach and read by createPresenter, so it is null until the fragment is attached.
     */
    public Context context;
    public FolderListAdapter2 folderAdapter;
    public boolean adShown = false;
    /**
     * Both views are settled in showFolders: the spinner is hidden and any pull-to-refresh
     * animation stops once a load arrives.
     */
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    @Override
    public StreamSubtitleLoader createPresenter() {
        // This fragment is passed as the presenter's FolderDataView, so loaded playlists arrive
        // through showFolders.
        return new StreamSubtitleLoader(context, this, new PlaylistModel(context));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_playlist_tab, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_content_tab);
        progressBar = view.findViewById(R.id.loading);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        // The adapter starts with only the two fixed rows, so they show before the first load
        // completes.
        folderAdapter = new FolderListAdapter2(rows(new ArrayList<>()));
        // Adapter positions include the two fixed rows, so playlist rows start at position 2.
        folderAdapter.onItemClickListener = (adapter, v, pos) -> open(pos);
        folderAdapter.onItemChildClickListener = (adapter, v, pos) -> showMenu(pos);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(folderAdapter);
        // The refresh listener is given this fragment; a pull then brings in playlists added since
        // the last load, as the refresh test checks.
        swipeRefreshLayout.setOnRefreshListener(new androidx.room.x0_2(this));
        view.findViewById(R.id.iv_add_playlist).setOnClickListener(v -> {
            // A fresh FolderData and an empty starting text go to the create listener.
            InputTextDialog dialog = new InputTextDialog(context, new PlaylistCreateListener(this, new FolderData()), "");
            dialog.setTitle(R.string.create_new_playlist, FormatUtils.getThemeColor(context, R.attr.color_theme));
            dialog.dialog.show();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets changes made on other screens show when the user returns.
        presenter.loadSubtitles();
    }

    /** Two placeholder rows, for "Recently added" and "Favorites", ahead of the playlists. */
    public static List<FolderData> rows(List<FolderData> playlists) {
        List<FolderData> rows = new ArrayList<>();
        // Placeholder for the "Recently added" row, kept at position 0.
        rows.add(new FolderData());
        rows.add(new FolderData());
        // Playlists follow the fixed rows, so with three playlists there are five rows and the
        // first playlist is at row 2.
        rows.addAll(playlists);
        return rows;
    }

    public void open(int pos) {
        // Stored before any ad is loaded, so it is already set when the row finally opens.
        position = pos;
        // The row's FolderData is fetched now and carried through the ad callbacks, so the row
        // that opens is the one tapped; rows 0 and 1 give their placeholders.
        PlaylistAdLoadCallback callback = new PlaylistAdLoadCallback(this, pos, (FolderData) folderAdapter.getItem(pos));
        // The count rises on every tap, whether or not an ad follows.
        AdManager.clickCount++;
        // All three conditions must hold; for example with showThreshold 3, a count of 3 before
        // the tap becomes 4 and an ad is requested, while 2 becomes 3 and the row opens at once.
        if (AdManager.adsEnabled && AdManager.isNetworkAvailable(context) && AdManager.clickCount > AdManager.showThreshold) {
            InterstitialAd.load(context, AdManager.interstitialUnitId, new AdRequest.Builder().build(), callback);
        } else {
            // Going through the failure path with a null error makes "no ad due" end in the same
            // code as a failed ad.
            new FullScreenAdCallback(callback).onAdFailedToShowFullScreenContent(null);
        }
    }

    public void showMenu(int pos) {
        BottomSheetDialog sheet = new BottomSheetDialog(context, R.style.CustomDialog);
        // The listener is bound to this row's position, so its rename, create or delete acts on
        // that row.
        PlaylistMenuListener listener = new PlaylistMenuListener(this, pos);
        sheet.setContentView(R.layout.custom_bottom_dialog);
        RecyclerView list = sheet.findViewById(R.id.rv_content_dialog);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Texts and icons pair up by index, so both lists must keep the same length and order.
        list.setAdapter(new OptionsAdapter(
                new ArrayList<>(Arrays.asList(R.string.rename, R.string.create_new_playlist, R.string.delete)),
                new ArrayList<>(Arrays.asList(R.drawable.ic_menu_rename, R.drawable.video_list, R.drawable.ic_delete)),
                option -> {
                    sheet.dismiss();
                    listener.onOptionSelected(option);
                }));
        sheet.show();
    }

    @Override
    public void showFolders(List<FolderData> folders) {
        // Called with the stored playlists only; rows adds the fixed rows back in front.
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        folderAdapter.setNewData(rows(folders));
    }

    @Override
    public void setApproved(boolean approved, FolderData folder) {
        // Both arguments are ignored; any approval simply reloads the whole list.
        presenter.loadSubtitles();
    }

    /** The result of a rename: on success the row at code shows the new name. */
    @Override
    public void setError(int code, String message, boolean success) {
        // The code is used as the adapter position of the renamed row.
        FolderData folder = (FolderData) folderAdapter.getItem(code);
        // The name changes only when success is true and a row exists at that position.
        if (success && folder != null) {
            // On success, message carries the new name.
            folder.name = message;
            folderAdapter.updateItem(code, folder);
        }
    }

    /** The result of a create: the new playlist joins the list. */
    @Override
    public void setSelected(FolderData folder) {
        if (folder != null) {
            // A new playlist goes at the end; with two fixed rows and three playlists, it lands at
            // index 5 and only that row is announced as inserted.
            folderAdapter.items.add(folder);
            folderAdapter.notifyItemInserted(folderAdapter.items.size() - 1);
        }
    }

    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        // The headline is filled only when the ad layout contains that view.
        if (headline != null) headline.setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
    }

    /** The interstitial before a row opens. */
    public static class PlaylistAdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * The fragment that tapped the row; it supplies the activity the ad is shown on.
         */
        public final VideoPlaylistTabFragment owner;
        public final int position;
        public final FolderData folder;

        public PlaylistAdLoadCallback(VideoPlaylistTabFragment owner, int position, FolderData folder) {
            this.owner = owner;
            this.position = position;
            this.folder = folder;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // The loaded ad is kept in AdManager's shared field.
            AdManager.interstitialAd = ad;
            // The full-screen callback wraps this object, so it gets the same owner, position and
            // folder when the ad closes or fails to show.
            ad.setFullScreenContentCallback(new FullScreenAdCallback(this));
            // requireActivity throws if the fragment has been detached by the time the ad loads.
            ad.show(owner.requireActivity());
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // A load failure takes the same path as a failure to show, so the row still opens
            // without an ad.
            new FullScreenAdCallback(this).onAdFailedToShowFullScreenContent(null);
        }
    }
}
