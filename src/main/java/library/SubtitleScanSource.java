package library;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import model.SubtitleInfo;
import repository.PlaylistModel;

/**
 * The subtitle scan that SubtitleFileListDialog runs in the background: the .srt, .vtt, .ass and
 * .ssa files of the shared storage (app folders under Android/ left out).
 */
public class SubtitleScanSource implements Callable<List<SubtitleInfo>> {
    public final PlaylistModel library;

    public SubtitleScanSource(PlaylistModel library) {
        this.library = library;
    }

    @Override
    public List<SubtitleInfo> call() {
        List<SubtitleInfo> subtitles = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), subtitles, 0);
        return subtitles;
    }

    private void collect(File dir, List<SubtitleInfo> out, int depth) {
        File[] files = dir.listFiles();
        if (files == null || depth > 8) return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                if (!name.startsWith(".") && !(depth == 0 && name.equals("Android"))) collect(file, out, depth + 1);
            } else if (name.toLowerCase(Locale.ROOT).matches(".*\\.(srt|vtt|ass|ssa)")) {
                out.add(new SubtitleInfo(name, file.getAbsolutePath()));
            }
        }
    }
}
