/*
 * Lists videos from the MediaStore whose path contains "Download/Video Trim" and shows them in a
 * RecyclerView through NativeAdAdapter. onCreateView starts LoadVideosTask on a one-shot
 * background thread, which fills videoItems. That task then posts UpdateListRunnable to the main
 * thread to build the adapter and toggle the empty view. Tapping a row opens showDetailsDialog, a
 * bottom sheet with actions to share, show details, rename through RenameClickListener2 or delete
 * through DeleteVideoClickListener. The helper classes read and replace the adapter, videoItems,
 * recyclerView and bottomSheet fields.
 */
package app.albetia.ui;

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

public class TrimmedVideosFragment extends Fragment {

    /**
     * Replaced by UpdateListRunnable after the first load and again by RenameClickListener2 after
     * a rename; its items are indexed by the row positions the dialogs receive.
     */
    public NativeAdAdapter adapter;
    /**
     * Rebuilt as a new list on every loadVideos call, on whichever thread makes that call.
     */
    public ArrayList<AdItem> videoItems;
    public RecyclerView recyclerView;
    /**
     * Set by UpdateListRunnable; shown only when the adapter has no rows.
     */
    public LinearLayout emptyView;
    /**
     * Holds the sheet from the latest showDetailsDialog call; the sheet callback and the action
     * listeners dismiss whatever this field points to.
     */
    public BottomSheetDialog bottomSheet;
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View view, int i) {
            // Swiping the sheet fully down hides it, and dismissing it then ends the dialog
            // itself.
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheet.dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videocut, container, false);
        // Must be set before the background load posts its update, which calls setAdapter on this
        // view.
        recyclerView = view.findViewById(R.id.audiovideomixerlist);
        // Creating executor service with a single thread
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Bound to the main looper so the background task can post UI work back to the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());

        // Running video loading task on a background thread
        executorService.execute(new LoadVideosTask(this, handler, view));
        // The one task still runs; the thread ends after it.
        executorService.shutdown();

        return view;
    }

    /**
     * Queries the MediaStore for external videos and turns each row into an AdItem. The file name
     * serves as name, fileName and VideoTitle, and the path as path and thumbnail. A null cursor
     * leaves videoItems empty.
     */
    public void loadVideos(Context context) {
        videoItems = new ArrayList<>();
        String[] projection;
        Uri externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        projection = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.ALBUM,
                MediaStore.Video.Media.ARTIST
        };
        // LIKE with "%" on both sides matches the folder anywhere in the path, so files in its
        // subfolders are included too.
        Cursor cursor = context.getContentResolver().query(externalUri, projection, MediaStore.Video.Media.DATA + " like ? ",
                new String[]{"%Download/Video Trim%"}, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                AdItem adItem = new AdItem();
                String path = cursor.getString(0);
                String album = cursor.getString(1);
                cursor.getString(2);
                // Text after the last slash; for "/storage/x/Download/Video Trim/a.mp4" this is
                // "a.mp4".
                String name = path.substring(path.lastIndexOf("/") + 1);
                String title = name;
                adItem.name = title;
                adItem.fileName = title;
                adItem.VideoTitle = title;
                adItem.thumbnail = path;
                adItem.path = path;
                Log.e("aaaa1 :" + title, " Album :" + album);
                Log.e("aaaa2 :" + path, " Artist :" + path);
                videoItems.add(adItem);
            }
            // The list is reversed once the cursor is drained, so the last row returned is shown
            // first.
            Collections.reverse(videoItems);
            cursor.close();
        }

    }

    /**
     * Returns a file's length in bytes, or for a directory the recursive sum over all files
     * beneath it. A path that does not exist gives 0 from File.length, and a directory whose
     * listing returns null throws NullPointerException through requireNonNull.
     */
    public static long calculateSize(File file) {

        long size = 0;

        if (file.isDirectory()) {

            for (File eachFile : Objects.requireNonNull(file.listFiles())) {
                size = size + calculateSize(eachFile);
            }

        } else {
            size = file.length();
        }

        return size;
    }

    /**
     * Builds a new sheet on every call and stores it in bottomSheet, so the listeners below
     * dismiss the most recent sheet. position is the adapter's row, so it indexes adapter.items
     * (ad rows included), not videoItems.
     */
    public void showDetailsDialog(int position, String path) {

        // Crating instance of Bottomsheet dialog
        View convertview = this.getLayoutInflater().inflate(R.layout.detaildialog, null);
        bottomSheet = new BottomSheetDialog(requireActivity(), R.style.SheetDialog);
        bottomSheet.setContentView(convertview);
        // The behavior belongs to the inflated view's parent container, which exists only after
        // setContentView. Registering sheetCallback there dismisses the sheet when it is swiped
        // hidden.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) convertview.getParent());
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback);

        TextView renameTxt = bottomSheet.findViewById(R.id.renamefile);
        TextView shareTxt = bottomSheet.findViewById(R.id.sharefile);

        TextView detailTxt = bottomSheet.findViewById(R.id.detailfile);

        TextView deleteTxt = bottomSheet.findViewById(R.id.deletefile);

        // Hiding rename and delete options
        if (renameTxt != null) {
            // These rows take no clicks while they are GONE, so the rename and delete listeners
            // set below act only if the rows are made visible again.
            renameTxt.setVisibility(View.GONE);
        }
        if (deleteTxt != null) {
            deleteTxt.setVisibility(View.GONE);
        }


        // Setting click listener on rename button to rename file
        if (renameTxt != null) {
            renameTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.renamedialog);

                    TextView imageView = dialog.findViewById(R.id.okbtn);

                    TextView imageVie = (TextView) dialog.findViewById(R.id.cancelbtn);

                    EditText editText = (EditText) dialog.findViewById(R.id.renameedit);

                    // Prefills the edit box with the row's name without its extension, so
                    // "clip.mp4" becomes "clip"; position indexes adapter.items, not videoItems.
                    String name = adapter.items.get(position).name;
                    editText.setText(name.substring(0, name.lastIndexOf('.')));

                    imageView.setOnClickListener(new RenameClickListener2(TrimmedVideosFragment.this, editText, position, dialog));
                    imageVie.setOnClickListener(new DismissClickListener2(TrimmedVideosFragment.this, dialog));
                    dialog.show();

                    // Dismissing bottomsheet dialog
                    bottomSheet.dismiss();
                }
            });
        }


        if (shareTxt != null) {
            shareTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A media scan of this path, then the share of its media store URI. A null
                    // MIME array lets the type be inferred from the extension.
                    MediaScannerConnection.scanFile(getActivity(), new String[]{path}, null, new ShareScanListener(TrimmedVideosFragment.this, ""));
                    // Dismissing bottomsheet dialog
                    bottomSheet.dismiss();
                }
            });
        }

        if (detailTxt != null) {
            detailTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialogdetails);

                    TextView okul = (TextView) dialog.findViewById(R.id.okbtn);
                    TextView title = (TextView) dialog.findViewById(R.id.titletxt);
                    TextView duration = (TextView) dialog.findViewById(R.id.durationtxt);
                    TextView path1 = (TextView) dialog.findViewById(R.id.pathtxt);
                    TextView size = (TextView) dialog.findViewById(R.id.sizetxt);

                    // The title is the file name without its extension, shown as a one-line
                    // marquee.
                    String name1 = new File(path).getName();
                    title.setText(name1.substring(0, name1.lastIndexOf('.')));
                    title.setSelected(true);
                    title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    title.setSingleLine(true);

                    // Obtaining file
                    File file = new File(path);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                    // setDataSource throws on an unreadable path, and a file may have no duration:
                    // either way the duration shows as 0:00. The retriever is released after.
                    String time = null;
                    try {
                        retriever.setDataSource(file.getAbsolutePath());
                        time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    } catch (RuntimeException e) {
                        Log.e("aaaa", "details: " + e.getMessage());
                    }
                    try {
                        retriever.release();
                    } catch (java.io.IOException e) {
                        Log.e("aaaa", "release: " + e.getMessage());
                    }


                    // The duration string is in milliseconds, and a missing value counts as 0.
                    long timeInMillisec = time == null ? 0 : Long.parseLong(time);

                    // Finding current duration of video
                    int hours = (int) (timeInMillisec / (1000 * 60 * 60));

                    // Finding current duration of video
                    int minutes = (int) ((timeInMillisec % (1000 * 60 * 60)) / (1000 * 60));

                    // Finding current duration of video
                    int seconds = (int) (((timeInMillisec % (1000 * 60 * 60)) % (1000 * 60)) / 1000);


                    // Hours appear only when nonzero, minutes are not padded, and seconds get a
                    // leading zero. For example, 3,723,000 ms gives 1 h, 2 min and 3 s and shows
                    // "1:2:03", while 65,000 ms shows "1:05".
                    String totalDuration = (hours > 0 ? hours + ":" : "") + minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);

                    duration.setText(totalDuration);
                    path1.setText(path);//path

                    // Getting file size
                    long sizeInBytes = calculateSize(new File(path));

                    // Bytes are divided by 1000 for kilobytes, and from 1024 KB up by a further
                    // 1024 for megabytes, with the double printed unrounded. For example,
                    // 2,048,000 bytes gives 2048.0 KB, shown as "2.0 MB", while 500,000 bytes
                    // shows "500.0 KB".
                    double sizeInKb = sizeInBytes / 1000.0;
                    double sizeInMb;
                    String name;
                    if (sizeInKb >= 1024) {
                        sizeInMb = sizeInKb / 1024;
                        name = " MB";
                        sizeInKb = sizeInMb;
                    } else {
                        name = " KB";
                    }
                    size.setText(sizeInKb + name);//size

                    // OK closes the details dialog through DismissDialogClickListener.
                    okul.setOnClickListener(new DismissDialogClickListener(TrimmedVideosFragment.this, dialog));


                    dialog.show();

                    // Dismissing bottomsheet dialog
                    bottomSheet.dismiss();
                }
            });
        }

        if (deleteTxt != null) {
            deleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.deletedialog);

                    TextView imageView = dialog.findViewById(R.id.okbtn);

                    TextView imageVie = (TextView) dialog.findViewById(R.id.cancelbtn);


                    // DeleteVideoClickListener receives the same adapter row that rename does.
                    imageView.setOnClickListener(new DeleteVideoClickListener(TrimmedVideosFragment.this, dialog, position));
                    imageVie.setOnClickListener(new CancelDialogClickListener(TrimmedVideosFragment.this, dialog));
                    dialog.show();
                    bottomSheet.dismiss();
                }
            });
        }


        // Shown last, after every listener is attached.
        bottomSheet.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
