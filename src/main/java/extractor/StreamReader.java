package extractor;

/** Reads one container format of media. */
public interface StreamReader {}
