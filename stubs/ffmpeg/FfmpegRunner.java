/* Stand-in for mobile-ffmpeg's FFmpeg (not served): the counter of execution ids. */
package ffmpeg;

import java.util.concurrent.atomic.AtomicLong;

public class FfmpegRunner {
    public static final AtomicLong executionIdCounter = new AtomicLong(3000);
}
