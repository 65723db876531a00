/*
 * Touch events go through one GestureDetector unless the view is locked. Double taps go to the
 * overlay, and vertical scrolls add up into steps that call changeVolume or changeBrightness; both
 * report through PlayerViewUtils.showMessage. Volume steps and boost steps share boostLevel, and
 * the gain goes to the static LoudnessEnhancer of VideoPlayerActivity, which may be null.
 */
package player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import util.PlayerViewUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;
import zenneren.videodownloader.mediaplayer.ruui.customview.YouTubeOverlay;

/**
 * The player's view: a PlayerView with a lock mode (no gestures, only the unlock button), a scale
 * for the video frame, short custom messages, double-tap seeking through the overlay, and vertical
 * swipes for brightness (left half) and volume (right half; past the maximum the loudness
 * enhancer boosts it up to +10 steps).
 */
public class LockablePlayerView extends PlayerView {
    /**
     * Resets the message area: a null message removes the text, then clearIcon removes its
     * drawables.
     */
    public final Runnable textClearRunnable = () -> {
        setCustomErrorMessage(null);
        clearIcon();
    };
    public YouTubeOverlay overlay;
    public boolean locked;
    /**
     * Extra steps past full volume, kept from 0 to 10; while it is above 0, volume gestures change
     * it instead of the stream volume.
     */
    public int boostLevel;
    private final GestureDetector gestures;
    /**
     * Scroll distance not yet turned into steps; the remainder carries over to the next onScroll
     * call.
     */
    private float swipeDistance;

    public LockablePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (overlay == null) return false;
                // Passes true when the tap lands in the right half of the view.
                overlay.seek(e.getX() > getWidth() / 2f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scrolls that are more horizontal than vertical, or that have no start event, are
                // not consumed.
                if (e1 == null || Math.abs(dy) <= Math.abs(dx)) return false;
                swipeDistance += dy;
                // There is one step per thirtieth of the height: at 900 px a step is 30, so an
                // accumulated 65 gives two steps up and keeps 5. The step > 0 test stops the loop
                // from running forever while the height is still 0.
                float step = getHeight() / 30f;
                while (step > 0 && Math.abs(swipeDistance) >= step) {
                    // GestureDetector gives distanceY as the last y minus the current y, so a
                    // positive total means the finger moved up.
                    boolean up = swipeDistance > 0;
                    swipeDistance += up ? -step : step;
                    if (e1.getX() > getWidth() / 2f) changeVolume(up); else changeBrightness(up);
                }
                return true;
            }
        });
    }

    public void setLockMode(boolean locked) {
        this.locked = locked;
    }

    public void setScale(float scale) {
        View frame = findViewById(R.id.exo_content_frame);
        if (frame != null) {
            frame.setScaleX(scale);
            frame.setScaleY(scale);
        }
    }

    public void clearIcon() {
        TextView message = findViewById(R.id.exo_error_message);
        if (message != null) message.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public void changeVolume(boolean up) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Boost only starts from full volume, and while any boost is left, down steps remove boost
        // before the stream volume drops. For example, at 15/15 with boost 1, a down step gives
        // boost 0 and disables the enhancer.
        if ((up && volume >= max) || boostLevel > 0) {
            boostLevel = Math.max(0, Math.min(10, boostLevel + (up ? 1 : -1)));
            LoudnessEnhancer enhancer = VideoPlayerActivity.loudnessEnhancer;
            if (enhancer != null) {
                // Each step adds 200 millibels, so level 10 asks for 2000 mB (20 dB).
                enhancer.setTargetGain(boostLevel * 200);
                enhancer.setEnabled(boostLevel > 0);
            }
        } else {
            volume = Math.max(0, Math.min(max, volume + (up ? 1 : -1)));
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
        // The percent includes the boost: at 15/15 with boost 3 it shows 130. A max of 0 shows 0
        // and avoids dividing by zero.
        int percent = max == 0 ? 0 : volume * 100 / max + boostLevel * 10;
        PlayerViewUtils.showMessage(this, getContext().getString(R.string.volume_boost, percent));
    }

    private void changeBrightness(boolean up) {
        // Brightness is a window attribute, so it can only be changed when the context is an
        // Activity.
        if (!(getContext() instanceof Activity)) return;
        WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
        // A negative value means the window follows the system brightness, so the change starts
        // from 0.5.
        float brightness = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        // Each step is 0.05, kept between 0.01 and 1: from 0.5, one step up gives 0.55, shown as
        // 55.
        params.screenBrightness = Math.max(0.01f, Math.min(1f, brightness + (up ? 0.05f : -0.05f)));
        ((Activity) getContext()).getWindow().setAttributes(params);
        PlayerViewUtils.showMessage(this, getContext().getString(R.string.brightness_value, Math.round(params.screenBrightness * 100)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, gestures are skipped and the event goes straight to PlayerView's own
        // handling.
        if (!locked && gestures.onTouchEvent(event)) return true;
        return super.onTouchEvent(event);
    }
}
