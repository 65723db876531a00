/*
 * Deletes the trimmed video at the stored position. It closes the dialog, deletes the file through
 * the content resolver using a FileProvider URI, removes the entry from the adapter's list and
 * notifies the RecyclerView. It then asks the media scanner to rescan the path and shows or hides
 * the empty view by the remaining item count.
 */
package app.albetia.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Objects;

public class DeleteVideoClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TrimmedVideosFragment fragment;
    public final int position;

    public DeleteVideoClickListener(TrimmedVideosFragment fragment, Dialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }



    @Override
    public void onClick(View v) {

        dialog.dismiss();
        dialog.cancel();
        File fileToDelete = new File(fragment.adapter.items.get(this.position).path);
        // The authority is the application package name plus ".provider"; getUriForFile throws if
        // no provider with that authority covers the file's path.
        Uri uri = FileProvider.getUriForFile(this.fragment.requireActivity(), this.fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", fileToDelete);
        ContentResolver contentResolver = this.fragment.requireActivity().getContentResolver();
        contentResolver.delete(uri, null, null);
        // The item must leave the list before the notifications. The range change then rebinds
        // rows from the removed index onward, so their bound positions match the shifted list.
        this.fragment.adapter.items.remove(this.position);
        this.fragment.adapter.notifyItemRemoved(this.position);
        this.fragment.adapter.notifyItemRangeChanged(this.position, this.fragment.adapter.items.size());
        TrimmedVideosFragment trimmedVideosFragment2 = this.fragment;
        Objects.requireNonNull(trimmedVideosFragment2);
        Log.e("-->", " >= 14");
        MediaScannerConnection.scanFile(trimmedVideosFragment2.getActivity(), new String[]{fileToDelete.getAbsolutePath()}, null, new ScanLogListener2(trimmedVideosFragment2));
        if (this.fragment.adapter.getItemCount() == 0) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
