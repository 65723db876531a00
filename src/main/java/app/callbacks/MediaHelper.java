/*
 * Groups static media helpers with one stateless object that implements several callback
 * interfaces. The static methods read a PCR clock value from an MPEG transport packet, format
 * second counts as clock strings, and read or write 32-bit little-endian unsigned integers. The
 * interface methods return a flag value narrowed to int, build a fixed list of extractors, forward
 * an event to a lifecycle listener and report no component. The four static instances are separate
 * objects, and the class declares no instance fields.
 */
package app.callbacks;

import app.flags.FlagProvider;

import java.util.Iterator;

import app.config.Flag;
import app.config.Flags;
import app.config.ValueSupplier;

import app.callback.ByteCursor;
import app.callback.Component;
import app.callback.ComponentSource;
import app.callback.DefaultExtractor;
import app.callback.EmptyIterable;
import app.callback.EmptyIterator;
import app.callback.EventConsumer;
import app.callback.Extractor;
import app.callback.ExtractorFactory;
import app.callback.ExtractorRegistry;
import app.callback.FlagExtractor;
import app.callback.ModeExtractor;

import app.lifecycle.LifecycleListener;

public class MediaHelper
        implements ValueSupplier,
        ExtractorFactory,
        EventConsumer, ComponentSource {
    public static final MediaHelper FIRST_INSTANCE = new MediaHelper();

    /** Reads the PCR of the transport packet at the given position, or returns the unset time. */
    public static long readPcrTimestamp(ByteCursor pData, int position, int pid) {
        pData.setPosition(position);
        // Five bytes are needed up front: the 4-byte packet header plus the adaptation-field
        // length byte.
        if (pData.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = pData.readInt();
        // Bit 0x800000 of the header is the transport error indicator, and flagged packets give
        // the unset time.
        if ((header & 0x800000) != 0)
            return -9223372036854775807L;


        // The 13-bit packet identifier sits in bits 8 to 20 of the header and must equal the
        // requested pid.
        if (((header >> 8) & 0x1FFF) != pid) {
            return -9223372036854775807L;
        }
        // 0x20 is the adaptation-field-present bit. The field must be at least 7 bytes long (flags
        // byte plus 6 PCR bytes), and its flags byte must carry the PCR flag 0x10. The order of
        // these checks matters because each readUnsignedByte advances the cursor.
        if ((header & 0x20) == 0 || pData.readUnsignedByte() < 7 || (pData.bytesLeft() < 7) || (pData.readUnsignedByte() & 0x10) != 0x10) {
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[6];
        System.arraycopy(pData.data, pData.position, pcrBytes, 0, 6);
        pData.position += 6;
        // Assembles the 33-bit PCR base from the first 33 bits of the six bytes and drops the
        // extension. For example, bytes 00 00 00 01 80 give (1<<1)|(0x80>>7) = 3.
        return (pcrBytes[1] & 0xFFL) << 17 | (pcrBytes[0] & 0xFFL) << 25 | (pcrBytes[2] & 0xFFL) << 9 | (pcrBytes[3] & 0xFFL) << 1 | (pcrBytes[4] & 0xFFL) >> 7;
    }

    public static final MediaHelper SECOND_INSTANCE = new MediaHelper();

    /**
     * Splits a second count into hours, minutes and seconds and pads each to two digits. Hours are
     * not capped: 3725 gives 01:02:05, and 360000 gives 100:00:00.
     */
    public static String formatTime(long second) {
        long hours = second / 3600L;
        long remainder = second - 3600L * hours;
        long minutes = remainder / 60L;
        long seconds = remainder - 60L * minutes;
        String result = (hours < 10L ? "0" : "") + hours + ":";
        result = (minutes < 10L ? result + "0" : result) + minutes + ":";
        return (seconds < 10L ? result + "0" : result) + seconds;
    }

    public static final MediaHelper THIRD_INSTANCE = new MediaHelper();

    /**
     * Uses the same split as formatTime but leaves out the hour field when hours are zero. For
     * example, 125 gives 02:05, while 3725 still gives 01:02:05.
     */
    public static String formatTimeOmitZeroHours(long second) {
        long hours = second / 3600L;
        long remainder = second - 3600L * hours;
        long minutes = remainder / 60L;
        long seconds = remainder - 60L * minutes;
        String result;
        if (hours < 10L && hours != 0L) {
            result = "0" + hours + ":";
        } else if (hours >= 10L) {
            result = hours + ":";
        } else {
            result = "";
        }

        result = (minutes < 10L ? result + "0" : result) + minutes + ":";

        return (seconds < 10L ? result + "0" : result) + seconds;
    }

    public static final MediaHelper FOURTH_INSTANCE = new MediaHelper();

    public static final Iterator EMPTY_ITERATOR = new EmptyIterator();
    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();

    /**
     * Reads four bytes from offset, least significant first, into a long, so FF FF FF FF gives
     * 4294967295 rather than -1.
     */
    public static long readUnsignedIntLE(byte[] data, int offset) {
        return ((data[offset++] & 0xFFL) | (data[offset++] & 0xFFL) << 8 | (data[offset++] & 0xFFL) << 16 | (data[offset] & 0xFFL) << 24);
    }

    /**
     * Writes the low 32 bits of value least significant byte first and discards higher bits, so it
     * reverses readUnsignedIntLE for values from 0 to 4294967295.
     */
    public static void writeUnsignedIntLE(byte[] data, long value, int offset) {
        for (int i = 0; i < 4; i++) {
            data[offset + i] = (byte) (value & 0xFF);
            value >>= 8;
        }
    }

    @Override
    public Object get() {
        Flag<Long> flag = Flags.DEFAULT_LONG;
        return (int) FlagProvider.INSTANCE.get().value();
    }

    @Override
    public Extractor[] createExtractors() {
        int flags = ExtractorRegistry.DEFAULT_FLAGS;
        // Each call returns a new array holding three extractors in a fixed order: default,
        // flag-based, then mode-based, with the last two built with 0.
        return new Extractor[]{
                new DefaultExtractor(),
                new FlagExtractor(0),
                new ModeExtractor(0)
        };
    }

    /**
     * The argument must be a LifecycleListener; any other object fails the cast.
     */
    @Override
    public void accept(Object obj) {
        ((LifecycleListener) obj).onEvent();
    }

    @Override
    public Component component() {
        // Callers always receive null here, so they must cope with no component.
        return null;
    }
}
