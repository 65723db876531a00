/*
 * Applies a rename typed in the rename dialog to the audio file at a fixed list position. It
 * rejects empty, "." and unchanged names, and renames the file inside its own folder while keeping
 * its extension. It updates MediaStore by deleting the old path's row and broadcasting a scan of
 * the new file, then shows a toast with the outcome. After either outcome it closes the dialog
 * and, after two 500 ms delays on the main looper, reloads audioList and gives recyclerView a new
 * NativeAdAdapter.
 */
package app.albetia.ui;

import android.app.Dialog;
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

public class RenameClickListener implements View.OnClickListener {
    public final EditText nameEdit;
    public final Dialog dialog;
    /**
     * Index into fragment.audioList, fixed when the dialog opened.
     */
    public final int position;
    public final AudioListFragment fragment;


    public RenameClickListener(AudioListFragment fragment,EditText nameEdit, int position,Dialog dialog) {
        this.fragment = fragment;
        this.nameEdit = nameEdit;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Log.e("aaaa","onClick: "+nameEdit.getText().toString());
        // matches("\\.") tests the whole string, so a name that is only a dot is refused along with
        // an empty one.
        if (!nameEdit.getText().toString().equals("") && !nameEdit.getText().toString().matches("\\.")) {
            // The current path comes from the list entry at position.
            File file = new File(fragment.audioList.get(position).path);
            // requireNonNull throws NullPointerException if the path has no parent directory.
            File yourDir = Objects.requireNonNull(file.getParentFile());
            String finalPath = yourDir.getAbsolutePath();
            String oldPath = file.getAbsolutePath();
            // The extension keeps its dot: "/a/b/song.mp3" gives ".mp3", so typing "tune" builds
            // "/a/b/tune.mp3".
            String format = oldPath.substring(oldPath.lastIndexOf("."));
            String finalName = finalPath + "/" + nameEdit.getText().toString() + format;
            File from = new File(finalName);
            // Comparing absolute paths catches an unchanged name: typing "song" for song.mp3
            // builds the same path and ends at the "different name" toast without any rename.
            if (!file.getAbsolutePath().equals(from.getAbsolutePath())) {
                Log.e("aaaa", "onClick:1 " +file.getName().substring(0, file.getName().lastIndexOf(".")));

                // renameTo reports failure by returning false rather than throwing, and the toast
                // below depends on that value.
                boolean b = file.renameTo(from);
                Log.e("aaaa", "onClick:2 " + from.getAbsolutePath());

                if (b) {
                    // Removes the MediaStore row whose DATA is the old path, so the old name drops
                    // out of the next query.
                    fragment.requireActivity().getApplicationContext().getContentResolver().delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?",
                            new String[]{file.getAbsolutePath()});
                    // Asks the media scanner to index the new file so it can appear in the next
                    // query.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(from);
                    intent.setData(contentUri);
                    fragment.requireActivity().getApplicationContext().sendBroadcast(intent);
                    // onClick runs on the main thread, so runOnUiThread runs the toast at once.
                    fragment.requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(fragment.getContext(), "SuccessFull!", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    fragment.requireActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(fragment.getContext(), "Oops! rename failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // The dialog closes after either result, and the list reload below also runs after
                // either result.
                dialog.dismiss();

                // The thread only posts to the main looper and then ends. All of the reload work
                // runs on the main thread, and its first step comes about 500 ms after the click.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                // A fragment that has left its screen in the meantime is not reloaded.
                                if (!fragment.isAdded()) {
                                    return;
                                }
                                fragment.requireActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        // On the main thread this nested runOnUiThread runs
                                        // immediately, so loadAudioFiles has already replaced
                                        // audioList when the size is logged.
                                        fragment.requireActivity().runOnUiThread(new Runnable() {
                                            public void run() {
                                                fragment.loadAudioFiles(fragment.requireActivity());
                                            }
                                        });
                                        Log.e("aaaa", "onClick: "+fragment.audioList.size());
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        // The adapter swap follows about 500 ms later, roughly 1 s
                                        // after the click.
                                        handler.postDelayed(new Runnable()
                                        {
                                            public void run()
                                            {
                                                // A new adapter over the reloaded list, wired to
                                                // showDetailSheet the same way onCreateView wires
                                                // it.
                                                fragment.adapter = new NativeAdAdapter(fragment.getActivity(), fragment.audioList, new ResultCallback() {
                                                    @Override
                                                    public void onResult(int position, String path) {
                                                        fragment.showDetailSheet(position,path);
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
                });
                thread.start();
            } else {
                // Reached when the built path equals the current one.
                Toast.makeText(fragment.getActivity(), "Please enter diffrent name", Toast.LENGTH_SHORT).show();

            }
        } else {
            // Reached for an empty field or a lone ".".
            Toast.makeText(fragment.getActivity(), "Please enter something", Toast.LENGTH_SHORT).show();
        }


    }
}
