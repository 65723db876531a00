package zenneren.videodownloader.mediaplayer.rucutter;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.callbacks.PreviewVideoViewListener;
import theme.Themes;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.videoview.UniversalVideoView;

/** Plays a trimmed video (extra "trimmed_video_path") and shares it. */
public class RUVideoPreviewActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public boolean adShown = false;
    public UniversalVideoView videoView;
    public String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Themes.styles[PrefsHelper.getInt(this, "THEMES", DEFAULT_VALUE)]);
        setContentView(R.layout.activity_video_preview);
        videoPath = getIntent().getStringExtra("trimmed_video_path");
        ((TextView) findViewById(R.id.preview_title)).setText(new File(videoPath).getName());
        videoView = findViewById(R.id.preview_video_view);
        videoView.setVideoViewCallback(new PreviewVideoViewListener(this));
        videoView.setVideoPath(videoPath);
        videoView.start();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaScannerConnection.scanFile(RUVideoPreviewActivity.this, new String[]{videoPath}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, android.net.Uri uri) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("video/*");
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                startActivity(Intent.createChooser(intent, getString(R.string.share_video)));
                            }
                        });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        adShown = true;
        videoView.pause();
    }
}
