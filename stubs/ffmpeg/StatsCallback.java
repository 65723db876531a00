/* Stand-in for mobile-ffmpeg's StatisticsCallback (not served). */
package ffmpeg;

public interface StatsCallback {
    void apply(FfmpegStats statistics);
}
