/*
 * Lists audio files whose MediaStore path contains "Download/Video To Audio" and offers per-item
 * actions in a bottom sheet. onCreateView runs loadAudioFiles on a single background thread, then
 * posts back to the main thread to wrap audioList in a NativeAdAdapter and show or hide the empty
 * view. Tapping a row calls showDetailSheet with its position and path. The sheet's buttons open
 * share, details, rename or delete dialogs, and their listener classes read and change the public
 * audioList, adapter, recyclerView and emptyView fields directly, so the shared state lives in
 * this fragment.
 */
package app.albetia.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import models.AdItem;
import ui.videolist.NativeAdAdapter;
import zenneren.videodownloader.mediaplayer.R;

public class AudioListFragment extends Fragment {

    /**
     * Set in onCreateView; RenameClickListener gives it a new adapter after a rename.
     */
    public RecyclerView recyclerView;
    public static final int DEFAULT_MODE = 0;
    /**
     * Shown when the adapter has no items; DeleteClickListener toggles it again after each
     * removal.
     */
    public LinearLayout emptyView;
    /**
     * Created on the main thread once loading finishes, so it is null until then; the delete and
     * rename listeners notify or replace it.
     */
    public NativeAdAdapter adapter;


    /**
     * The matched files in reversed query order, replaced by a new ArrayList on each
     * loadAudioFiles call; the positions passed to showDetailSheet index into it.
     */
    public ArrayList<AdItem> audioList;

    /**
     * The sheet most recently built by showDetailSheet; each action dismisses it after opening its
     * own dialog.
     */
    public BottomSheetDialog detailDialog;



    /**
     * Shared by every sheet; on STATE_HIDDEN it dismisses detailDialog, so a sheet dragged away
     * also closes its dialog window.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        public void onSlide(@NonNull View view, float v) {
        }

        public void onStateChanged(@NonNull View view, int i) {
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                detailDialog.dismiss();
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_albetia, container, false);
        recyclerView = view.findViewById(R.id.audiovideomixerlist);

        //.... Empty default view...
        emptyView = view.findViewById(R.id.itemnotfound);

        // The MediaStore query runs off the main thread; the view is returned at once and filled
        // in later.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // Taken here, while the fragment is attached: the task may start after it has left.
        Context context = requireActivity();
        // The worker writes audioList and the posted runnable reads it only after loadAudioFiles
        // has returned, so the list is complete when the adapter is built.
        executorService.execute(() -> {
            loadAudioFiles(context);
                   handler.post(() -> {
                // Each row click passes its position and path to showDetailSheet.
                adapter = new NativeAdAdapter(getActivity(), audioList, (position,path) -> showDetailSheet(position,path));
            recyclerView.setAdapter(adapter);
            // Example: no file in the matched folder gives zero items, so the empty view shows in
            // place of the list.
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        });
        });
        // The one task still runs; the thread ends after it.
        executorService.shutdown();

        return view;
    }


    /**
     * Rebuilds audioList from the MediaStore audio rows whose DATA path contains "Download/Video
     * To Audio". It runs on the caller's thread: onCreateView calls it on a worker,
     * RenameClickListener on the main thread.
     */
    public void loadAudioFiles(Context context) {
        audioList = new ArrayList<>();
        Uri songUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection ={
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST
        };
        // The % at both ends of the pattern matches the folder anywhere in the path; the value is
        // bound as a query argument rather than joined into the SQL.
        String selection = MediaStore.Audio.Media.DATA + " like ? ";
        String[] selectionArgs ={"%Download/Video To Audio%"};
        // Column indexes follow the projection: index 0 is DATA and index 1 is ALBUM.
        Cursor cursor = context.getContentResolver().query(songUri,projection, selection, selectionArgs, null);
        // A null cursor leaves audioList empty, which onCreateView then shows as the empty view.
        if(cursor != null)
        {
            while(cursor.moveToNext()){
                AdItem audioItem = new AdItem();
                String currentAudio = cursor.getString(0);
                Log.e("aaaa1 :"+currentAudio.substring(currentAudio.lastIndexOf("/") + 1), " Album :"+cursor.getString(1));
                Log.e("aaaa2 :" +currentAudio, " Artist :"+currentAudio);
                // The name is the text after the last '/': "/storage/emulated/0/Download/Video To
                // Audio/song.mp3" gives "song.mp3". fileName and VideoTitle get the same value.
                audioItem. name = currentAudio.substring(currentAudio.lastIndexOf("/") + 1);
                audioItem. path = currentAudio;
                audioItem.fileName = audioItem.name;
                audioItem.VideoTitle = audioItem.name;
                audioList.add(audioItem);
            }
            // Reversing puts the last row the query returned first, before any positions are
            // handed out.
            Collections.reverse(audioList);
            cursor.close();
        }

    }

    /**
     * Returns the size in bytes of a file, or the recursive sum over everything inside a
     * directory. File.length returns 0 for a path that does not exist. requireNonNull throws
     * NullPointerException when listFiles returns null for a directory that cannot be listed.
     */
    public static long getTotalSize(File file) {
        long size = 0;
        // check if file is directory
        if (file.isDirectory()) {
            // if directory call the function recursively
            for (File child : Objects.requireNonNull(file.listFiles())) {
                size += getTotalSize(child);
            }
        } else {
            // call length function on the file
            // it will give size of the file in bytes
            size = file.length();
        }
        return size;
    }

    @SuppressLint("InflateParams")
    public void showDetailSheet(int position, String path) {
        // The view is inflated with no parent because BottomSheetDialog supplies the container;
        // the lint warning for that is suppressed on the method.
        View detailSheet = getLayoutInflater().inflate(R.layout.detaildialog, null);
        // A new sheet is built on every tap and stored in detailDialog, replacing the reference to
        // any earlier one.
        detailDialog = new BottomSheetDialog(requireActivity(), R.style.SheetDialog);
        // This call must come first. It places detailSheet inside the dialog's sheet container,
        // and BottomSheetBehavior.from reads the behavior from that container through getParent
        // before the shared sheetCallback is attached.
        detailDialog.setContentView(detailSheet);
        ((BottomSheetBehavior) BottomSheetBehavior.from((View) detailSheet.getParent())).addBottomSheetCallback(this.sheetCallback);
        // findViewById returns null when the layout lacks an id, so each action is wired only if
        // its view exists.
        TextView sharefile = detailDialog.findViewById(R.id.sharefile);
        TextView detailfile = detailDialog.findViewById(R.id.detailfile);
        TextView deletefile = detailDialog.findViewById(R.id.deletefile);
        TextView renamefile = detailDialog.findViewById(R.id.renamefile);
        // The rename and delete rows are hidden, so their listeners below are attached but cannot
        // be tapped while the rows stay hidden.
        if (renamefile != null) {
            renamefile.setVisibility(View.GONE);
        }
        if (deletefile != null) {
            deletefile.setVisibility(View.GONE);
        }

        if (renamefile != null) {
            renamefile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //...... set custom dialog........
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.renamedialog);

                    final TextView yesBtn = (TextView) dialog.findViewById(R.id.okbtn);
                    final TextView noBtn = (TextView) dialog.findViewById(R.id.cancelbtn);
                    final EditText newName = dialog.findViewById(R.id.renameedit);
                    // position indexes audioList as it was when the sheet opened.
                    String oldName = audioList.get(position).name;

                    // Pre-fills the name without its extension: "song.mp3" becomes "song".
                    // RenameClickListener adds the old extension back.
                    newName.setText(oldName.substring(0, oldName.lastIndexOf('.')));

                    yesBtn.setOnClickListener(new RenameClickListener(AudioListFragment.this, newName,position,dialog));
                    noBtn.setOnClickListener(new DismissClickListener(dialog));

                    // The rename dialog opens before the sheet closes; because of
                    // setCancelable(false), only its two buttons close it.
                    dialog.show();
                    detailDialog.dismiss();
                }
            });
        }



        if (sharefile != null) {
            sharefile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Scans the item's path and hands the result to ShareScanListener; the sheet
                    // closes without waiting for the scan.
                    MediaScannerConnection.scanFile(getActivity(),
                            new String[]{path}, null,
                            new ShareScanListener(AudioListFragment.this,""));
                    detailDialog.dismiss();
                }
            });
        }


        if (detailfile != null) {
            detailfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialogdetails);

                    final TextView yesBtn = (TextView) dialog.findViewById(R.id.okbtn);
                    final TextView name = (TextView) dialog.findViewById(R.id.titletxt);
                    final TextView duration = (TextView) dialog.findViewById(R.id.durationtxt);
                    final TextView path1 = (TextView) dialog.findViewById(R.id.pathtxt);
                    final TextView fileSize = (TextView) dialog.findViewById(R.id.sizetxt);

                    File file = new File(path);
                    // The title drops the extension: "clip.m4a" shows as "clip".
                    String curFileName = file.getName().substring(0, file.getName().lastIndexOf('.'));
                    name.setText(curFileName);
                    // Marquee scrolling runs only while the view is selected and single-line, so
                    // all three settings are needed.
                    name.setSelected(true);
                    name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    name.setSingleLine(true);

                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    // An unreadable file, or one with no duration, shows 0:00; the retriever is
                    // released after.
                    String durationStr = null;
                    try {
                        mmr.setDataSource(file.getAbsolutePath());
                        durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    } catch (RuntimeException e) {
                        Log.e("aaaa", "details: " + e.getMessage());
                    }
                    try {
                        mmr.release();
                    } catch (java.io.IOException e) {
                        Log.e("aaaa", "release: " + e.getMessage());
                    }
                    // Splits milliseconds into h:m:ss. The hour shows only when it is non-zero,
                    // and seconds are padded to two digits. Example: 3725000 gives 1 h, remainder
                    // 125000 gives 2 min, remainder 5000 gives 5 s, shown as "1:2:05"; 65000 shows
                    // as "1:05".
                    long milliSecond = durationStr == null ? 0 : Long.parseLong(durationStr);
                    int hour = (int) (milliSecond / 3600000);
                    milliSecond = milliSecond % 3600000;
                    int minute = (int) (milliSecond / 60000);
                    milliSecond = milliSecond % 60000;
                    int second = (int) (milliSecond / 1000);
                    String durationTxt = (hour > 0 ? hour + ":" : "") + minute + ":" + (second < 10 ? "0" : "") + second;
                    duration.setText(durationTxt);

                    path1.setText(path);


                    File audio = new File(path);
                    // The same path as above; getTotalSize returns its length in bytes.
                    double bytes = getTotalSize(audio);
                    // KB divides by 1000 and MB then divides by 1024. Example: 500000 bytes shows
                    // "500.0 KB"; 2048000 bytes gives 2048.0 KB, which is not below 1024, so it
                    // shows "2.0 MB". The doubles are printed unrounded.
                    double kiloBytes = (bytes / 1000);
                    double megaBytes = (kiloBytes / 1024);
                    if (kiloBytes < 1024) {
                        fileSize.setText(kiloBytes + " KB");
                    } else {
                        fileSize.setText((megaBytes + " MB"));
                    }

                    yesBtn.setOnClickListener(new CloseDetailsListener(AudioListFragment.this, dialog));

                    dialog.show();
                    detailDialog.dismiss();


                }
            });
        }

        if (deletefile != null) {
            deletefile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //... custom delete dialog........
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.deletedialog);

                    final TextView yesBtn = (TextView) dialog.findViewById(R.id.okbtn);
                    final TextView noBtn = (TextView) dialog.findViewById(R.id.cancelbtn);

                    // The position is fixed when the dialog opens; DeleteClickListener removes
                    // that index from audioList and the adapter.
                    yesBtn.setOnClickListener(new DeleteClickListener(AudioListFragment.this, dialog,position));
                    noBtn.setOnClickListener(new CancelDeleteListener(AudioListFragment.this, dialog));

                    dialog.show();
                    detailDialog.dismiss();
                }
            });
        }
        // Shown last, after every action view present in the layout has its listener.
        detailDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
