package model;

/** A subtitle file found on the device. */
public class SubtitleInfo {
    public String name;
    public String path;

    public SubtitleInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }
}
