package ads;

public interface ResultCallback {
    /**
     * Height is passed as a String while width is an int.
     */
    void onResult(int width, String height);
}
