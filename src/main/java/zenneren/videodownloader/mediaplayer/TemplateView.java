/*
 * Custom FrameLayout that inflates a native ad layout and fills its NativeAdView with a NativeAd's
 * assets. The constructor inflates the layout chosen by the view's XML attribute into itself. The
 * framework calls onFinishInflate only when this view comes from XML, and that method then finds
 * the NativeAdView. Either bind method may run only after that, since both dereference
 * nativeAdView. Both register the media, headline, body and call-to-action views, fill the texts,
 * colour the ad from AdManager colour strings with fixed fallbacks and register the ad last;
 * bindAdWithIcon also binds an icon.
 */
package zenneren.videodownloader.mediaplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import ads.TemplateStyle;

import java.util.Objects;

public class TemplateView extends FrameLayout {

    /**
     * The layout inflated into this view; it also decides the name that getTemplateTypeName
     * reports.
     */
    public int templateLayoutId;
    public NativeAdView nativeAdView;
    public TemplateStyle styles;


    public TemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Values are read through the theme so styled values resolve; recycle() in finally returns
        // the TypedArray even if reading throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        try {
            // Index 0 is the first attribute of the TemplateView styleable; without it the custom
            // small layout is used.
            templateLayoutId = attributes.getResourceId(0, R.layout.gnt_custom_small_template_view);
        } finally {
            attributes.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated layout as a child of this FrameLayout.
        inflater.inflate(templateLayoutId, this);
    }

    /**
     * The field is assigned before the null check, so a null argument is stored and then
     * NullPointerException is thrown. invalidate and requestLayout ask for a redraw and a new
     * layout pass.
     */
    public void setStyles(TemplateStyle styles) {
        this.styles = styles;


        Objects.requireNonNull(styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);
        Objects.requireNonNull(this.styles);


        invalidate();
        requestLayout();
    }

    public NativeAdView getNativeAdView() {
        return (nativeAdView);
    }


    /**
     * The custom small layout reports "medium_template", the stock small layout reports
     * "small_template", and any other layout reports an empty string.
     */
    public String getTemplateTypeName() {
        if (templateLayoutId == R.layout.gnt_custom_small_template_view) {
            return "medium_template";
        } else if (templateLayoutId == R.layout.gnt_small_template_view) {
            return "small_template";
        }
        return "";
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // This is the only place nativeAdView is set; if this view is built in code, the field
        // stays null and both bind methods would throw.
        nativeAdView = findViewById(R.id.ad_view_listt2);

        TextView primaryView = findViewById(R.id.ad_headline_listt2);
        TextView secondaryView = findViewById(R.id.ad_body_listt2);
        TextView cta = findViewById(R.id.ad_call_to_action_listt2);
        ConstraintLayout constraintLayout = findViewById(R.id.background);



    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindAdWithIcon(NativeAd nativeAd) {
        // CutPasteId silences the lint warning for looking up ad_media_listt2 in two methods.
        @SuppressLint("CutPasteId") MediaView mediaView = nativeAdView.findViewById(R.id.ad_media_listt2);
        nativeAdView.setMediaView(mediaView);
        if (nativeAdView.getMediaView() == null) {
            mediaView.setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        // Registering the asset views lets NativeAdView treat them as parts of the ad.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline_listt2));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body_listt2));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action_listt2));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ads_icon_big));
        // The icon is hidden when the ad has none. Otherwise its drawable is shown.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());
        ((TextView) Objects.requireNonNull(nativeAdView.getBodyView())).setText(nativeAd.getBody());
        ((TextView) Objects.requireNonNull(nativeAdView.getCallToActionView())).setText(nativeAd.getCallToAction());
        // Color.parseColor throws on a null or unparsable string, and the catch then applies all
        // three fixed colours. A bad third string therefore also replaces the two colours already
        // set: a valid dialogTextColor and accentColor with a null backgroundColor still end as
        // #212121, #8b2be2 and #ffffff.
        try {
            nativeAdView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            nativeAdView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor(AdManager.backgroundColor));

        } catch (Exception e) {
            nativeAdView.setBackgroundColor(Color.parseColor("#212121"));
            nativeAdView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor("#ffffff"));

        }
        // The ad is registered only after every asset view is set and filled.
        nativeAdView.setNativeAd(nativeAd);

    }


    /**
     * Same steps as bindAdWithIcon but without the icon; the layout's icon view keeps whatever it
     * showed before.
     */
    public void populateNativeAd(NativeAd ad) {
        @SuppressLint("CutPasteId") MediaView mediaView = nativeAdView.findViewById(R.id.ad_media_listt2);
        nativeAdView.setMediaView(mediaView);
        if (nativeAdView.getMediaView() == null) {
            mediaView.setMediaContent(Objects.requireNonNull(ad.getMediaContent()));
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline_listt2));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body_listt2));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action_listt2));
        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(ad.getHeadline());
        ((TextView) Objects.requireNonNull(nativeAdView.getBodyView())).setText(ad.getBody());
        ((TextView) Objects.requireNonNull(nativeAdView.getCallToActionView())).setText(ad.getCallToAction());
        try {
            nativeAdView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            nativeAdView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor(AdManager.backgroundColor));

        } catch (Exception e) {
            nativeAdView.setBackgroundColor(Color.parseColor("#212121"));
            nativeAdView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) nativeAdView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor("#ffffff"));

        }
        nativeAdView.setNativeAd(ad);
    }
}
