package app.config;

import android.content.ContentResolver;
import android.net.Uri;

/** A key-value table of a content provider: column 0 the key, column 1 the value. */
public class QueryRequest {
    public static final String[] PROJECTION = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;

    public QueryRequest(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
