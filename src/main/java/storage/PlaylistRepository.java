package storage;

import dao.HistoryDao;

/** The playlists kept in MyDatabase. */
public class PlaylistRepository {
    public final HistoryDao dao;

    public PlaylistRepository(HistoryDao dao) {
        this.dao = dao;
    }
}
