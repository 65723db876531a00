// Stand-in for com.google.android.play.core.assetpacks.AssetPackState (Play Core asset delivery,
// not served): the state of an asset pack download, handed to tasks.TaskRunnable (kind 1).
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
