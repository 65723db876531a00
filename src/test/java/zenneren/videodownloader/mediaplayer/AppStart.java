package zenneren.videodownloader.mediaplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: the host's part only. Launches the manifest's launcher activity under Robolectric,
 * runs the main looper, follows each activity the app starts, prints each screen's texts and saves
 * a PNG of it under target/. -Dtaps=id1,id2 clicks those views, one per screen, in order
 * (LIST_ID:N, row N of a list); a screen that finishes shows the one below it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Native graphics looks up the java.nio buffer classes on its first such call. A device has
        // made it long before an app starts; here it would come from one of the app's thumbnail
        // threads, where the lookup can fail and abort the run. So it is made first, on this thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        StartSupport.installHost();
        // The person allows the storage permission the home screen asks for; -Dnetwork=off starts offline.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if ("off".equals(System.getProperty("network"))) {
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Intent next = launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        String[] taps = System.getProperty("taps", "").isEmpty() ? new String[0] : System.getProperty("taps").split(",");
        // The activities on screen, top first: a new one covers the one below; one that finishes
        // uncovers it, as the device's back stack does.
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        for (int screen = 0; screen < 12 + taps.length; screen++) {
            boolean same = next == null && !stack.peek().get().isFinishing();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> below = stack.peek();
                if (below != null && below.get().isFinishing()) stack.pop().pause().stop().destroy();
                else if (below != null) below.pause().stop();
                stack.push(Robolectric.buildActivity(type, next).setup());
            } else if (!same) {
                stack.pop().pause().stop().destroy();
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) stack.pop().destroy();
                if (stack.isEmpty()) break;
                stack.peek().restart().resume();
            }
            Activity activity = stack.peek().get();
            if (!same) next = waitForNext();
            show(activity, screen);
            if (next != null) continue;
            if (screen >= taps.length) break;
            // A tap is a view's id name (in the dialog on top, else in the activity); LIST_ID:N for
            // row N of that list as its adapter counts rows, LIST_ID:N:CHILD_ID for a view in that
            // row; ID=TEXT types TEXT into that field. A tap that opens nothing leaves the next one
            // to this screen.
            String[] typed = taps[screen].split("=", 2);
            String[] tap = typed[0].split(":");
            View view = find(activity, activity.getWindow().getDecorView(), tap[0]);
            if (view instanceof RecyclerView && tap.length > 1) view = row((RecyclerView) view, Integer.parseInt(tap[1]));
            if (view != null && tap.length > 2) view = find(activity, view, tap[2]);
            System.out.println("tap " + taps[screen] + (view == null ? ": not on this screen" : ""));
            if (view != null && typed.length > 1) ((TextView) view).setText(typed[1]);
            else if (view != null) view.performClick();
            next = waitForNext();
        }
    }

    /** The view of that id name: in the dialog on top when one shows, else under root. */
    private static View find(Activity activity, View root, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) return null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() && root == activity.getWindow().getDecorView() ? dialog.findViewById(id) : null;
        return view != null ? view : root.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static Intent waitForNext() {
        for (int i = 0; i < 20; i++) {
            // Real time too, for answers that come from background threads (network, stand-in server).
            try { Thread.sleep(100); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) return started;
        }
        return null;
    }

    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", "screen-" + screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + png);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try { id = view.getId() > 0 ? "[" + view.getResources().getResourceEntryName(view.getId()) + "] " : ""; } catch (RuntimeException ignored) { }
            System.out.println("   " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
