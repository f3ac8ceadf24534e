/*
 * Tests TvDB and its DAO against the SQLite file IPTV_channels.db. One test checks that the first
 * use creates the tables and indexes, and that reopening validates the schema, failing with an
 * IllegalStateException that names a dropped index. The other covers inserting, reading, updating
 * and deleting channels and playlists. Setting TvDB.instance to null makes the next getInstance
 * build a new instance that opens the file again.
 */
package com.zenledex.iptv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenledex.iptv.AppHost;

import app.model.PlayListFile;
import app.model.TvChannel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


public class TvDBTest extends AppHost {

    /**
     * Opens the file directly, outside TvDB, so a test can inspect or damage the schema. Callers
     * close it with try-with-resources.
     */
    static SQLiteDatabase rawDatabase() {
        return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("IPTV_channels.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Test
    public void appCreatesTablesAndAReopenValidatesThem() {
        // Any DAO call opens the database, which creates the schema on the first run.
        dao().countChannels();
        try (SQLiteDatabase db = rawDatabase();
             Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE name IN (?, ?, ?, ?) ORDER BY name",
                     new String[]{"channels", "index_channels_mStreamURL", "index_playlists_path_fileTag", "playlists"})) {
            // All four names must exist: the two tables and their two indexes.
            assertEquals(4, cursor.getCount());
        }
        TvDB.instance = null;
        // A count of 0 after reopening shows that validation passed on the existing file.
        assertEquals(0, ((app.dao.ContentDaoImpl) TvDB.getInstance(RuntimeEnvironment.getApplication()).getDao()).countChannels());

        try (SQLiteDatabase db = rawDatabase()) {
            // With one index gone, the reopen must fail, and the message must name the missing
            // index.
            db.execSQL("DROP INDEX index_channels_mStreamURL");
        }
        TvDB.instance = null;
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> ((app.dao.ContentDaoImpl) TvDB.getInstance(RuntimeEnvironment.getApplication()).getDao()).countChannels());
        assertTrue(error.getMessage(), error.getMessage().contains("index_channels_mStreamURL"));
    }

    @Test
    public void daoStoresReadsUpdatesAndDeletes() {
        TvChannel news = channel("News 1", "News", "http://s/1", 7);
        // Keeps the generated id. Sport 1, inserted next, is expected at id + 1.
        news.cid = (int) dao().insertChannel(news);
        dao().insertChannel(channel("Sport 1", "Sport", "http://s/2", 7));
        dao().insertChannel(channel("No group", null, "http://s/3", 7));
        dao().insertChannel(channel("Other", "News", "http://s/4", 8));
        dao().insertPlaylist(new PlayListFile("a.m3u", "/a.m3u", 1L, false, 7));
        dao().insertPlaylist(new PlayListFile("b.m3u", "/b.m3u", 2L, true, 8));

        assertEquals("Sport 1", dao().getChannelById(news.cid + 1).mChannelName);
        // Only channels with tag 7 are returned, in insertion order. The group-title check shows
        // that a channel without a group yields a null title.
        assertEquals("[News 1, Sport 1, No group]", names(dao().getChannelsByFileTag(7)).toString());
        assertEquals("[News 1]", names(dao().getChannelsByFileTagAndGroup(7, "News")).toString());
        assertEquals("[News, Sport, null]", dao().getGroupTitles(7).toString());

        news.favorite = true;
        // The update must report exactly one row changed.
        assertEquals(1, dao().updateChannel(news));
        assertEquals("[News 1]", names(dao().getFavoriteChannels(true)).toString());
        assertTrue(dao().getChannelById(news.cid).favorite);

        PlayListFile first = dao().getPlaylistByFileTag(7);
        // Clears the current flag on every playlist, including b.m3u, which was inserted as
        // current. After that, a.m3u alone is current.
        dao().setCurrent(false);
        first.current = true;
        dao().updatePlaylist(first);
        assertEquals("a.m3u", dao().getCurrentPlaylist(true).name);
        assertFalse(dao().getPlaylistByFileTag(8).current);

        assertEquals(1, dao().deletePlaylist(first));
        // All three channels with tag 7 are deleted, so only Other, with tag 8, remains.
        assertEquals(3, dao().deleteChannelsWithFileTag(7));
        assertNull(dao().getPlaylistByFileTag(7));
        assertEquals(1, dao().countPlaylists());
        assertEquals("[Other]", names(dao().getChannels()).toString());
    }
}
