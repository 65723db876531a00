package utils;

import zenneren.videodownloader.mediaplayer.R;

/** The player's scale modes, kept as ints 1..3 (FIT, FILL, ZOOM). */
public class ScaleMode {
    public static final int FIT = 1;
    public static final int FILL = 2;
    public static final int ZOOM = 3;

    public static int ordinal(int mode) {
        return mode - 1;
    }

    public static int getLabelRes(int mode) {
        return mode == FILL ? R.string.scale_fill : mode == ZOOM ? R.string.scale_zoom : R.string.scale_fit;
    }
}
