/* Stand-in for mobile-ffmpeg's Statistics (not served): the time (ms) and frame of a running command. */
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;
    private final int videoFrameNumber;

    public Statistics(int time, int videoFrameNumber) {
        this.time = time;
        this.videoFrameNumber = videoFrameNumber;
    }

    public int getTime() {
        return time;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }
}
