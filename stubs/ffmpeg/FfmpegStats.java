/* Stand-in for mobile-ffmpeg's Statistics (not served): the time (ms) and frame of a running command. */
package ffmpeg;

public class FfmpegStats {
    public final int time;
    public final int frame;

    public FfmpegStats(int time, int frame) {
        this.time = time;
        this.frame = frame;
    }
}
