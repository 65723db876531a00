package zenneren.videodownloader.mediaplayer.rucutter;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.callbacks.BackPressListener;
import app.callbacks.PlayPauseClickListener;
import app.callbacks.PlaybackCompleteListener;
import app.callbacks.SeekBarListener;
import app.callbacks.ShareClickListener;
import theme.Themes;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;

/** Plays an extracted audio file (extra "audiopath"): play / pause, seek bar, share, back. */
public class AudioPlayer extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public MediaPlayer mediaPlayer;
    public ImageView playButton;
    public SeekBar seekBar;
    public String audioPath;
    public boolean adShown = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable seekBarUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Themes.styles[PrefsHelper.getInt(this, "THEMES", DEFAULT_VALUE)]);
        setContentView(R.layout.activity_audio_player);
        audioPath = getIntent().getStringExtra("audiopath");
        ((TextView) findViewById(R.id.audio_title)).setText(new File(audioPath).getName());
        playButton = findViewById(R.id.audio_play);
        seekBar = findViewById(R.id.audio_seekbar);
        playButton.setOnClickListener(new PlayPauseClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        findViewById(R.id.back).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.setOnCompletionListener(new PlaybackCompleteListener(this));
            mediaPlayer.prepare();
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.pause_vplayer);
            handler.post(seekBarUpdater);
        } catch (Exception e) {
            Log.e("aaaaa", "AudioPlayer: " + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        adShown = true;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.play_vplay);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(seekBarUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
