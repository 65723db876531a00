/*
 * Screen that shows two tabs, a video cutter and a video-to-mp3 tool, in a ViewPager, with a
 * native ad below them. onCreate applies the saved theme, builds the pager adapter on a one-off
 * background thread, and posts back to the main thread to attach it, link tabs and pager, and hide
 * the spinner. onResume fills the ad area from the ad cached in AdManager.nativeAd or starts a new
 * load. The adShowing flag is set in onPause and after a cached ad is shown, and it makes later
 * resumes reuse the cached ad instead of loading.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import ads.AdManager;

import app.core.CreationAdListener;
import app.core.CreationNativeAdShowListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import theme.Themes;

import utils.PrefsHelper;

import ui.videolist.PermissionsPagerAdapter;

import zenneren.videodownloader.mediaplayer.R;

public class Creation extends AppCompatActivity {

    public static final int DEFAULT_TAB = 0;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressBar progressBar;
    /**
     * Chooses the onResume branch: false means a fresh ad display is needed, and onPause or
     * showing a cached ad sets it to true.
     */
    public boolean adShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved theme index, default 0, picks an entry of Themes.themeStyles. It must be
        // applied before setContentView so the layout inflates with that theme.
        int theme=PrefsHelper.getInt(Creation.this,"THEMES",0);
        setTheme(Themes.themeStyles[theme]);
        setContentView(R.layout.activity_creation);
        progressBar=findViewById(R.id.progressbar);
        // The spinner stays up until the posted task below has attached the adapter.
        progressBar.setVisibility(View.VISIBLE);
        adShowing = false;
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tabLayout=findViewById(R.id.tablayout);
        viewPager=findViewById(R.id.viewPager);

        tabLayout.addTab(tabLayout.newTab().setText("Video cutter"));
        tabLayout.addTab(tabLayout.newTab().setText("Video mp3"));
        // Both tabs are added before the background task reads getTabCount, so the adapter is
        // built for two pages.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);





        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {

                final PermissionsPagerAdapter adapter = new PermissionsPagerAdapter(Creation.this,
                        getSupportFragmentManager(), tabLayout.getTabCount());

                // View changes must run on the main looper, so attaching the adapter and listeners
                // is posted back to it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        viewPager.setAdapter(adapter);
                        // Swiping the pager moves the tab indicator, and the listener below does
                        // the reverse, moving the pager when a tab is tapped.
                        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                viewPager.setCurrentItem(tab.getPosition());
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                        progressBar.setVisibility(View.GONE);

                    }
                });

            }
        });
        // The one task still runs; the thread ends after it.
        executor.shutdown();






    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume inflates a new ad view from google_native_banner. Inflating with a null root
        // means the layout's root layout params are not applied.
        findViewById(R.id.native_backpress).setVisibility(View.VISIBLE);
        final RelativeLayout adContainer = findViewById(R.id.relative_big_native);
        View adView = LayoutInflater.from(this).inflate(R.layout.google_native_banner,null);
        FrameLayout shimmerLayout = adView.findViewById(R.id.shimmer_view_container_small_banner);
        LinearLayout smallAdLayout = adView.findViewById(R.id.linear_ads_shows_backpress);
        NativeAdView nativeAdView = adView.findViewById(R.id.ad_view_backpress);
        // The shimmer placeholder shows and the ad body stays hidden until an ad is bound.
        shimmerLayout.setVisibility(View.VISIBLE);
        smallAdLayout.setVisibility(View.GONE);
        if(!adShowing){
            if (AdManager.nativeAd == null) {
                // With no cached ad, the loader passes all the views to
                // CreationNativeAdShowListener for the loaded ad and reports load events to
                // CreationAdListener. adShowing stays false on this path.
                AdLoader adLoader = new AdLoader.Builder(this,AdManager.nativeAdUnitId)
                        .forNativeAd(new CreationNativeAdShowListener(Creation.this, shimmerLayout,
                                smallAdLayout, nativeAdView, adContainer, adView))
                        .withAdListener(new CreationAdListener(Creation.this))
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                Log.e("aaaaa", "forNativeAd:show " );
                // A cached ad replaces the shimmer at once, then AdManager.loadNativeAd is called
                // and adShowing is set.
                shimmerLayout.setVisibility(View.GONE);
                smallAdLayout.setVisibility(View.VISIBLE);
                NativeAd nativeAd = AdManager.nativeAd;
                if (nativeAd != null) {
                    populateAdView(nativeAd, nativeAdView);
                }
                // removeAllViews drops any ad view added by an earlier resume, so the container
                // holds just this new view.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                AdManager.loadNativeAd(this);
                adShowing = true;
            }
        }else{
            // After a pause, the cached ad, if there is one, is bound again to the freshly
            // inflated view. With no cached ad, the container is left as it was and no load is
            // started.
            if (AdManager.nativeAd != null) {
                Log.e("aaaaa", "adshowoldset:show " );
                shimmerLayout.setVisibility(View.GONE);
                smallAdLayout.setVisibility(View.VISIBLE);
                populateAdView(AdManager.nativeAd, nativeAdView);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        }
    }


    /**
     * Binds the ad's headline, body and call-to-action text into the backpress layout's views and
     * registers them with the NativeAdView. Each requireNonNull throws at once if the layout lacks
     * that view.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media_backpress);
        adView.setMediaView(mediaView);
        if (adView.getMediaView() == null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_backpress));
        adView.setBodyView(adView.findViewById(R.id.ad_body_backpress));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_backpress));
        View headlineView = adView.getHeadlineView();
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(nativeAd.getHeadline());
        View bodyView = adView.getBodyView();
        Objects.requireNonNull(bodyView);
        ((TextView) bodyView).setText(nativeAd.getBody());
        View callToActionView = adView.getCallToActionView();
        Objects.requireNonNull(callToActionView);
        ((TextView) callToActionView).setText(nativeAd.getCallToAction());
        // Colors come from AdManager strings. Color.parseColor throws on a null or unparsable
        // string, and the catch then applies fixed fallback colors.
        try {
            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            adView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            ((Button) adView.findViewById(R.id.ad_call_to_action_backpress)).setTextColor(Color.parseColor(AdManager.backgroundColor));
        }catch (Exception ex){
            adView.setBackgroundColor(Color.parseColor("#212121"));
            adView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) adView.findViewById(R.id.ad_call_to_action_backpress)).setTextColor(Color.parseColor("#ffffff"));
        }
        // Called last, after every asset view is assigned, so the SDK registers the views the ad
        // was bound into.
        adView.setNativeAd(nativeAd);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Each back press on this screen raises the shared AdManager.showCount after the default
        // back handling runs.
        AdManager.showCount++;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Marks the ad as already shown, so the next onResume re-binds the cached ad instead of
        // loading a new one.
        adShowing = true;
    }

}
