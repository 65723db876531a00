// Stand-in for Android's system media store (the MediaProvider behind the "media" authority),
// which Robolectric lacks. It indexes the real video, audio and image files under the device's
// external storage in an SQLite table, answers queries on the external video, audio, images and
// files URIs with the MediaStore columns, and takes deletes (the files go too), updates and inserts.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The index lives in an in-memory database, so it is lost with the provider and rebuilt by
        // the next query, while Android's media store keeps its database on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER, duration INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, resolution TEXT, width INTEGER, height INTEGER, album TEXT, artist TEXT,"
                + " bucket_display_name TEXT, relative_path TEXT)");
        return true;
    }

    /** Brings the table in step with the files on the storage. */
    private synchronized void sync() {
        // Each query, delete, update and insert rescans the whole storage first, so a file shows
        // up or drops out at once; in Android a new file appears only once the media scanner has
        // seen it.
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), found);
        List<String> gone = new ArrayList<>();
        try (Cursor c = db.query("files", new String[]{"_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                if (!new File(c.getString(0)).exists()) gone.add(c.getString(0));
            }
        }
        for (String path : gone) db.delete("files", "_data=?", new String[]{path});
        for (File file : found) {
            if (countRows(file.getPath()) == 0) db.insert("files", null, describe(file));
        }
    }

    private long countRows(String path) {
        return android.database.DatabaseUtils.queryNumEntries(db, "files", "_data=?", new String[]{path});
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) collect(file, out);
            else if (mediaType(file.getName()) != 0) out.add(file);
        }
    }

    /**
     * Only the listed extensions are indexed, so the files URI lists media files alone, whereas
     * Android's files table also holds other files with media type 0.
     */
    private static int mediaType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "mp4": case "m4v": case "3gp": case "mkv": case "webm": case "mov": case "avi":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            case "mp3": case "m4a": case "aac": case "wav": case "ogg": case "flac":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            case "jpg": case "jpeg": case "png":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            default:
                return 0;
        }
    }

    private static ContentValues describe(File file) {
        String name = file.getName();
        int type = mediaType(name);
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", name);
        // The title is the file name less its extension, the album the folder name and the artist
        // always <unknown>; Android's scanner takes these from the file's tags when it has them.
        values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        // The MIME type is the kind plus the raw extension, such as video/mkv or image/jpg, where
        // Android gives the registered types, such as video/x-matroska or image/jpeg.
        values.put("mime_type", (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? "video/"
                : type == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO ? "audio/" : "image/") + ext);
        values.put("media_type", type);
        values.put("_size", file.length());
        values.put("date_added", System.currentTimeMillis() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        File parent = file.getParentFile();
        values.put("bucket_display_name", parent != null ? parent.getName() : "");
        values.put("album", parent != null ? parent.getName() : "");
        values.put("artist", "<unknown>");
        // Images get no width, height or resolution here, as mediaInfo finds none in them, though
        // Android's scanner records them.
        long[] info = mediaInfo(file);
        values.put("duration", info[0]);
        if (info[1] > 0) {
            values.put("width", info[1]);
            values.put("height", info[2]);
            values.put("resolution", info[1] + "x" + info[2]);
        }
        return values;
    }

    /**
     * Duration (ms), width and height of a media file, read from its header: an MP4's moov box, a WAV's
     * fmt and data chunks, a FLAC's STREAMINFO or an MP3's frames; zeros for anything else. The host's
     * media retriever and player read files with it too.
     */
    public static long[] mediaInfo(File file) {
        long[] out = new long[3];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            int magic = in.length() < 4 ? 0 : in.readInt();
            if (magic == 0x52494646) out[0] = wavMillis(in); // "RIFF"
            else if (magic == 0x664C6143) { // "fLaC": STREAMINFO's sample rate (20 bits) and total samples (36 bits)
                in.seek(18);
                long bits = in.readLong();
                out[0] = (bits & 0xFFFFFFFFFL) * 1000 / (bits >>> 44);
            } else if (magic >>> 8 == 0x494433 || magic >>> 21 == 0x7FF) out[0] = mp3Millis(in); // "ID3" or a frame sync
            else walk(in, 0, in.length(), out);
        } catch (IOException | RuntimeException ignored) {
        }
        return out;
    }

    /** A WAV's length: its data chunk's size over the byte rate of its fmt chunk. */
    private static long wavMillis(RandomAccessFile in) throws IOException {
        long byteRate = 0;
        for (long pos = 12; pos + 8 <= in.length(); ) {
            in.seek(pos);
            int id = in.readInt();
            long size = Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL;
            if (id == 0x666D7420) { // "fmt "
                in.skipBytes(8);
                byteRate = Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL;
            } else if (id == 0x64617461) return size * 1000 / byteRate; // "data"
            pos += 8 + size + (size & 1);
        }
        return 0;
    }

    private static final int[][] MP3_KBPS = {{0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0},
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0}};

    /**
     * An MP3's length (Layer III): the frame count of a leading Xing/Info frame when it has one, less the
     * LAME tag's encoder delay and padding, else the samples of the frames that follow each other from
     * the start (after an ID3v2 tag).
     */
    private static long mp3Millis(RandomAccessFile in) throws IOException {
        byte[] id3 = new byte[10];
        in.seek(0);
        in.readFully(id3);
        long pos = id3[0] != 'I' || id3[1] != 'D' || id3[2] != '3' ? 0
                : 10 + ((id3[6] & 0x7F) << 21 | (id3[7] & 0x7F) << 14 | (id3[8] & 0x7F) << 7 | id3[9] & 0x7F);
        long samples = 0, rate = 0;
        for (boolean first = true; pos + 4 <= in.length(); first = false) {
            in.seek(pos);
            int h = in.readInt(), version = h >> 19 & 3; // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
            int kbps = MP3_KBPS[version == 3 ? 1 : 0][h >> 12 & 15];
            if (h >>> 21 != 0x7FF || version == 1 || (h >> 17 & 3) != 1 || kbps == 0) break;
            rate = new int[]{44100, 48000, 32000}[h >> 10 & 3] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            int perFrame = version == 3 ? 1152 : 576;
            if (first) {
                in.skipBytes((h >> 6 & 3) == 3 ? (version == 3 ? 17 : 9) : (version == 3 ? 32 : 17));
                int tag = in.readInt();
                if (tag == 0x58696E67 || tag == 0x496E666F) { // "Xing", "Info"
                    int flags = in.readInt();
                    if ((flags & 1) != 0) {
                        long total = (in.readInt() & 0xFFFFFFFFL) * perFrame;
                        in.skipBytes(((flags & 2) != 0 ? 4 : 0) + ((flags & 4) != 0 ? 100 : 0) + ((flags & 8) != 0 ? 4 : 0));
                        if (in.readInt() == 0x4C414D45) { // "LAME": its encoder delay and padding (12 bits each) are no audio
                            in.skipBytes(17);
                            int gap = in.readUnsignedShort() << 8 | in.readUnsignedByte();
                            total -= (gap >> 12) + (gap & 0xFFF);
                        }
                        return total * 1000 / rate;
                    }
                    samples -= perFrame; // the tag's frame holds no audio
                }
            }
            samples += perFrame;
            pos += perFrame / 8 * kbps * 1000 / rate + (h >> 9 & 1);
        }
        return rate == 0 ? 0 : samples * 1000 / rate;
    }

    private static void walk(RandomAccessFile in, long start, long end, long[] out) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xFFFFFFFFL;
            byte[] t = new byte[4];
            in.readFully(t);
            String type = new String(t, "ISO-8859-1");
            int header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) return;
            if (type.equals("moov") || type.equals("trak")) {
                walk(in, pos + header, pos + size, out);
            } else if (type.equals("mvhd")) {
                int version = in.readInt() >>> 24;
                in.skipBytes(version == 1 ? 16 : 8);
                long timescale = in.readInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                if (timescale > 0) out[0] = duration * 1000 / timescale;
            } else if (type.equals("tkhd") && out[1] == 0) {
                int version = in.readInt() >>> 24;
                in.skipBytes((version == 1 ? 32 : 20) + 52);
                out[1] = in.readInt() >>> 16;
                out[2] = in.readInt() >>> 16;
            }
            pos += size;
        }
    }

    /** The rows a URI names: its media type and, when it ends with one, its id. */
    private static String where(Uri uri, String selection) {
        List<String> segments = uri.getPathSegments();
        List<String> parts = new ArrayList<>();
        if (segments.contains("video")) parts.add("media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        else if (segments.contains("audio")) parts.add("media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
        else if (segments.contains("images")) parts.add("media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) parts.add("_id=" + last);
        if (selection != null && !selection.isEmpty()) parts.add("(" + selection + ")");
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        sync();
        Cursor cursor = db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        sync();
        String where = where(uri, selection);
        try (Cursor c = db.query("files", new String[]{"_data"}, where, selectionArgs, null, null, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        int count = db.delete("files", where, selectionArgs);
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** A new _data moves the file, so that the index and the storage stay in step. */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        sync();
        String where = where(uri, selection);
        String newPath = values.getAsString("_data");
        if (newPath != null) {
            try (Cursor c = db.query("files", new String[]{"_data"}, where, selectionArgs, null, null, null)) {
                if (c.moveToNext()) new File(c.getString(0)).renameTo(new File(newPath));
            }
        }
        int count = db.update("files", values, where, selectionArgs);
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        sync();
        String path = values.getAsString("_data");
        long id;
        if (path != null && new File(path).exists()) {
            db.insertWithOnConflict("files", null, describe(new File(path)), SQLiteDatabase.CONFLICT_IGNORE);
            db.update("files", values, "_data=?", new String[]{path});
            try (Cursor c = db.query("files", new String[]{"_id"}, "_data=?", new String[]{path}, null, null, null)) {
                id = c.moveToNext() ? c.getLong(0) : -1;
            }
        } else {
            id = db.insert("files", null, values);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI, while Android's media store answers a MIME type.
        return null;
    }
}
