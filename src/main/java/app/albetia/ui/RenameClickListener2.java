/*
 * Renames the video at one adapter row to the name typed in the rename dialog, keeping its folder
 * and extension. On success the old MediaStore row is removed by path and a scan of the new file
 * is requested. Either way a toast reports the outcome and the dialog closes. The fragment then
 * reloads its list and rebuilds its adapter after two 500 ms delays.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.util.Objects;

import ads.ResultCallback;
import ui.videolist.NativeAdAdapter;

public class RenameClickListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final EditText nameEdit;
    /**
     * Row in fragment.adapter.items, as passed to showDetailsDialog.
     */
    public final int position;
    public final TrimmedVideosFragment fragment;

    public RenameClickListener2(TrimmedVideosFragment fragment, EditText nameEdit, int position, Dialog dialog) {
        this.fragment = fragment;
        this.nameEdit = nameEdit;
        this.position = position;
        this.dialog = dialog;
    }


    @Override
    public void onClick(final View v) {

        Log.e("aaaa", "onClick: " + nameEdit.getText().toString());
        // An empty name is rejected, and so is any single character, since matches(".") must match
        // the whole text.
        if (nameEdit.getText().toString().equals("") || nameEdit.getText().toString().matches(".")) {
            Toast.makeText(fragment.getActivity(), "Please enter something", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(fragment.adapter.items.get(position).path);

        File file2 = new File(Objects.requireNonNull(file.getParentFile()).getAbsolutePath());

        String path2 = file.getAbsolutePath();
        // The new path joins the parent folder, the typed name and the old extension with its dot.
        // For example, ".../Video Trim/clip.mp4" with "holiday" becomes ".../Video
        // Trim/holiday.mp4".
        String path = file2.getAbsolutePath() + "/" + nameEdit.getText().toString() + path2.substring(path2.lastIndexOf("."));
        File file3 = new File(path);

        // Typing the current name leaves the dialog open so that another name can be entered.
        if (file.getAbsolutePath().equals(file3.getAbsolutePath())) {
            Toast.makeText(fragment.getActivity(), "Please enter diffrent name", Toast.LENGTH_SHORT).show();
            return;
        }


        if (file.renameTo(file3)) {

            ContentResolver resolver = fragment.requireActivity().getApplicationContext().getContentResolver();
            // The MediaStore row is matched by its DATA column against the old absolute path, so
            // the entry for the moved file is removed.
            resolver.delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});

            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file3));
            fragment.requireActivity().getApplicationContext().sendBroadcast(scanIntent);

            fragment.requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(fragment.getContext(), "SuccessFull!", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            fragment.requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(fragment.getContext(), "Oops! rename failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // The dialog closes after both success and failure.
        dialog.dismiss();
        // The thread only posts to the main looper, so all the list work below runs on the main
        // thread, first after 500 ms and then after another 500 ms.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // This already runs on the UI thread, so runOnUiThread calls
                                // loadVideos at once, and videoItems is the reloaded list when it
                                // is logged below.
                                fragment.requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        fragment.loadVideos(fragment.requireActivity());

                                    }
                                });
                                Log.e("aaaa", "onClick: " + fragment.videoItems.size());

                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A new adapter is built over the reloaded list, with a
                                        // callback that opens the details sheet for a row.
                                        fragment.adapter = new NativeAdAdapter(fragment.requireActivity(), fragment.videoItems, new ResultCallback() {
                                            @Override
                                            public void onResult(int position, String path) {
                                                fragment.showDetailsDialog(position, path);

                                            }
                                        });
                                        fragment.recyclerView.setAdapter(fragment.adapter);
                                    }
                                }, 500);
                            }
                        });
                    }
                }, 500);
            }
        }).start();

    }
}
