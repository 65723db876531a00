/*
 * Hosts ThemesDialogFragment as a plain fragment in fragment_container, adding it only on first
 * creation.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.ThemesDialogFragment;

public class ThemeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        // A recreated activity keeps the fragment and back stack entry it restored.
        if (savedInstanceState != null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ThemesDialogFragment themesDialogFragment = new ThemesDialogFragment();
        fragmentTransaction.replace(R.id.fragment_container, themesDialogFragment);
        // The back stack entry means the first back press pops the fragment and leaves the empty
        // layout; the next back press finishes the activity.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
