/*
 * Ensures at most one of its dialogs is visible at a time, through one lazily created shared
 * instance. Each show method returns early while the last dialog stored in `dialog` is still
 * showing. Otherwise it builds either a bottom-sheet options list or a sort dialog, stores it in
 * `dialog` and shows it.
 */
package zenneren.videodownloader.mediaplayer.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import ui.videolist.OptionsAdapter;

import app.dialogs.DismissAndForwardSpeedListener;

import app.storage.EventsWithMetadataQuery;

import utils.FormatUtils;

import zenneren.videodownloader.mediaplayer.R;

public class VideoModeDialogHolder {

    public static VideoModeDialogHolder instance;
    /**
     * Holds only the most recent dialog, whichever kind it is, so an open options sheet also
     * blocks the sort dialog and the reverse.
     */
    public Dialog dialog;

    public void showOptionsDialog(Context context, OptionsAdapter.OptionSelectedListener listener) {
        // A dismissed dialog stays in the field but no longer blocks, because only `isShowing` is
        // checked.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // The label list and icon list are matched by index: delete folder uses the delete icon,
        // and info uses the info icon.
        OptionsAdapter optionsAdapter = new OptionsAdapter(new ArrayList<>(Arrays.asList(R.string.delete_folder, R.string.info)),
                new ArrayList<>(Arrays.asList(R.drawable.ic_delete, R.drawable.ic_menu_info)), new DismissAndForwardSpeedListener(this, listener));
        BottomSheetDialog fullDialog = new BottomSheetDialog(context, R.style.CustomDialog);
        fullDialog.setContentView(R.layout.custom_bottom_dialog);
        RecyclerView rvContent = fullDialog.findViewById(R.id.rv_content_dialog);
        // Throws immediately if the bottom-sheet layout lacks the recycler id, rather than failing
        // later on `setLayoutManager`.
        Objects.requireNonNull(rvContent);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(optionsAdapter);

        dialog = fullDialog;

        dialog.show();
    }

    public void showSortDialog(Context context, SortDialog.OnSortChangeListener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // The saved sort key and direction are read here only to preselect the dialog's radio
        // buttons.
        int sortType = FormatUtils.getSortType(context);
        boolean isAscending = FormatUtils.isAscending(context);
        SortDialog sortDialog = new SortDialog(context, new EventsWithMetadataQuery(context, listener), sortType, isAscending);

        // Only the inner `Dialog` is kept, not the `SortDialog` wrapper, so the show guard works
        // the same for both kinds.
        dialog = sortDialog.dialog;

        dialog.show();
    }


    /**
     * Creates the instance on the first call and returns that same holder on every later call.
     */
    public static VideoModeDialogHolder getInstance() {
        if (instance == null) {
            instance = new VideoModeDialogHolder();
        }
        return instance;
    }
}
