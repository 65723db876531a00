package util;

import player.LockablePlayerView;

public class PlayerViewUtils {
    /** Shows a short message on the player; it clears itself after 1.2 s. */
    public static void showMessage(LockablePlayerView playerView, String message) {
        playerView.removeCallbacks(playerView.textClearRunnable);
        playerView.clearIcon();
        playerView.setCustomErrorMessage(message);
        playerView.postDelayed(playerView.textClearRunnable, 1200L);
    }
}
