package views;

/** A screen that lists subtitle files. */
public interface SubtitleView {
}
