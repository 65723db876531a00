package repository;

import android.content.Context;

import storage.PlaylistRepository;
import zenneren.videodownloader.mediaplayer.rudata.database.MyDatabase;

/** What the presenters' sources read from: the app's context, the media store and the playlists. */
public class PlaylistModel {
    public final Environment environment;
    public final PlaylistRepository repository;

    public PlaylistModel(Context context) {
        this.environment = new Environment(context.getApplicationContext());
        this.repository = new PlaylistRepository(MyDatabase.getDatabase(context).getHistoryDao());
    }

    public static class Environment {
        public final Context context;

        public Environment(Context context) {
            this.context = context;
        }
    }
}
