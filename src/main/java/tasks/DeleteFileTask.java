/*
 * Runnable that passes a path and the flag true to FileDeleter.deleteFile. It keeps the
 * application context of the given context rather than the context itself.
 */
package tasks;

import android.content.Context;

import storage.FileDeleter;

/** Deletes a file and its media store entry. */
public class DeleteFileTask implements Runnable {
    public final String filePath;
    public final Context context;

    public DeleteFileTask(String filePath, Context context) {
        this.filePath = filePath;
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        FileDeleter.deleteFile(context, filePath, true);
    }
}
