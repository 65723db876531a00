/*
 * Confirms a delete: it closes the dialog, deletes the file at the stored position through the
 * content resolver using a FileProvider URI, and removes that row from fragment.audioList and the
 * adapter. It then asks the media scanner to rescan the old path and shows or hides the empty view
 * according to the adapter's new item count.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    /**
     * Index into fragment.audioList, fixed when the dialog was built.
     */
    public final int position;
    public final Dialog dialog;
    public final AudioListFragment fragment;

    public DeleteClickListener(AudioListFragment fragment, Dialog dialog,int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        File file1 = new File(fragment.audioList.get(position).path);
        dialog.cancel();

        File file = new File(fragment.audioList.get(position).path);
        // The authority is the package name plus ".provider" and must match a declared
        // FileProvider. getUriForFile throws IllegalArgumentException for a file outside its
        // configured paths.
        Uri uri = FileProvider.getUriForFile(fragment.requireActivity(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);

        fragment.requireActivity().getContentResolver().delete(uri, null, null);
        // The list is trimmed before the adapter is notified, so its count already matches; the
        // range change rebinds the rows that moved up.
        fragment.audioList.remove(position);

        fragment.adapter.notifyItemRemoved(position);
        fragment.adapter.notifyItemRangeChanged(position, fragment.audioList.size());


        Log.e("-->", " >= 14");
        // The old path is rescanned after the list update, and ScanLogListener receives the
        // result.
        MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{file.getAbsolutePath()}, null, ScanLogListener.INSTANCE);

        if (fragment.adapter.getItemCount() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
