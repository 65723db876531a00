/*
 * Shows a themed dialog with a search field above a result list, and rebuilds the list on every
 * keystroke by asking the shared MediaRepository for matches. The adapter and list are set up in
 * onCreateView, and the ButterKnife bindings made there are released in onDestroyView, so the view
 * fields are only usable between those two calls.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import model.VideoInfo;
import repository.MediaRepository;
import theme.Themes;
import ui.videolist.VideoListAdapter;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;

/** Searches the device's videos by name as the user types; a result plays like any list row. */
public class SearchVideoDialogFragment extends DialogFragment implements VideoListAdapter.VideoListListener {
    public SearchView searchView;
    public RecyclerView rvSearchResult;
    public Unbinder unbinder;
    public VideoListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme index is read from preferences under "THEMES" (0 when unset) and used as an
        // index into Themes.STYLES; setStyle has to run before the dialog is created, which is why
        // it is called from onCreate.
        setStyle(STYLE_NORMAL, Themes.STYLES[PrefsHelper.getInt(requireContext(), "THEMES", 0)]);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_search_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter starts with an empty list, so nothing shows until the user types.
        adapter = new VideoListAdapter(requireActivity(), new ArrayList<>(), false, false, this, new ArrayList<>(), true);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvSearchResult.setAdapter(adapter);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Pressing search does exactly what typing does, so submitting gives no different
                // result.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // A query that is blank after trimming clears the rows without asking the
                // repository; for example "  " shows nothing, while " cat " searches for "cat".
                adapter.updateVideos(query.trim().isEmpty() ? new ArrayList<>()
                        : MediaRepository.getInstance().search(query.trim()));
                return true;
            }
        });
        return view;
    }

    public void onSearchCancelClick() {
        dismiss();
    }

    @Override
    public void onVideoSelected(List<VideoInfo> videos, int position, String path) {
    }

    @Override
    public void onFavoriteChanged(int position, boolean favorite) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be touched again.
        unbinder.unbind();
    }
}
