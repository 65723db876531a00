/*
 * Builds the player's "more" menu dialog as a four-column grid of icon-and-label items. The
 * shortMenu flag picks between a six-item MoreMenuAdapter and a ten-item PlayerOptionsAdapter, and
 * only that adapter's field is set. The setters for night mode, repeat mode and mirror push state
 * into whichever adapter exists and redraw just the affected cell. Because of that, their fixed
 * positions must match the item order built in the constructor.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import ui.videolist.MoreMenuAdapter;
import ui.videolist.PlayerOptionsAdapter;
import theme.Themes;
import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;

public class MoreDialog {
    public Dialog dialog;
    public PlayerOptionsAdapter optionsAdapter;
    public MoreMenuAdapter menuAdapter;
    public RecyclerView recyclerView;
    /**
     * Decides which adapter field is non-null; the other stays null for the life of the dialog.
     */
    public boolean shortMenu;

    /**
     * Declares no methods; it is only passed on to the adapters.
     */
    public interface Listener {
    }

    public MoreDialog(Context context, boolean shortMenu, Listener listener) {
        RecyclerView.Adapter adapter;
        this.shortMenu = shortMenu;
        this.dialog = new Dialog(context, Themes.styles[PrefsHelper.getInt(context, "THEMES", 0)]);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(this.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(R.layout.dialog_video_player_more);
        this.dialog.findViewById(R.id.view_click).setOnClickListener(view -> dialog.dismiss());
        this.recyclerView = this.dialog.findViewById(R.id.rv_content_dialog);
        this.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        if (this.shortMenu) {
            // The icon and label lists are parallel: 0 cast, 1 repeat all, 2 night mode, 3 mirror,
            // 4 equalizer, 5 timer. The setters below depend on these positions.
            MoreMenuAdapter moreMenuAdapter = new MoreMenuAdapter(new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(R.drawable.ic_video_player_cast), Integer.valueOf(R.drawable.ic_video_player_loop_all), Integer.valueOf(R.drawable.ic_video_player_night_mode_false), Integer.valueOf(R.drawable.ic_video_player_mirror_false), Integer.valueOf(R.drawable.ic_player_equalizer_white), Integer.valueOf(R.drawable.ic_video_player_timer)})), new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(R.string.video_more_cast), Integer.valueOf(R.string.video_more_repeat_all), Integer.valueOf(R.string.video_more_night_mode), Integer.valueOf(R.string.video_more_mirror), Integer.valueOf(R.string.equalizer), Integer.valueOf(R.string.video_more_timer)})), listener);
            adapter = moreMenuAdapter;
            this.menuAdapter = moreMenuAdapter;
        } else {
            // Parallel lists of ten: 0 cut, 1 favorite, 2 cast, 3 repeat all, 4 night mode, 5
            // mirror, 6 equalizer, 7 share, 8 timer, 9 info.
            PlayerOptionsAdapter playerOptionsAdapter = new PlayerOptionsAdapter(new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(R.drawable.ic_video_player_cut), Integer.valueOf(R.drawable.ic_video_player_favorite), Integer.valueOf(R.drawable.ic_video_player_cast), Integer.valueOf(R.drawable.ic_video_player_loop_all), Integer.valueOf(R.drawable.ic_video_player_night_mode_false), Integer.valueOf(R.drawable.ic_video_player_mirror_false), Integer.valueOf(R.drawable.ic_player_equalizer_white), Integer.valueOf(R.drawable.ic_video_player_share), Integer.valueOf(R.drawable.ic_video_player_timer), Integer.valueOf(R.drawable.ic_video_player_info)})), new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(R.string.video_more_cut), Integer.valueOf(R.string.video_more_favorite), Integer.valueOf(R.string.video_more_cast), Integer.valueOf(R.string.video_more_repeat_all), Integer.valueOf(R.string.video_more_night_mode), Integer.valueOf(R.string.video_more_mirror), Integer.valueOf(R.string.equalizer), Integer.valueOf(R.string.video_more_share), Integer.valueOf(R.string.video_more_timer), Integer.valueOf(R.string.info)})), listener);
            adapter = playerOptionsAdapter;
            this.optionsAdapter = playerOptionsAdapter;
        }
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the flag in the adapter and redraws only the night-mode cell: position 2 in the short
     * menu, 4 in the full one. In short mode with no menu adapter it falls through to the options
     * adapter, which is then null, so nothing happens.
     */
    public void setNightMode(boolean nightMode) {
        if (this.shortMenu) {
            MoreMenuAdapter menuAdapter = this.menuAdapter;
            if (menuAdapter != null) {
                menuAdapter.nightMode = nightMode;
                menuAdapter.notifyItemChanged(2);
                return;
            }
        }
        PlayerOptionsAdapter optionsAdapter = this.optionsAdapter;
        if (optionsAdapter != null) {
            optionsAdapter.nightMode = nightMode;
            optionsAdapter.notifyItemChanged(4);
        }
    }

    /**
     * Same pattern for the repeat cell, at position 1 in the short menu or 3 in the full one; the
     * int is passed on unchanged.
     */
    public void setRepeatMode(int repeatMode) {
        if (this.shortMenu) {
            MoreMenuAdapter menuAdapter = this.menuAdapter;
            if (menuAdapter != null) {
                menuAdapter.repeatMode = repeatMode;
                menuAdapter.notifyItemChanged(1);
                return;
            }
        }
        PlayerOptionsAdapter optionsAdapter = this.optionsAdapter;
        if (optionsAdapter != null) {
            optionsAdapter.repeatMode = repeatMode;
            optionsAdapter.notifyItemChanged(3);
        }
    }

    /**
     * Same pattern for the mirror cell, at position 3 short or 5 full; the field is named mirrored
     * in MoreMenuAdapter and mirror in PlayerOptionsAdapter.
     */
    public void setMirror(boolean mirror) {
        if (this.shortMenu) {
            MoreMenuAdapter menuAdapter = this.menuAdapter;
            if (menuAdapter != null) {
                menuAdapter.mirrored = mirror;
                menuAdapter.notifyItemChanged(3);
                return;
            }
        }
        PlayerOptionsAdapter optionsAdapter = this.optionsAdapter;
        if (optionsAdapter != null) {
            optionsAdapter.mirror = mirror;
            optionsAdapter.notifyItemChanged(5);
        }
    }

    /**
     * Checks isShowing first, so callers may call it whether or not the dialog is open.
     */
    public void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
