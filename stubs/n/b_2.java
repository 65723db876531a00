/* Stand-in for mobile-ffmpeg's ExecuteCallback (not served), under the name the app uses. */
package n;

public interface b_2 {
    void apply(long executionId, int returnCode);
}
