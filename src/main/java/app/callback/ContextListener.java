/*
 * A callback that receives an Android Context through attach.
 */
package app.callback;

import android.content.Context;

public interface ContextListener {
    void attach(Context context);
}
