/*
 * Activity that empties AdManager.nativeAds and then queues a POST request to the URL in
 * more_apps_url. MoreAppsResponseListener, which receives this activity twice, handles the reply,
 * and MoreAppsErrorListener handles a failure. Once onAppsLoaded runs, the pager gets an
 * AppPagerAdapter and the list gets an AppListAdapter reading the shared AdManager.nativeAds.
 */
package zenneren.videodownloader.mediaplayer.more;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import ads.AdManager;

import app.promo.AppListAdapter;
import app.promo.AppPagerAdapter;
import app.promo.MoreAppsErrorListener;
import app.promo.MoreAppsRequest;
import app.promo.MoreAppsResponseListener;

import zenneren.videodownloader.mediaplayer.R;

/**
 * "More apps": asks the more-apps endpoint (the string resource more_apps_url) for the list, which
 * MoreAppsResponseListener puts in AdManager.nativeAds; onAppsLoaded shows it in the four promo
 * pages and the list below them.
 */
public class PlayStoreActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_store);
        viewPager = findViewById(R.id.view_pager_apps);
        recyclerView = findViewById(R.id.rv_apps);
        // The list needs a layout manager before an adapter set later can lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Emptied before the request is queued, so entries from an earlier visit do not mix with
        // the new reply.
        AdManager.nativeAds.clear();
        Volley.newRequestQueue(this).add(new MoreAppsRequest(this, Request.Method.POST, getString(R.string.more_apps_url),
                new MoreAppsResponseListener(this, this), new MoreAppsErrorListener(this)));
    }

    /**
     * Until this runs, neither the pager nor the list has an adapter, so both show nothing.
     */
    public void onAppsLoaded() {
        viewPager.setAdapter(new AppPagerAdapter(getSupportFragmentManager()));
        recyclerView.setAdapter(new AppListAdapter(this, AdManager.nativeAds));
    }
}
