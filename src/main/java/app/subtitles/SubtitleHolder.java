/*
 * Pairs a SubtitleView with the PlaylistModel that feeds it; SubtitleListener reads view when
 * results arrive.
 */
package app.subtitles;

import repository.PlaylistModel;
import views.SubtitleView;

public class SubtitleHolder {
    public PlaylistModel loader;
    public SubtitleView view;

    public SubtitleHolder(SubtitleView view, PlaylistModel loader) {
        this.loader = loader;
        this.view = view;
    }
}
