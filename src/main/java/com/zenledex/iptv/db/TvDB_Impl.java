/*
 * Concrete TvDB that defines the SQLite schema for two tables, channels and playlists, and
 * supplies the DAO. Method a wraps an anonymous callback into an object built from the
 * configuration's context and name. The callback's methods create the tables and indexes, drop
 * them, remove certain triggers, and compare the live schema against an expected one. Method d
 * lists the two table names, and getDao creates a single ContentDaoImpl on first use.
 */
package com.zenledex.iptv.db;

import android.content.Context;
import android.database.Cursor;

import app.dao.ContentDao;
import app.dao.ContentDaoImpl;
import b.s.f;
import b.s.h;
import b.s.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TvDB_Impl extends TvDB {
    /**
     * Volatile so that a DAO assigned inside the lock in getDao is seen by threads that read it
     * outside the lock.
     */
    public volatile ContentDao _dao;

    @Override
    public b.u.a.c_2 a(b.s.a_2 configuration) {
        i _openCallback = new i(configuration, new i.a_2(5) {
            @Override
            public void a(b.u.a.b_2 db) {
                b.u.a.g.a_2 database = (b.u.a.g.a_2) db;
                // Tables and indexes are created with IF NOT EXISTS, so running this on a file
                // that already has them changes nothing. These column lists must stay in step with
                // the expected schema built in e.
                database.b.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favorite` INTEGER NOT NULL, `fileTag` INTEGER NOT NULL, `mChannelName` TEXT, `mDuration` INTEGER NOT NULL, `mStreamURL` TEXT, `mLogoURL` TEXT, `mGroupTitle` TEXT, `mType` TEXT, `mDLNAExtras` TEXT, `mPlugin` TEXT)");
                // Two channels cannot share a stream URL, although SQLite still allows several
                // rows whose mStreamURL is NULL.
                database.b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_channels_mStreamURL` ON `channels` (`mStreamURL`)");
                database.b.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`p_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `lastModified` INTEGER NOT NULL, `current` INTEGER NOT NULL, `fileTag` INTEGER NOT NULL)");
                // Uniqueness is on the pair, so one path may appear once for each fileTag value.
                database.b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playlists_path_fileTag` ON `playlists` (`path`, `fileTag`)");
                database.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps a single row with id 42 and overwrites its stored identity
                // value. That value is the same string passed as the first string argument to the
                // i constructor below.
                database.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7116bd4c9097b6351b95f5af6352b2f8')");
            }

            // Drops both tables, then calls b() on every element of the inherited list g, skipping
            // the loop when g is null. The size is read once, so elements added during the loop
            // are not visited.
            @Override
            public void b(b.u.a.b_2 db) {
                ((b.u.a.g.a_2) db).b.execSQL("DROP TABLE IF EXISTS `channels`");
                ((b.u.a.g.a_2) db).b.execSQL("DROP TABLE IF EXISTS `playlists`");
                List<h.a_2> callbacks = TvDB_Impl.this.g;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        TvDB_Impl.this.g.get(_i).b();
                    }
                }
            }

            @Override
            public void c(b.u.a.b_2 db) {

            }

            // Trigger names are collected into a list, and the cursor is closed in finally before
            // any DROP runs, so no statement executes while the query is open. Only triggers whose
            // names start with room_fts_content_sync_ are dropped.
            @Override
            public void d(b.u.a.b_2 db) {
                final List<String> _triggersToDrop = new ArrayList<String>();
                b.u.a.g.a_2 database = (b.u.a.g.a_2) db;
                final Cursor _cursor = database.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (_cursor.moveToNext()) {
                        _triggersToDrop.add(_cursor.getString(0));
                    }
                } finally {
                    _cursor.close();
                }
                for (String _drop : _triggersToDrop) {
                    if (_drop.startsWith("room_fts_content_sync_")) {
                        database.b.execSQL("DROP TRIGGER IF EXISTS " + _drop);
                    }
                }
            }

            // Returns a failed result with an Expected/Found message for the first table whose
            // schema differs, checking channels before playlists. A success result is returned
            // only when both tables match.
            @Override
            public i.b_2 e(b.u.a.b_2 db) {
                final HashMap<String, b.s.o.c_2.a_2> _columnsChannels = new HashMap<String, b.s.o.c_2.a_2>(11);
                // In each column entry the boolean is true exactly for the columns declared NOT
                // NULL in a, and the fourth argument is 1 only for the primary key. Changing a
                // column there without changing it here makes equals fail.
                _columnsChannels.put("cid", new b.s.o.c_2.a_2("cid", "INTEGER", true, 1, null, 1));
                _columnsChannels.put("favorite", new b.s.o.c_2.a_2("favorite", "INTEGER", true, 0, null, 1));
                _columnsChannels.put("fileTag", new b.s.o.c_2.a_2("fileTag", "INTEGER", true, 0, null, 1));
                _columnsChannels.put("mChannelName", new b.s.o.c_2.a_2("mChannelName", "TEXT", false, 0, null, 1));
                _columnsChannels.put("mDuration", new b.s.o.c_2.a_2("mDuration", "INTEGER", true, 0, null, 1));
                _columnsChannels.put("mStreamURL", new b.s.o.c_2.a_2("mStreamURL", "TEXT", false, 0, null, 1));
                _columnsChannels.put("mLogoURL", new b.s.o.c_2.a_2("mLogoURL", "TEXT", false, 0, null, 1));
                _columnsChannels.put("mGroupTitle", new b.s.o.c_2.a_2("mGroupTitle", "TEXT", false, 0, null, 1));
                _columnsChannels.put("mType", new b.s.o.c_2.a_2("mType", "TEXT", false, 0, null, 1));
                _columnsChannels.put("mDLNAExtras", new b.s.o.c_2.a_2("mDLNAExtras", "TEXT", false, 0, null, 1));
                _columnsChannels.put("mPlugin", new b.s.o.c_2.a_2("mPlugin", "TEXT", false, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysChannels = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d> _indicesChannels = new HashSet<b.s.o.c_2.d>(1);
                _indicesChannels.add(new b.s.o.c_2.d("index_channels_mStreamURL", true, Arrays.asList("mStreamURL")));
                final b.s.o.c_2 _infoChannels = new b.s.o.c_2("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
                final b.s.o.c_2 _existingChannels = b.s.o.c_2.a(db, "channels");
                if (!_infoChannels.equals(_existingChannels)) {
                    return new i.b_2(false, "channels(com.zenledex.iptv.modules.TvChannel).\n"
                            + " Expected:\n" + _infoChannels + "\n"
                            + " Found:\n" + _existingChannels);
                }
                final HashMap<String, b.s.o.c_2.a_2> _columnsPlaylists = new HashMap<String, b.s.o.c_2.a_2>(6);
                _columnsPlaylists.put("p_id", new b.s.o.c_2.a_2("p_id", "INTEGER", true, 1, null, 1));
                _columnsPlaylists.put("name", new b.s.o.c_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsPlaylists.put("path", new b.s.o.c_2.a_2("path", "TEXT", false, 0, null, 1));
                _columnsPlaylists.put("lastModified", new b.s.o.c_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
                _columnsPlaylists.put("current", new b.s.o.c_2.a_2("current", "INTEGER", true, 0, null, 1));
                _columnsPlaylists.put("fileTag", new b.s.o.c_2.a_2("fileTag", "INTEGER", true, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysPlaylists = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d> _indicesPlaylists = new HashSet<b.s.o.c_2.d>(1);
                // The expected index must match the one created in a, including the column order
                // path then fileTag.
                _indicesPlaylists.add(new b.s.o.c_2.d("index_playlists_path_fileTag", true, Arrays.asList("path", "fileTag")));
                final b.s.o.c_2 _infoPlaylists = new b.s.o.c_2("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
                final b.s.o.c_2 _existingPlaylists = b.s.o.c_2.a(db, "playlists");
                if (!_infoPlaylists.equals(_existingPlaylists)) {
                    return new i.b_2(false, "playlists(com.zenledex.iptv.modules.PlayListFile).\n"
                            + " Expected:\n" + _infoPlaylists + "\n"
                            + " Found:\n" + _existingPlaylists);
                }
                return new i.b_2(true, null);
            }
        }, "7116bd4c9097b6351b95f5af6352b2f8", "ddf77320cf8fd6be93009f31d27bc132");
        // The context and name stored in the configuration are combined with the callback into
        // c_2.b_2 and passed to configuration.a.a, whose return value this method returns. A null
        // context is rejected first.
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        b.u.a.c_2.b_2 _sqliteConfig = new b.u.a.c_2.b_2(context, name, _openCallback);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public f d() {
        // Both maps are empty, so f receives only this object and the table names channels and
        // playlists.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new f(this, _shadowTablesMap, _viewTables, "channels","playlists");
    }

    @Override
    public ContentDao getDao() {
        // Double-checked locking: the first check skips the lock once the DAO exists. The second
        // check, inside the lock, stops two threads that both saw null from creating two
        // ContentDaoImpl objects.
        if (_dao != null) {
            return _dao;
        } else {
            synchronized(this) {
                if(_dao == null) {
                    _dao = new ContentDaoImpl(this);
                }
                return _dao;
            }
        }
    }
}
