/*
 * Holds a PlaylistModel in task and passes null to ObjectDelegate, so no view target is attached;
 * playlistHost is not kept.
 */
package app.subtitles;

import app.bridge.ObjectDelegate;
import repository.PlaylistModel;
import views.PlaylistHost;

public class SubtitleRequest extends ObjectDelegate {
    public PlaylistModel task;

    public SubtitleRequest(PlaylistHost playlistHost, PlaylistModel localPlaylistModel) {
        super(null);
        this.task = localPlaylistModel;
    }
}
