/*
 * Shows a full-screen theme picker: a ViewPager2 pages through one ThemeFragment per theme, a page
 * callback updates the theme name and the SET/IN USE button, and tapping the button stores the
 * chosen index under the "THEMES" preference. onAttach must run first, because onCreate and
 * onCreateView read the context it stores. ButterKnife binds the views in onCreateView and
 * onDestroyView unbinds them. An anchored adaptive banner sized to the screen width is loaded with
 * the view. Applying a theme either restarts HomePageActivity in a fresh task or only removes this
 * fragment, depending on SettingFragment.themesRequestCode.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ads.AdConstants;
import ads.AdManager;
import ads.FragmentAnimationListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

import utils.PrefsHelper;

import prefs.SettingsPreferences;

import theme.Themes;

import app.albetia.ui.ThemeFragment;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.HomePageActivity;

@SuppressLint("NonConstantResourceId")
public class ThemesDialogFragment extends DialogFragment {

    @BindView(R.id.view_pager_theme)
    public ViewPager2 viewPagerTheme;
    @BindView(R.id.tv_use)
    public TextView tvUse;
    @BindView(R.id.tv_theme_name)
    public TextView tvThemeName;
    public Unbinder unbinder;
    public Context context;
    public View rootView;
    public SettingsPreferences themePreferences;
    /**
     * -1 means no page is requested; any other value makes onCreateView open the pager on that
     * index instead of the saved theme.
     */
    public int pendingPosition = -1;
    public RelativeLayout adContainer;
    public AdView adView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // context was set in onAttach, which runs before onCreate; the stored index picks the
        // dialog style from Themes.themeStyles, with 0 when nothing is stored.
        int savedTheme = PrefsHelper.getInt(context, "THEMES", 0);
        setStyle(STYLE_NORMAL, Themes.themeStyles[savedTheme]);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        int defaultValue = AdConstants.DEFAULT_VALUE;

        Animation animation = null;

        // Only an entering transition with a real resource gets an animation; every other case
        // returns null.
        if (enter && nextAnim != 0) {
            try {
                animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            } catch (Resources.NotFoundException e) {
                Log.e("j", "Can't find animation resource", e);
                // On a missing resource null is returned, so no listener is attached.
                return animation;
            }
            animation.setAnimationListener(new FragmentAnimationListener(this));
        }
        return animation;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_themes_setting, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        ThemePagerAdapter pagerAdapter = new ThemePagerAdapter(this);
        viewPagerTheme.setAdapter(pagerAdapter);
        viewPagerTheme.registerOnPageChangeCallback(pageChangeCallback);

        // Created before setCurrentItem below, because the page callback reads it to choose the
        // button state.
        themePreferences = new SettingsPreferences(context);

        if (pendingPosition == -1) {
            int savedTheme = themePreferences.getSavedTheme();
            // Passing false jumps to the page without a scroll animation.
            viewPagerTheme.setCurrentItem(savedTheme, false);
        } else {
            viewPagerTheme.setCurrentItem(pendingPosition, false);
        }

        // isAdded guards the requireActivity calls below, which throw when the fragment has no
        // activity.
        if (isAdded()) {
            adContainer = rootView.findViewById(R.id.ad_view_container);

            adView = new AdView(requireActivity());
            adView.setAdUnitId(AdManager.secondaryColor);
            adContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);

            adView.loadAd(adRequest);
        }
        return rootView;
    }

    private AdSize getAdSize() {
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent width, e.g. 1080 px at density 2.75 gives 392 dp;
        // the cast truncates any fraction.
        int adWidth = (int) (widthPixels / density);

        // The ads library picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
    }

    @OnClick(R.id.tv_use)
    public void onUseClick() {
        int selectedItem = viewPagerTheme.getCurrentItem();
        // The button switches to IN USE before the comparison, so it is disabled even when this
        // page was already the saved theme.
        tvUse.setText("IN USE");
        tvUse.setEnabled(false);
        tvUse.setTextColor(getResources().getColor(R.color.color_787D85));

        // Nothing is stored and nothing restarts when the selected page is already the saved
        // theme.
        if (selectedItem != themePreferences.getSavedTheme()) {
            PrefsHelper.putInt((Context) themePreferences.context, "THEMES", selectedItem);
            // When the code equals 111 the app task is restarted so HomePageActivity is created
            // with the new style; otherwise only this fragment is taken down.
            if (SettingFragment.themesRequestCode == 111) {
                Toast.makeText(requireActivity(), "Theme set", Toast.LENGTH_SHORT).show();
                android.content.Intent intent =
                        new Intent(context, HomePageActivity.class);
                // NEW_TASK with CLEAR_TASK discards every existing activity in the task before
                // HomePageActivity starts.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                requireActivity().finish();
                startActivity(intent);
            } else {
                Toast.makeText(requireActivity(), "Theme set", Toast.LENGTH_SHORT).show();
                requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                requireActivity().getSupportFragmentManager().popBackStack();
            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog gets content; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbind, which sets viewPagerTheme to null.
        viewPagerTheme.unregisterOnPageChangeCallback(pageChangeCallback);
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A large translation Z draws this view above siblings with lower elevation.
        ViewCompat.setTranslationZ(requireView(), 100.0f);
        Log.e("aaaaa", "onViewCreated: ddddd");
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onPageSelected(int position) {
            // position indexes Themes.themeNames directly, so the pager's count from
            // Themes.themeIds must not exceed that array.
            tvThemeName.setText(Themes.themeNames[position]);
            View rootView = ThemesDialogFragment.this.rootView;
            Log.e("aaaa", "onPageSelected:aa " + themePreferences.getSavedTheme());

            // On the saved theme the button reads IN USE and is greyed out; any other page offers
            // SET in blue.
            if (position == themePreferences.getSavedTheme()) {
                tvUse.setText("IN USE");
                tvUse.setEnabled(false);
                tvUse.setTextColor(getResources().getColor(R.color.color_787D85));
            } else {
                tvUse.setText("SET");
                tvUse.setEnabled(true);
                tvUse.setTextColor(getResources().getColor(R.color.color_1696F3));
            }

            // Pages named "Ad" hide the button entirely, so they cannot be applied.
            if (Themes.themeNames[position].equals("Ad")) {
                tvUse.setVisibility(View.GONE);
            } else {
                tvUse.setVisibility(View.VISIBLE);
            }

            super.onPageSelected(position);
        }
    };

    /**
     * The pages are owned by the dialog's child fragment manager, so they go with it; one
     * ThemeFragment per entry of Themes.themeIds.
     */
    public static class ThemePagerAdapter extends FragmentStateAdapter {

        public ThemePagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page is built from its position alone.
            return new ThemeFragment(position);
        }

        @Override
        public int getItemCount() {
            return Themes.themeIds.length;
        }

    }

}
