/*
 * Binds ThemesDialogFragment's views and clicks: the constructor finds each required view by id,
 * stores it in the fragment's fields and routes clicks on tv_use and iv_back to onUseClick and
 * onBackClick. unbind reverses this and may run only once.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenneren.videodownloader.mediaplayer.R;

public class ThemesDialogFragment_ViewBinding implements Unbinder {
  public ThemesDialogFragment target;

  public View tvUseView;

  public View ivBackView;

  @UiThread
  public ThemesDialogFragment_ViewBinding(final ThemesDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; castView throws when the
    // view has another type.
    target.viewPagerTheme = Utils.castView(Utils.findRequiredView(source, R.id.view_pager_theme, "field 'viewPagerTheme'"), R.id.view_pager_theme, "field 'viewPagerTheme'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onUseClick'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    tvUseView = view;
    // The debouncing listener drops a click arriving right after another, so a double tap calls
    // onUseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUseClick();
      }
    });
    target.tvThemeName = Utils.castView(Utils.findRequiredView(source, R.id.tv_theme_name, "field 'tvThemeName'"), R.id.tv_theme_name, "field 'tvThemeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemesDialogFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerTheme = null;
    target.tvUse = null;
    target.tvThemeName = null;

    // Clearing listeners stops the views from holding this binding and the fragment.
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
