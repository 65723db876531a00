/*
 * Sets tab titles for a two-tab pager, with position 0 as the video tab and 1 as the folders tab.
 */
package app.dialogs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.AddVideoPlaylistDialogFragment;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Holds no state, so one shared instance serves every mediator.
     */
    public static final TabTitleConfigurator INSTANCE = new TabTitleConfigurator();

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        int titleRes;
        int selectedTab = AddVideoPlaylistDialogFragment.selectedTab;
        // Positions other than 0 and 1 return early and keep whatever text the tab already has.
        if (position == 0) {
            titleRes = R.string.video;
        } else if (position != 1) {
            return;
        } else {
            titleRes = R.string.folders;
        }
        tab.setText(titleRes);
    }
}
