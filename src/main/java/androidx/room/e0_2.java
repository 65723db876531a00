/*
 * Bundles three stateless roles in one type: a codec scorer, a function that runs a compiled
 * statement as a query returning a single long, and an error callback with an empty body. Every
 * instance behaves the same, so s, t and u are interchangeable.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import app.mediacodec.CodecRegistry;
import app.transport.ErrorCallback;

import java.util.regex.Pattern;

final public class e0_2 implements Function<SupportSQLiteStatement, Long>, ErrorCallback, CodecRegistry.Scorer<MediaCodecInfo>
{
    public static final e0_2 s = new e0_2();
    public static final e0_2 t = new e0_2();
    public static final e0_2 u = new e0_2();

    /**
     * Scores 1 for codecs whose name begins with "OMX.google" and 0 for all others, e.g.
     * "OMX.google.aac.decoder" scores 1 and "c2.android.aac.decoder" scores 0.
     */
    @Override
    public int score(MediaCodecInfo codec)
    {
        Pattern pattern = CodecRegistry.PATTERN;
        return codec.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Long apply(SupportSQLiteStatement supportSQLiteStatement)
    {
        return supportSQLiteStatement.simpleQueryForLong();
    }

    @Override
    public void onError(Exception reason)
    {

    }
}
