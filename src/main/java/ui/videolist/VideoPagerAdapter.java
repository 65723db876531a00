/*
 * Pages a tab view between a video list fragment at index 0 and a folder fragment at index 1. The
 * page count comes from the constructor. FragmentPagerAdapter calls getItem only when it holds no
 * fragment for a position, so each call builds a new fragment.
 */
package ui.videolist;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.albetia.ui.VideoInfoTabFragment2;

import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;

public class VideoPagerAdapter extends FragmentPagerAdapter {

    /**
     * Returned as is by getCount. Only indices 0 and 1 produce a fragment.
     */
    public int pageCount;


    @Override
    public int getCount() {
        return pageCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {

        Log.d("asasas", ""+i);
        switch (i){
            case 0:
                return new VideoInfoTabFragment2();

            case 1:
                return new VideoFolderTabFragment2();

            default:
                // Indices other than 0 and 1 yield null.
                return null;
        }
    }

    public VideoPagerAdapter(Context ctx, FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager);
        this.pageCount = pageCount;
    }


}
