package extractor;

import android.net.Uri;

import java.util.Map;

/** Makes the readers to try on a media stream. */
public interface ReaderFactory {
    StreamReader[] createReaders(Uri uri, Map params);
}
