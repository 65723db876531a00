/*
 * Builds a five-band equalizer dialog bound to a player's audio session, with one seek bar per
 * band. Band levels are kept in the static savedLevels array, which every dialog instance shares,
 * so a new dialog restores the last chosen levels. Setting the static syncPending flag before
 * construction instead makes the dialog read the levels from the live Equalizer and copy them into
 * savedLevels. Each bar's progress is the band level minus the lowest level the device supports,
 * and moving a bar writes the new level straight to the Equalizer.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.audiofx.Equalizer;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Toast;

import java.util.Objects;

import theme.Themes;
import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;

public class EqualizerDialog {
    /**
     * Levels in the Equalizer's own units, not shifted, indexed by band 0 to 4; being static, they
     * outlive any one dialog.
     */
    public static int[] savedLevels = new int[5];
    public Dialog dialog;
    public Equalizer equalizer;
    public SeekBar[] seekBars = new SeekBar[5];

    /**
     * Per-band levels shifted by the minimum level, so each entry matches the progress of the bar
     * for that band.
     */
    public float[] bandLevels;

    public static boolean syncPending;

    /**
     * If the Equalizer can't be created for the session, a toast is shown and the constructor
     * returns early, leaving equalizer, bandLevels and the seek bars unset.
     */
    public EqualizerDialog(Context context, int audioSessionId) {
        dialog = new Dialog(context, Themes.styles[PrefsHelper.getInt(context, "THEMES", 0)]);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_video_player_equalizer);
        try {

            equalizer = new Equalizer(0, audioSessionId);

        } catch (Exception e) {
            Toast.makeText(context, R.string.device_not_supported, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }

        dialog.findViewById(R.id.view_click).setOnClickListener(view -> dialog.dismiss());

        equalizer.setEnabled(true);
        bandLevels = new float[5];

        final short minEQ = equalizer.getBandLevelRange()[0];
        final short maxEQ = equalizer.getBandLevelRange()[1];

        for (short i = 0; i < 5; i++) {
            SeekBar bar = new SeekBar(context);
            switch (i) {
                case 0:
                    bar = dialog.findViewById(R.id.seekBar1);
                    break;
                case 1:
                    bar = dialog.findViewById(R.id.seekBar2);
                    break;
                case 2:
                    bar = dialog.findViewById(R.id.seekBar3);
                    break;
                case 3:
                    bar = dialog.findViewById(R.id.seekBar4);
                    break;
                case 4:
                    bar = dialog.findViewById(R.id.seekBar5);
                    break;
            }
            final SeekBar seekBar = bar;
            final short band = i;
            seekBars[i] = seekBar;
            // The id equals the band index, which the change listener uses to index bandLevels and
            // savedLevels.
            seekBar.setId(i);
            // Progress is the band level shifted by the lowest supported level
            seekBar.setMax(maxEQ - minEQ);


            // Example: with a range of -1500 to 1500 the bar's max is 3000, and a level of 0 gives
            // progress 1500.
            if (syncPending) {
                bandLevels[i] = equalizer.getBandLevel(i) - minEQ;
                seekBar.setProgress(equalizer.getBandLevel(i) - minEQ);
                savedLevels[i] = equalizer.getBandLevel(i);
            } else {
                int savedVal = savedLevels[i];
                bandLevels[i] = savedVal - minEQ;
                seekBar.setProgress(savedVal - minEQ);
            }

            // The listener is attached after the initial setProgress, so restoring progress does
            // not call setBandLevel; only later changes write to the Equalizer.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    // Turns progress back into a level by adding minEQ, e.g. progress 1800 with
                    // minEQ -1500 sets the band to 300.
                    equalizer.setBandLevel(band, (short) (minEQ + progress));
                    // bandLevels takes the level read back from the Equalizer, while savedLevels
                    // keeps the requested level.
                    bandLevels[seekBar.getId()] = equalizer.getBandLevel(band) - minEQ;
                    savedLevels[seekBar.getId()] = minEQ + progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // Cleared after the loop, so all five bands are read from the live equalizer.
        syncPending = false;
    }

}
