package models;

/** A row of the My Creations lists: a file, or (isAd) a slot for a native ad. */
public class AdItem {
    public long id;
    public boolean isAd;
    public String VideoTitle;
    public Object thumbnail;
    public String path;
    public String fileName;
    public String name;
}
