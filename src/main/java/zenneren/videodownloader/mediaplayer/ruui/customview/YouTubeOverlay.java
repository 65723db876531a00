package zenneren.videodownloader.mediaplayer.ruui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

/**
 * The double-tap seek overlay: seeks 10 s back or forward and shows it; the listener shows the
 * overlay at the start and fades it out at the end.
 */
public class YouTubeOverlay extends TextView {
    public interface OverlayListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    public OverlayListener listener;
    public Player player;
    private final Runnable endRunnable = () -> {
        if (listener != null) listener.onAnimationEnd();
    };

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void seek(boolean forward) {
        if (player == null) return;
        long position = player.getCurrentPosition() + (forward ? 10000L : -10000L);
        long duration = player.getDuration();
        player.seekTo(Math.max(0L, duration > 0 ? Math.min(position, duration) : position));
        setText(forward ? "+10 s" : "-10 s");
        if (listener != null) listener.onAnimationStart();
        removeCallbacks(endRunnable);
        postDelayed(endRunnable, 650L);
    }
}
