/*
 * Sets up the video picker screen. The theme comes from the THEMES preference and the title from
 * StartActivity.galleryMode. A two-page VideoPagerAdapter feeds a ViewPager whose tabs are named
 * videos and folders.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import theme.Themes;
import ui.videolist.VideoPagerAdapter;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;

/**
 * Picks the video to cut (StartActivity.galleryMode 888) or to convert to audio (999): all videos,
 * then the folders. A tap on a video hands the path and the mode to the page's onItemAction.
 */
public class Gallery extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Themes.styles[PrefsHelper.getInt(this, "THEMES", 0)]);
        setContentView(R.layout.activity_gallery);
        ((TextView) findViewById(R.id.gallery_title)).setText(
                StartActivity.galleryMode == 888 ? R.string.gallery_cut : R.string.gallery_to_audio);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tablayout);
        // The page count 2 must match the two getTabAt calls below; setupWithViewPager creates the
        // tabs from the adapter, so their text can be set only afterwards.
        viewPager.setAdapter(new VideoPagerAdapter(this, getSupportFragmentManager(), 2));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText(R.string.gallery_videos);
        tabLayout.getTabAt(1).setText(R.string.gallery_folders);
    }
}
