/*
 * Checks that the sort dialog saves the choice before passing it to the callback and shows it
 * again when it reopens. The test picks size and ascending and presses OK. It then checks the
 * values received and the saved ascending flag, and opens a second dialog to see that both radio
 * buttons come up checked.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventsWithMetadataQueryTest {

    @Test
    public void sortChoiceIsSavedThenForwardedAndShownNextTime() {
        Application app = RuntimeEnvironment.getApplication();
        // An array lets the lambda record the values it receives.
        int[] got = {-1, -1};
        VideoModeDialogHolder holder = new VideoModeDialogHolder();
        holder.showSortDialog(app, (sort, ascending) -> {
            // Saved before the screen hears of it.
            assertEquals(sort, FormatUtils.getSortType(app));
            got[0] = sort;
            got[1] = ascending ? 1 : 0;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_size)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.rb_ascending)).setChecked(true);
        dialog.findViewById(R.id.tv_dialog_ok).performClick();

        // Choosing the size button gives sort type 2, and ascending arrives as true.
        assertEquals(2, got[0]);
        assertEquals(1, got[1]);
        assertTrue(FormatUtils.isAscending(app));

        // An empty callback is enough here; the second dialog only shows the saved choices.
        holder.showSortDialog(app, (sort, ascending) -> { });
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) again.findViewById(R.id.rb_size)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rb_ascending)).isChecked());
    }
}
