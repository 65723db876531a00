package theme;

import zenneren.videodownloader.mediaplayer.R;

/**
 * The themes, indexed by the THEMES preference. The last page of the theme picker is an ad slot
 * ("Ad", preview 999); it is never saved as a theme.
 */
public class Themes {
    public static final int[] styles = {R.style.AppTheme_Light, R.style.AppTheme_Dark, R.style.AppTheme_Blue, R.style.AppTheme_Light};
    public static final int[] STYLES = styles;
    public static final int[] themeStyles = styles;
    public static final int[] DIALOG_STYLES = {R.style.Dialog_Light, R.style.Dialog_Dark, R.style.Dialog_Blue, R.style.Dialog_Light};
    public static final String[] themeNames = {"Light", "Dark", "Blue", "Ad"};
    public static final String[] THEME_NAMES = themeNames;
    public static final int[] themePreviews = {R.drawable.theme_preview_light, R.drawable.theme_preview_dark, R.drawable.theme_preview_blue, 999};
    public static final int[] themeIds = {0, 1, 2, 3};
}
