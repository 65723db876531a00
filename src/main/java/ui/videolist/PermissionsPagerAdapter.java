/*
 * Pager adapter with two known pages. Position 0 is a TrimmedVideosFragment and position 1 an
 * AudioListFragment, each created fresh on every getItem call. Before the audio page is made, a
 * check of the storage read and write permissions starts. The page is returned at once without
 * waiting for its outcome. The page count comes from the constructor, not from the pages handled
 * here.
 */
package ui.videolist;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.albetia.ui.AudioListFragment;
import app.albetia.ui.TrimmedVideosFragment;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

public class PermissionsPagerAdapter extends FragmentPagerAdapter {

  /**
   * Both storage permissions are checked together when the audio page is built.
   */
  public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  public Context context;

  public int pageCount;

  public PermissionsPagerAdapter(Context context, FragmentManager fragmentManager, int i) {
    super(fragmentManager);
    this.context = context;
    this.pageCount = i;
  }

  @Override public int getCount() {
    return this.pageCount;
  }

  @Override @NonNull public Fragment getItem(int i) {
    Log.d("asasas", i + "");
    if (i == 0) {
      return new TrimmedVideosFragment();
    }
    // Positions other than 0 and 1 get null.
    if (i != 1) {
      return null;
    }
    Permissions.check(this.context, this.permissions, null, null, new PermissionHandler() {

      // Denial is left to the default handling in PermissionHandler.
      @Override public void onDenied(Context context, ArrayList<String> arrayList) {
        super.onDenied(context, arrayList);
      }

      // Granting needs no further action here; the page has already been returned.
      @Override public void onGranted() {}

    });
    return new AudioListFragment();
  }
}
