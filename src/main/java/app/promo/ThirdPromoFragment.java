/*
 * Fills the shared promo page layout from the third list entry: icon, title, description and a
 * fixed rating, plus a button that opens the entry's link when a network is available. If the list
 * is absent or too short, the inflated layout is returned unfilled and the button has no listener.
 * The list is read again on each tap, so its contents at that moment decide the link.
 */
package app.promo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ads.AdManager;

import zenneren.videodownloader.mediaplayer.R;

/**
 * The third pager page, which uses entry 2 and is filled when the list holds at least three
 * entries.
 */
public class ThirdPromoFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.viewpager_top_view, container, false);
        ImageView imgThumb = v.findViewById(R.id.img_logo);
        TextView title = v.findViewById(R.id.txt_title);
        TextView star = v.findViewById(R.id.txt_star);
        Button view_btn = v.findViewById(R.id.txt_install);
        TextView description = v.findViewById(R.id.txt_description);
        if (AdManager.nativeAds != null && AdManager.nativeAds.size()>2) {
            // requireActivity() throws if the fragment is detached, while getActivity(), used for
            // Glide and the network check, returns null instead; only the icon load is skipped
            // while the activity is finishing.
            if (!requireActivity().isFinishing()) {
                ((RequestBuilder) Glide.with(getActivity()).load(AdManager.nativeAds.get(2).nativeIcon).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgThumb);
            }
            title.setText(AdManager.nativeAds.get(2).title);
            description.setText(AdManager.nativeAds.get(2).description);
            // The rating text is fixed and does not come from the entry.
            star.setText("4.4");
            view_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked per tap; with no network the else branch shows a
                    // short toast and nothing is launched.
                    if (AdManager.isNetworkAvailable(getActivity())) {
                        try {
                            // Entry 2 is read at tap time. Any exception from parsing the link or
                            // launching the view intent is caught and dropped, so the tap has no
                            // effect.
                            Uri uri = Uri.parse(AdManager.nativeAds.get(2).appLink);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    } else
                        Toast.makeText(getActivity(), "Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
                }
            });
        }
        return v;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base fragment; page content is set up in onCreateView.
        super.onCreate(savedInstanceState);
    }

}
