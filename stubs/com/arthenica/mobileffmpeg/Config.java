/*
 * Stand-in for mobile-ffmpeg's Config (com.arthenica.mobileffmpeg, not served on Maven Central).
 * It runs the two commands the app builds: a cut of an MP4 video (-ss START -i IN -t DURATION ...
 * OUT.mp4, with org.mp4parser) and the audio of a range of a video (-i IN -ss START -t DURATION
 * -b:a BITRATE ... -map a OUT): .m4a keeps the AAC samples (org.mp4parser); .mp3, .wav and .flac
 * decode them to PCM (jcodec's AAC decoder) and encode it (AudioWriter: jump3r at the bitrate, a RIFF
 * header, java-flac-encoder). Any other command or format (wma...) fails with code 1.
 * Returns 0 on success and 255 when cancelled, as FFmpeg.execute does.
 */
package com.arthenica.mobileffmpeg;

import android.net.Uri;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;

public class Config {
    private static volatile StatisticsCallback statisticsCallback;
    static volatile boolean cancelled;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** Runs the command for FFmpeg.execute and returns its return code. */
    static int ffmpegExecute(String[] args) {
        cancelled = false;
        String input = null, output = args.length > 0 ? args[args.length - 1] : null;
        double start = 0, duration = -1;
        boolean audioOnly = false;
        int kbps = 128;
        for (int i = 0; i + 1 < args.length; i++) {
            if ("-i".equals(args[i])) input = args[++i];
            else if ("-ss".equals(args[i])) start = seconds(args[++i]);
            else if ("-t".equals(args[i])) duration = seconds(args[++i]);
            else if ("-map".equals(args[i])) audioOnly = "a".equals(args[++i]);
            else if ("-b:a".equals(args[i])) kbps = (int) Math.round(Double.parseDouble(args[++i].replaceAll("(?i)k$", "e3")) / 1000);
        }
        if (input == null || output == null) return 1;
        String out = output.toLowerCase();
        String format = out.substring(out.lastIndexOf('.') + 1);
        boolean decoded = audioOnly && (format.equals("mp3") || format.equals("wav") || format.equals("flac"));
        if (!(audioOnly ? decoded || format.equals("m4a") : format.equals("mp4"))) return 1;
        if (input.startsWith("file:")) input = Uri.parse(input).getPath();
        File outFile = new File(output);
        Movie movie = null;
        try {
            movie = MovieCreator.build(input);
            Movie result = new Movie();
            double end = duration < 0 ? Double.MAX_VALUE : start + duration;
            for (Track track : movie.getTracks()) {
                if (audioOnly && !"soun".equals(track.getHandler())) continue;
                long[] range = sampleRange(track, start, end);
                if (range[1] > range[0]) result.addTrack(new ClippedTrack(track, range[0], range[1]));
            }
            if (result.getTracks().isEmpty()) return 1;
            report(0);
            if (decoded) {
                AudioWriter.write(result.getTracks().get(0), outFile, format, kbps);
            } else {
                Container container = new DefaultMp4Builder().build(result);
                try (FileOutputStream fos = new FileOutputStream(outFile)) {
                    container.writeContainer(fos.getChannel());
                }
            }
            if (cancelled) {
                outFile.delete();
                return 255;
            }
            report((int) (Math.min(end, movie.getTracks().get(0).getDuration()
                    / (double) movie.getTracks().get(0).getTrackMetaData().getTimescale()) * 1000 - start * 1000));
            return 0;
        } catch (Exception e) {
            outFile.delete();
            return 1;
        } finally {
            if (movie != null) {
                for (Track track : movie.getTracks()) {
                    try {
                        track.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    private static void report(int timeMs) {
        StatisticsCallback callback = statisticsCallback;
        if (callback != null) callback.apply(new Statistics(timeMs, 0));
    }

    /** The samples [from, to) of the range; a video track starts at the sync sample before start. */
    private static long[] sampleRange(Track track, double start, double end) {
        long timescale = track.getTrackMetaData().getTimescale();
        long[] durations = track.getSampleDurations();
        long[] sync = track.getSyncSamples();
        long from = -1, to = durations.length;
        long time = 0;
        for (int i = 0; i < durations.length; i++) {
            double t = time / (double) timescale;
            if (from < 0 && t >= start) from = i;
            if (t >= end) {
                to = i;
                break;
            }
            time += durations[i];
        }
        if (from < 0) from = durations.length;
        if (sync != null && sync.length > 0) {
            long key = 0;
            for (long s : sync) if (s - 1 <= from) key = s - 1;
            from = key;
        }
        return new long[]{from, to};
    }

    private static double seconds(String value) {
        double total = 0;
        for (String part : value.split(":")) total = total * 60 + Double.parseDouble(part);
        return total;
    }
}
