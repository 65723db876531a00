/*
 * Builds a subtitle-file picker dialog: a search box, a loading bar and a list whose rows report
 * taps through the caller's callback. A background scan fills it: after a 300 ms delay
 * SubtitleScanSource runs on the IO scheduler, and SubtitleScanObserver gets the result on the
 * main thread and passes it to SubtitleListener, which wraps a SubtitleHolder holding this dialog
 * as the SubtitleView. Typing filters by name and swaps the result into the adapter; the filter
 * always reads from items, so items must hold the full list for a cleared query to restore every
 * row.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import repository.PlaylistModel;
import library.SubtitleScanObserver;
import library.SubtitleScanSource;
import views.SubtitleView;
import model.SubtitleInfo;
import rx.core.AndroidSchedulers;
import rx.core.Schedulers;
import rx.core.SingleFromCallable;
import app.subtitles.SubtitleHolder;
import app.subtitles.SubtitleListener;
import theme.Themes;
import utils.PrefsHelper;
import ui.videolist.SubtitleAdapter;

import zenneren.videodownloader.mediaplayer.R;

public class SubtitleFileListDialog implements SubtitleView {
    public Dialog dialog;
    public ProgressBar loadingBar;
    public RecyclerView recyclerView;
    public SubtitleAdapter adapter;
    public SearchView searchView;
    /**
     * Source list for every search; starts empty.
     */
    public List<SubtitleInfo> items;

    public SubtitleFileListDialog(Context context, SubtitleAdapter.SubtitleClickCallback callback) {
        // Lấy theme từ PrefsHelper
        int themePrefs = PrefsHelper.getInt(context, "THEMES", 0);
        // The saved THEMES index, default 0, picks the style; an index outside DIALOG_STYLES
        // throws.
        dialog = new Dialog(context, Themes.DIALOG_STYLES[themePrefs]);

        // Cài đặt màu nền, status bar và navigation bar cho theme 1
        Window window = dialog.getWindow();
        // Only theme 1 with a non-null window gets a white background and status and navigation
        // bars in the controls background colour.
        if (window != null && themePrefs == 1) {
            Window currentWindow = dialog.getWindow();
            Objects.requireNonNull(currentWindow);
            // -1 as a colour int is opaque white.
            currentWindow.setBackgroundDrawable(new ColorDrawable(-1));

            window.setStatusBarColor(context.getResources().getColor(R.color.ui_controls_background));
            window.setNavigationBarColor(context.getResources().getColor(R.color.ui_controls_background));
        }

        // Must come before setContentView, which the framework requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_player_subtitle_file_list);


        // Sự kiện hủy
        dialog.findViewById(R.id.tv_cancel_search).setOnClickListener(new SubtitleCancelListener(this));

        // Khởi tạo loading bar
        loadingBar = dialog.findViewById(R.id.loading);

        // Khởi tạo RecyclerView
        recyclerView = dialog.findViewById(R.id.rv_content);
        adapter = new SubtitleAdapter(context, callback);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Khởi tạo SearchView
        searchView = dialog.findViewById(R.id.search_view);
        items = new ArrayList<>();
        searchView.setFocusable(true);
        // Expanded and focused at once, so the field is ready for typing when the dialog opens.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit only drops focus, since filtering already runs on each text change;
                // returning false keeps the default submit handling.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Chuẩn bị danh sách phụ đề để lọc
                List<SubtitleInfo> listToFilter;
                // Whitespace-only queries count as empty and restore the full list.
                if (!TextUtils.isEmpty(newText.trim())) {
                    listToFilter = new ArrayList<>();
                    for (SubtitleInfo subtitle : items) {
                        // Case-insensitive substring match on the trimmed query; for example "EN"
                        // matches "movie.en.srt".
                        if (subtitle.getName().toLowerCase().contains(newText.trim().toLowerCase())) {
                            listToFilter.add(subtitle);
                        }
                    }
                } else {
                    // The adapter then shares the same list object as items, not a copy.
                    listToFilter = items;
                }

                // Cập nhật adapter nếu đã khởi tạo
                if (adapter != null) {
                    // The adapter's list is replaced and fully redrawn on each keystroke.
                    adapter.subtitles = listToFilter;
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });

        // Khởi tạo SubtitleListener và PlaylistModel để truy vấn phụ đề
        PlaylistModel mediaLibrary = new PlaylistModel(context);
        // The holder gets this dialog and the library; the listener wraps the holder and is handed
        // to the observer below.
        SubtitleHolder subtitleHolder = new SubtitleHolder(this, mediaLibrary);
        SubtitleListener subtitleListener = new SubtitleListener(subtitleHolder);

        // Truy vấn phụ đề
        SubtitleScanSource scanSource = new SubtitleScanSource(mediaLibrary);
        // The scan waits 300 ms, runs on a background scheduler, and the observer gets the result
        // on the main thread, where the adapter can be updated.
        SubtitleScanObserver observer = new SubtitleScanObserver(mediaLibrary, subtitleListener);
        new SingleFromCallable<>(scanSource)
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
