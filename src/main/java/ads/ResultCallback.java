package ads;

public interface ResultCallback {
    /**
     * Called with the list position of the item and its file path.
     */
    void onResult(int position, String path);
}
