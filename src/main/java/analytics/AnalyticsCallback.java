package analytics;

/** Told of playback analytics events. */
public interface AnalyticsCallback {}
