// Stand-in for Play Core asset delivery's listener registry (not served): tasks.TaskRunnable
// (kind 1) hands it a new asset pack state to pass to its listeners.
package assetpacks;

import com.google.android.play.core.assetpacks.AssetPackState;

public abstract class AssetPackListenerRegistry {
    public abstract void notifyListeners(AssetPackState state);
}
