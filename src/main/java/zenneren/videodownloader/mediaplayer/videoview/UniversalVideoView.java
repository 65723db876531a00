package zenneren.videodownloader.mediaplayer.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** The preview's video view; it keeps the screen's listener for its playback events. */
public class UniversalVideoView extends VideoView {
    public interface VideoViewListener {
    }

    public VideoViewListener videoViewListener;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoViewCallback(VideoViewListener listener) {
        this.videoViewListener = listener;
    }
}
