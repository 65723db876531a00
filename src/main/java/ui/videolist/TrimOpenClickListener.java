/*
 * Opens a trimmed media item from the list. Names containing an audio extension go to AudioPlayer
 * under the "audiopath" extra. Everything else goes to RUVideoPreviewActivity under
 * "trimmed_video_path". Both routes start through AdManager.showInterstitialOrStart.
 */
package ui.videolist;

import android.content.Intent;
import android.view.View;

import ads.AdManager;
import models.AdItem;
import zenneren.videodownloader.mediaplayer.rucutter.AudioPlayer;
import zenneren.videodownloader.mediaplayer.rucutter.RUVideoPreviewActivity;

public class TrimOpenClickListener implements View.OnClickListener {

  public final NativeAdAdapter owner;

  public final AdItem item;

  public TrimOpenClickListener(NativeAdAdapter nativeAdAdapter, AdItem itemVar) {
    this.owner = nativeAdAdapter;
    this.item = itemVar;
  }

  @Override public void onClick(View view) {
    Intent intent;
    // contains matches anywhere in the name, so "song.mp3.mp4" opens in the audio player. The
    // match is case-sensitive, so "SONG.MP3" goes to the video preview.
    if (this.item.fileName.contains(".mp3") || this.item.fileName.contains(".flac") || this.item.fileName
        .contains(".m4a") || this.item.fileName.contains(".wma") || this.item.fileName
        .contains(".wav")) {
      intent = new Intent(owner.activity, AudioPlayer.class);
      intent.putExtra("audiopath", this.item.path);
      AdManager.showInterstitialOrStart(owner.activity, intent);
      return;
    }
    intent = new Intent(owner.activity, RUVideoPreviewActivity.class);
    intent.putExtra("trimmed_video_path", this.item.path);
    AdManager.showInterstitialOrStart(owner.activity, intent);
  }
}
