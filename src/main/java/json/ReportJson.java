package json;

import com.google.gson.Gson;

/** Writes a report as JSON. */
public final class ReportJson {
    public static final Gson ENCODER = new Gson();
}
