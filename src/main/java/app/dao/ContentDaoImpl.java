/*
 * Maps TvChannel and PlayListFile objects to rows of the channels and playlists tables and back,
 * using fixed SQL strings. The constructor builds the write statements once: adapters pair their
 * SQL with a method that binds an entity's fields to numbered placeholders, and plain statements
 * carry only SQL that the calling method binds. Reads instead build a fresh statement per call,
 * run it through the shared __db and copy cursor columns into new model objects. Every write
 * brackets its work with __db.c() before, __db.k() only after success and __db.e() in finally,
 * while reads skip that bracket. Booleans are stored as 1 or 0, and most queries filter on the
 * fileTag column that both tables carry.
 */
package app.dao;

import android.database.Cursor;

import b.s.c_2;
import b.s.h;
import b.s.j;
import b.s.l;

import app.model.PlayListFile;
import app.model.TvChannel;

import java.util.ArrayList;
import java.util.List;

public final class ContentDaoImpl implements ContentDao {
    /**
     * Shared by every method; each public method calls b() on it before it touches a statement or
     * cursor.
     */
    public final h __db;
    /**
     * Insertion adapters used by insertChannel and insertPlaylist; their SQL and binding code are
     * fixed once in the constructor.
     */
    public final c_2<TvChannel> __insertionAdapterOfTvChannel;
    public final c_2<PlayListFile> __insertionAdapterOfPlayListFile;
    public final b.s.b_2<PlayListFile> __deletionAdapterOfPlayListFile;
    public final b.s.b_2<TvChannel> __updateAdapterOfTvChannel;
    public final b.s.b_2<PlayListFile> __updateAdapterOfPlayListFile;
    /**
     * Plain statements hold only SQL, so the method that uses one must bind every placeholder
     * itself before running it.
     */
    public final l __preparedStmtOfSetCurrent;
    public final l __preparedStmtOfDeleteChannelsWithFileTag;
    public final l __preparedStmtOfDeleteFavoriteChannelsWithFileTag;

    public ContentDaoImpl(h __db) {
        this.__db = __db;
        // Channel rows are written with INSERT OR REPLACE, so a row that clashes with a uniqueness
        // constraint, such as an existing key, is replaced by the new values rather than failing
        // the insert.
        this.__insertionAdapterOfTvChannel = new c_2<TvChannel>(__db) {
            @Override
            public String c() {
                // nullif(?, 0) sends NULL instead of the bound cid when that cid is 0, so a new
                // TvChannel with the default cid of 0 never writes 0 into the cid column.
                return "INSERT OR REPLACE INTO `channels` (`cid`,`favorite`,`fileTag`,`mChannelName`,`mDuration`,`mStreamURL`,`mLogoURL`,`mGroupTitle`,`mType`,`mDLNAExtras`,`mPlugin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(b.u.a.f stmt, TvChannel value) {
                // Placeholder numbers follow the column list in the SQL above, so adding or
                // reordering a column means renumbering every bind after it.
                stmt.a(1, value.cid);
                // The boolean is stored as an integer: true binds 1, false binds 0, matching the
                // != 0 test the read methods use.
                final int _tmp = value.favorite ? 1 : 0;
                stmt.a(2, _tmp);
                stmt.a(3, value.fileTag);
                // Each nullable String column takes the one-argument a(index) call when the field
                // is null, so a null value is never passed to the two-argument form.
                if (value.mChannelName == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.mChannelName);
                }
                // mDuration, cid and fileTag are ints, so they are bound directly without a null
                // check.
                stmt.a(5, value.mDuration);
                if (value.mStreamURL == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.mStreamURL);
                }
                if (value.mLogoURL == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.mLogoURL);
                }
                if (value.mGroupTitle == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.mGroupTitle);
                }
                if (value.mType == null) {
                    stmt.a(9);
                } else {
                    stmt.a(9, value.mType);
                }
                if (value.mDLNAExtras == null) {
                    stmt.a(10);
                } else {
                    stmt.a(10, value.mDLNAExtras);
                }
                if (value.mPlugin == null) {
                    stmt.a(11);
                } else {
                    stmt.a(11, value.mPlugin);
                }
            }
        };
        // Playlist rows use INSERT OR IGNORE, so a row that clashes with a uniqueness constraint
        // is silently skipped and the existing row keeps its values.
        this.__insertionAdapterOfPlayListFile = new c_2<PlayListFile>(__db) {
            @Override
            public String c() {
                return "INSERT OR IGNORE INTO `playlists` (`p_id`,`name`,`path`,`lastModified`,`current`,`fileTag`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void a(b.u.a.f stmt, PlayListFile value) {
                stmt.a(1, value.p_id);
                if (value.name == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.name);
                }
                if (value.path == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.path);
                }
                // The write goes through getLastModified() while the read methods assign the
                // lastModified field directly, so any logic in that getter affects only what is
                // stored.
                stmt.a(4, value.getLastModified());
                final int _tmp = value.current ? 1 : 0;
                stmt.a(5, _tmp);
                stmt.a(6, value.fileTag);
            }
        };
        // Channel deletion adapter: built but not kept
        new b.s.b_2<TvChannel>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `channels` WHERE `cid` = ?";
            }

            @Override
            public void a(b.u.a.f stmt, TvChannel value) {
                stmt.a(1, value.cid);
            }
        };
        // Deletion matches on p_id alone; every other field of the passed PlayListFile is ignored.
        this.__deletionAdapterOfPlayListFile = new b.s.b_2<PlayListFile>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `playlists` WHERE `p_id` = ?";
            }

            @Override
            public void a(b.u.a.f stmt, PlayListFile value) {
                stmt.a(1, value.p_id);
            }
        };
        // Updates every column of the channel row whose cid matches. Because value.cid is bound
        // both as the new cid and in the WHERE clause, the key itself never changes: a channel
        // with cid 42 runs SET cid = 42 ... WHERE cid = 42.
        this.__updateAdapterOfTvChannel = new b.s.b_2<TvChannel>(__db) {
            @Override
            public String c() {
                // OR ABORT makes a constraint violation stop this statement and undo its own
                // changes instead of replacing or ignoring rows.
                return "UPDATE OR ABORT `channels` SET `cid` = ?,`favorite` = ?,`fileTag` = ?,`mChannelName` = ?,`mDuration` = ?,`mStreamURL` = ?,`mLogoURL` = ?,`mGroupTitle` = ?,`mType` = ?,`mDLNAExtras` = ?,`mPlugin` = ? WHERE `cid` = ?";
            }

            @Override
            public void a(b.u.a.f stmt, TvChannel value) {
                stmt.a(1, value.cid);
                final int _tmp = value.favorite ? 1 : 0;
                stmt.a(2, _tmp);
                stmt.a(3, value.fileTag);
                if (value.mChannelName == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.mChannelName);
                }
                stmt.a(5, value.mDuration);
                if (value.mStreamURL == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.mStreamURL);
                }
                if (value.mLogoURL == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.mLogoURL);
                }
                if (value.mGroupTitle == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.mGroupTitle);
                }
                if (value.mType == null) {
                    stmt.a(9);
                } else {
                    stmt.a(9, value.mType);
                }
                if (value.mDLNAExtras == null) {
                    stmt.a(10);
                } else {
                    stmt.a(10, value.mDLNAExtras);
                }
                if (value.mPlugin == null) {
                    stmt.a(11);
                } else {
                    stmt.a(11, value.mPlugin);
                }
                // Placeholder 12 is the WHERE cid = ? value; it must stay in step with placeholder
                // 1 for the row to be found.
                stmt.a(12, value.cid);
            }
        };
        // Same shape as the channel update: p_id is bound at placeholder 1 and again at 7 for the
        // WHERE clause, so a playlist's p_id is never changed by this update.
        this.__updateAdapterOfPlayListFile = new b.s.b_2<PlayListFile>(__db) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `playlists` SET `p_id` = ?,`name` = ?,`path` = ?,`lastModified` = ?,`current` = ?,`fileTag` = ? WHERE `p_id` = ?";
            }

            @Override
            public void a(b.u.a.f stmt, PlayListFile value) {
                stmt.a(1, value.p_id);
                if (value.name == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.name);
                }
                if (value.path == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.path);
                }
                stmt.a(4, value.getLastModified());
                final int _tmp = value.current ? 1 : 0;
                stmt.a(5, _tmp);
                stmt.a(6, value.fileTag);
                stmt.a(7, value.p_id);
            }
        };
        // Statements built but not kept
        new l(__db) {
            @Override
            public String c() {
                // Would set the favorite flag of the one channel whose cid matches the second
                // placeholder.
                final String _query = "UPDATE channels set favorite=? where cid=?";
                return _query;
            }
        };
        new l(__db) {
            @Override
            public String c() {
                // Would remove every channel whose favorite flag equals the bound value, across
                // all file tags.
                final String _query = "DELETE FROM channels where favorite =?";
                return _query;
            }
        };
        this.__preparedStmtOfSetCurrent = new l(__db) {
            @Override
            public String c() {
                // No WHERE clause: the bound value is written to the current column of every
                // playlist row at once.
                final String _query = "UPDATE playlists SET current =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteChannelsWithFileTag = new l(__db) {
            @Override
            public String c() {
                // Removes every channel carrying the given fileTag; playlist rows are left alone.
                final String _query = "DELETE FROM channels WHERE fileTag =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFavoriteChannelsWithFileTag = new l(__db) {
            @Override
            public String c() {
                // Two placeholders, fileTag first and then the favorite flag as 1 or 0, both bound
                // by the caller.
                final String _query = "DELETE FROM channels WHERE fileTag =? AND favorite =?";
                return _query;
            }
        };
    }

    /**
     * Binds the channel into the adapter's statement, runs it and returns the long that run
     * yields, all between __db.c() and __db.e().
     */
    public long insertChannel(final TvChannel channel) {
        __db.b();
        __db.c();
        try {
            final c_2<TvChannel> _adapter = __insertionAdapterOfTvChannel;
            final b.u.a.f _stmt = _adapter.a();
            try {
                // If binding throws, the statement is passed back to the adapter through a(_stmt)
                // before the exception is rethrown, and the outer finally still calls __db.e().
                _adapter.a(_stmt, channel);
            } catch (Throwable e) {
                _adapter.a(_stmt);
                throw e;
            }
            final long _result;
            try {
                // The same hand-back happens if running the statement throws, so both failure
                // paths leave the adapter with its statement before the error reaches the caller.
                _result = _stmt.a();
            } catch (Throwable e) {
                _adapter.a(_stmt);
                throw e;
            }
            // release the shared statement so it can be reused
            if (_stmt == _adapter.c) {
                _adapter.a.set(false);
            }
            // Reached only when binding and running both succeeded; on any exception k() is
            // skipped while e() in finally still runs.
            __db.k();
            return _result;
        } finally {
            __db.e();
        }
    }

    /**
     * Writes one value into current for all playlists, such as false to clear every row's flag; it
     * returns nothing.
     */
    public void setCurrent(final boolean current) {
        __db.b();
        // The statement is acquired and bound before __db.c(), so only the run itself sits inside
        // the c()/k()/e() bracket.
        final b.u.a.f _stmt = __preparedStmtOfSetCurrent.a();
        int _argIndex = 1;
        final int _tmp = current ? 1 : 0;
        _stmt.a(_argIndex, _tmp);
        __db.c();
        try {
            // The int that b() returns is discarded here, while deleteChannelsWithFileTag returns
            // it.
            _stmt.b();
            __db.k();
        } finally {
            __db.e();
            // release the shared statement so it can be reused
            if (_stmt == __preparedStmtOfSetCurrent.c) {
                __preparedStmtOfSetCurrent.a.set(false);
            }
        }
    }

    /**
     * count(cid) counts rows whose cid is not NULL; an empty table gives 0.
     */
    public int countChannels() {
        final String _sql = "SELECT count(cid) FROM channels";
        // The second argument to j.a matches the number of ? placeholders in each query in this
        // class: 0 here, 1 or 2 elsewhere.
        final j _statement = j.a(_sql, 0);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _result;
            // A count query yields one row, so the 0 branch only guards a cursor with no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closing the cursor and passing the statement to b() sit in finally, so both happen
            // even if reading the column throws.
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Same pattern as countChannels, counting non-NULL p_id values in playlists.
     */
    public int countPlaylists() {
        final String _sql = "SELECT count(p_id) FROM playlists";
        final j _statement = j.a(_sql, 0);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns the channel whose cid matches, or null when no row does.
     */
    public TvChannel getChannelById(final int cid) {
        final String _sql = "SELECT * FROM channels where cid =?";
        final j _statement = j.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, cid);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read, so the reads
            // below do not depend on the column order of SELECT *.
            final int _cursorIndexOfCid = a.a.a.b.a_2.a(_cursor, "cid");
            final int _cursorIndexOfFavorite = a.a.a.b.a_2.a(_cursor, "favorite");
            final int _cursorIndexOfFileTag = a.a.a.b.a_2.a(_cursor, "fileTag");
            final int _cursorIndexOfChannelName = a.a.a.b.a_2.a(_cursor, "mChannelName");
            final int _cursorIndexOfDuration = a.a.a.b.a_2.a(_cursor, "mDuration");
            final int _cursorIndexOfStreamURL = a.a.a.b.a_2.a(_cursor, "mStreamURL");
            final int _cursorIndexOfLogoURL = a.a.a.b.a_2.a(_cursor, "mLogoURL");
            final int _cursorIndexOfGroupTitle = a.a.a.b.a_2.a(_cursor, "mGroupTitle");
            final int _cursorIndexOfType = a.a.a.b.a_2.a(_cursor, "mType");
            final int _cursorIndexOfDLNAExtras = a.a.a.b.a_2.a(_cursor, "mDLNAExtras");
            final int _cursorIndexOfPlugin = a.a.a.b.a_2.a(_cursor, "mPlugin");
            final TvChannel _result;
            // Only the first row is read; any further matching rows are ignored.
            if(_cursor.moveToFirst()) {
                _result = new TvChannel();
                _result.cid = _cursor.getInt(_cursorIndexOfCid);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                // Any nonzero stored value reads as true, so 2 would also give a favorite channel.
                _result.favorite = _tmp != 0;
                _result.fileTag = _cursor.getInt(_cursorIndexOfFileTag);
                _result.mChannelName = _cursor.getString(_cursorIndexOfChannelName);
                _result.mDuration = _cursor.getInt(_cursorIndexOfDuration);
                _result.mStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
                _result.mLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
                _result.mGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                _result.mType = _cursor.getString(_cursorIndexOfType);
                _result.mDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
                _result.mPlugin = _cursor.getString(_cursorIndexOfPlugin);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns every channel row in cursor order; an empty table gives an empty list, never null.
     */
    public List<TvChannel> getChannels() {
        final String _sql = "SELECT * FROM channels";
        final j _statement = j.a(_sql, 0);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCid = a.a.a.b.a_2.a(_cursor, "cid");
            final int _cursorIndexOfFavorite = a.a.a.b.a_2.a(_cursor, "favorite");
            final int _cursorIndexOfFileTag = a.a.a.b.a_2.a(_cursor, "fileTag");
            final int _cursorIndexOfChannelName = a.a.a.b.a_2.a(_cursor, "mChannelName");
            final int _cursorIndexOfDuration = a.a.a.b.a_2.a(_cursor, "mDuration");
            final int _cursorIndexOfStreamURL = a.a.a.b.a_2.a(_cursor, "mStreamURL");
            final int _cursorIndexOfLogoURL = a.a.a.b.a_2.a(_cursor, "mLogoURL");
            final int _cursorIndexOfGroupTitle = a.a.a.b.a_2.a(_cursor, "mGroupTitle");
            final int _cursorIndexOfType = a.a.a.b.a_2.a(_cursor, "mType");
            final int _cursorIndexOfDLNAExtras = a.a.a.b.a_2.a(_cursor, "mDLNAExtras");
            final int _cursorIndexOfPlugin = a.a.a.b.a_2.a(_cursor, "mPlugin");
            // The list is sized from getCount() so it does not grow while rows are added.
            final List<TvChannel> _result = new ArrayList<TvChannel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TvChannel _item;
                _item = new TvChannel();
                _item.cid = _cursor.getInt(_cursorIndexOfCid);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                _item.favorite = _tmp != 0;
                _item.fileTag = _cursor.getInt(_cursorIndexOfFileTag);
                _item.mChannelName = _cursor.getString(_cursorIndexOfChannelName);
                _item.mDuration = _cursor.getInt(_cursorIndexOfDuration);
                _item.mStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
                _item.mLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
                _item.mGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                _item.mType = _cursor.getString(_cursorIndexOfType);
                _item.mDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
                _item.mPlugin = _cursor.getString(_cursorIndexOfPlugin);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns channels whose favorite flag matches the argument: true gives rows storing 1, false
     * gives rows storing 0.
     */
    public List<TvChannel> getFavoriteChannels(final boolean favorite) {
        final String _sql = "SELECT * FROM channels where favorite =?";
        final j _statement = j.a(_sql, 1);
        int _argIndex = 1;
        // The argument is turned into 1 or 0 to match how the adapters store the flag.
        final int _tmp = favorite ? 1 : 0;
        _statement.a(_argIndex, _tmp);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCid = a.a.a.b.a_2.a(_cursor, "cid");
            final int _cursorIndexOfFavorite = a.a.a.b.a_2.a(_cursor, "favorite");
            final int _cursorIndexOfFileTag = a.a.a.b.a_2.a(_cursor, "fileTag");
            final int _cursorIndexOfChannelName = a.a.a.b.a_2.a(_cursor, "mChannelName");
            final int _cursorIndexOfDuration = a.a.a.b.a_2.a(_cursor, "mDuration");
            final int _cursorIndexOfStreamURL = a.a.a.b.a_2.a(_cursor, "mStreamURL");
            final int _cursorIndexOfLogoURL = a.a.a.b.a_2.a(_cursor, "mLogoURL");
            final int _cursorIndexOfGroupTitle = a.a.a.b.a_2.a(_cursor, "mGroupTitle");
            final int _cursorIndexOfType = a.a.a.b.a_2.a(_cursor, "mType");
            final int _cursorIndexOfDLNAExtras = a.a.a.b.a_2.a(_cursor, "mDLNAExtras");
            final int _cursorIndexOfPlugin = a.a.a.b.a_2.a(_cursor, "mPlugin");
            final List<TvChannel> _result = new ArrayList<TvChannel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TvChannel _item;
                _item = new TvChannel();
                _item.cid = _cursor.getInt(_cursorIndexOfCid);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
                _item.favorite = _tmp_1 != 0;
                _item.fileTag = _cursor.getInt(_cursorIndexOfFileTag);
                _item.mChannelName = _cursor.getString(_cursorIndexOfChannelName);
                _item.mDuration = _cursor.getInt(_cursorIndexOfDuration);
                _item.mStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
                _item.mLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
                _item.mGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                _item.mType = _cursor.getString(_cursorIndexOfType);
                _item.mDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
                _item.mPlugin = _cursor.getString(_cursorIndexOfPlugin);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns every channel with the given fileTag, or an empty list when none carry it.
     */
    public List<TvChannel> getChannelsByFileTag(final int fileTag) {
        final String _sql = "SELECT * FROM channels WHERE fileTag=?";
        final j _statement = j.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, fileTag);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCid = a.a.a.b.a_2.a(_cursor, "cid");
            final int _cursorIndexOfFavorite = a.a.a.b.a_2.a(_cursor, "favorite");
            final int _cursorIndexOfFileTag = a.a.a.b.a_2.a(_cursor, "fileTag");
            final int _cursorIndexOfChannelName = a.a.a.b.a_2.a(_cursor, "mChannelName");
            final int _cursorIndexOfDuration = a.a.a.b.a_2.a(_cursor, "mDuration");
            final int _cursorIndexOfStreamURL = a.a.a.b.a_2.a(_cursor, "mStreamURL");
            final int _cursorIndexOfLogoURL = a.a.a.b.a_2.a(_cursor, "mLogoURL");
            final int _cursorIndexOfGroupTitle = a.a.a.b.a_2.a(_cursor, "mGroupTitle");
            final int _cursorIndexOfType = a.a.a.b.a_2.a(_cursor, "mType");
            final int _cursorIndexOfDLNAExtras = a.a.a.b.a_2.a(_cursor, "mDLNAExtras");
            final int _cursorIndexOfPlugin = a.a.a.b.a_2.a(_cursor, "mPlugin");
            final List<TvChannel> _result = new ArrayList<TvChannel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TvChannel _item;
                _item = new TvChannel();
                _item.cid = _cursor.getInt(_cursorIndexOfCid);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                _item.favorite = _tmp != 0;
                _item.fileTag = _cursor.getInt(_cursorIndexOfFileTag);
                _item.mChannelName = _cursor.getString(_cursorIndexOfChannelName);
                _item.mDuration = _cursor.getInt(_cursorIndexOfDuration);
                _item.mStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
                _item.mLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
                _item.mGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                _item.mType = _cursor.getString(_cursorIndexOfType);
                _item.mDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
                _item.mPlugin = _cursor.getString(_cursorIndexOfPlugin);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * groupTitle is matched with SQL LIKE, so % and _ in it act as wildcards and, for ASCII
     * letters, case is ignored by default in SQLite; passing "News%" matches titles starting with
     * News.
     */
    public List<TvChannel> getChannelsByFileTagAndGroup(final int fileTag, final String groupTitle) {
        final String _sql = "SELECT * FROM channels WHERE fileTag=? AND mGroupTitle like ?";
        final j _statement = j.a(_sql, 2);
        int _argIndex = 1;
        _statement.a(_argIndex, fileTag);
        _argIndex = 2;
        // A null groupTitle binds NULL, and mGroupTitle LIKE NULL is never true, so that call
        // returns an empty list.
        if (groupTitle == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, groupTitle);
        }
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCid = a.a.a.b.a_2.a(_cursor, "cid");
            final int _cursorIndexOfFavorite = a.a.a.b.a_2.a(_cursor, "favorite");
            final int _cursorIndexOfFileTag = a.a.a.b.a_2.a(_cursor, "fileTag");
            final int _cursorIndexOfChannelName = a.a.a.b.a_2.a(_cursor, "mChannelName");
            final int _cursorIndexOfDuration = a.a.a.b.a_2.a(_cursor, "mDuration");
            final int _cursorIndexOfStreamURL = a.a.a.b.a_2.a(_cursor, "mStreamURL");
            final int _cursorIndexOfLogoURL = a.a.a.b.a_2.a(_cursor, "mLogoURL");
            final int _cursorIndexOfGroupTitle = a.a.a.b.a_2.a(_cursor, "mGroupTitle");
            final int _cursorIndexOfType = a.a.a.b.a_2.a(_cursor, "mType");
            final int _cursorIndexOfDLNAExtras = a.a.a.b.a_2.a(_cursor, "mDLNAExtras");
            final int _cursorIndexOfPlugin = a.a.a.b.a_2.a(_cursor, "mPlugin");
            final List<TvChannel> _result = new ArrayList<TvChannel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TvChannel _item;
                _item = new TvChannel();
                _item.cid = _cursor.getInt(_cursorIndexOfCid);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                _item.favorite = _tmp != 0;
                _item.fileTag = _cursor.getInt(_cursorIndexOfFileTag);
                _item.mChannelName = _cursor.getString(_cursorIndexOfChannelName);
                _item.mDuration = _cursor.getInt(_cursorIndexOfDuration);
                _item.mStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
                _item.mLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
                _item.mGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                _item.mType = _cursor.getString(_cursorIndexOfType);
                _item.mDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
                _item.mPlugin = _cursor.getString(_cursorIndexOfPlugin);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns each different group title among the channels of one fileTag, one entry per distinct
     * value.
     */
    public List<String> getGroupTitles(final int fileTag) {
        final String _sql = "SELECT DISTINCT mGroupTitle FROM channels WHERE fileTag=?";
        final j _statement = j.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, fileTag);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // The query selects a single column, so index 0 is always that group title.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns the playlist whose fileTag matches, taking only the first row, or null when none
     * does.
     */
    public PlayListFile getPlaylistByFileTag(final int fileTag) {
        final String _sql = "SELECT * FROM playlists WHERE fileTag=?";
        final j _statement = j.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, fileTag);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.a.a.b.a_2.a(_cursor, "p_id");
            final int _cursorIndexOfName = a.a.a.b.a_2.a(_cursor, "name");
            final int _cursorIndexOfPath = a.a.a.b.a_2.a(_cursor, "path");
            final int _cursorIndexOfLastModified = a.a.a.b.a_2.a(_cursor, "lastModified");
            final int _cursorIndexOfCurrent = a.a.a.b.a_2.a(_cursor, "current");
            final int _cursorIndexOfFileTag = a.a.a.b.a_2.a(_cursor, "fileTag");
            final PlayListFile _result;
            if(_cursor.moveToFirst()) {
                _result = new PlayListFile();
                _result.p_id = _cursor.getInt(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.path = _cursor.getString(_cursorIndexOfPath);
                // lastModified is read with getLong, matching the long the insert and update
                // adapters bind.
                _result.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCurrent);
                _result.current = _tmp != 0;
                _result.fileTag = _cursor.getInt(_cursorIndexOfFileTag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns the first playlist whose current flag equals the argument, or null. With no ORDER
     * BY, which row comes first is not fixed when several rows match.
     */
    public PlayListFile getCurrentPlaylist(final boolean current) {
        final String _sql = "SELECT * FROM playlists WHERE current =?";
        final j _statement = j.a(_sql, 1);
        int _argIndex = 1;
        final int _tmp = current ? 1 : 0;
        _statement.a(_argIndex, _tmp);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.a.a.b.a_2.a(_cursor, "p_id");
            final int _cursorIndexOfName = a.a.a.b.a_2.a(_cursor, "name");
            final int _cursorIndexOfPath = a.a.a.b.a_2.a(_cursor, "path");
            final int _cursorIndexOfLastModified = a.a.a.b.a_2.a(_cursor, "lastModified");
            final int _cursorIndexOfCurrent = a.a.a.b.a_2.a(_cursor, "current");
            final int _cursorIndexOfFileTag = a.a.a.b.a_2.a(_cursor, "fileTag");
            final PlayListFile _result;
            if(_cursor.moveToFirst()) {
                _result = new PlayListFile();
                _result.p_id = _cursor.getInt(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.path = _cursor.getString(_cursorIndexOfPath);
                _result.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCurrent);
                _result.current = _tmp_1 != 0;
                _result.fileTag = _cursor.getInt(_cursorIndexOfFileTag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns every playlist row as a new PlayListFile; an empty table gives an empty list.
     */
    public List<PlayListFile> getPlaylists() {
        final String _sql = "SELECT * FROM playlists";
        final j _statement = j.a(_sql, 0);
        __db.b();
        final Cursor _cursor = b.s.o.b_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.a.a.b.a_2.a(_cursor, "p_id");
            final int _cursorIndexOfName = a.a.a.b.a_2.a(_cursor, "name");
            final int _cursorIndexOfPath = a.a.a.b.a_2.a(_cursor, "path");
            final int _cursorIndexOfLastModified = a.a.a.b.a_2.a(_cursor, "lastModified");
            final int _cursorIndexOfCurrent = a.a.a.b.a_2.a(_cursor, "current");
            final int _cursorIndexOfFileTag = a.a.a.b.a_2.a(_cursor, "fileTag");
            final List<PlayListFile> _result = new ArrayList<PlayListFile>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PlayListFile _item;
                _item = new PlayListFile();
                _item.p_id = _cursor.getInt(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.path = _cursor.getString(_cursorIndexOfPath);
                _item.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCurrent);
                _item.current = _tmp != 0;
                _item.fileTag = _cursor.getInt(_cursorIndexOfFileTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Updates the channel row matching channel.cid through the update adapter and returns the int
     * that __handleInTransaction gives back.
     */
    public int updateChannel(final TvChannel channel) {
        return __handleInTransaction(__updateAdapterOfTvChannel, channel);
    }

    /**
     * Inserts through the adapter's b(file) inside the c()/k()/e() bracket and returns the long it
     * yields; k() is skipped if b throws.
     */
    public long insertPlaylist(final PlayListFile file) {
        __db.b();
        __db.c();
        try {
            final long _result = __insertionAdapterOfPlayListFile.b(file);
            __db.k();
            return _result;
        } finally {
            __db.e();
        }
    }

    /**
     * Rewrites the playlist row matching file.p_id with all fields of file.
     */
    public int updatePlaylist(final PlayListFile file) {
        return __handleInTransaction(__updateAdapterOfPlayListFile, file);
    }

    /**
     * Removes only the playlists row matching file.p_id; channels that share its fileTag stay
     * until deleteChannelsWithFileTag is called.
     */
    public int deletePlaylist(final PlayListFile file) {
        return __handleInTransaction(__deletionAdapterOfPlayListFile, file);
    }

    /**
     * Shared by the update and delete methods: runs adapter.b(value) after __db.c(), calls
     * __db.k() only if that returned normally, and always ends with __db.e().
     */
    private <T> int __handleInTransaction(final b.s.b_2<T> adapter, final T value) {
        __db.b();
        __db.c();
        try {
            final int _total = adapter.b(value);
            __db.k();
            return _total;
        } finally {
            __db.e();
        }
    }

    /**
     * Deletes all channels with the given fileTag and returns the int that running the statement
     * yields.
     */
    public int deleteChannelsWithFileTag(final int fileTag) {
        __db.b();
        final b.u.a.f _stmt = __preparedStmtOfDeleteChannelsWithFileTag.a();
        _stmt.a(1, fileTag);
        __db.c();
        try {
            final int _total = _stmt.b();
            __db.k();
            return _total;
        } finally {
            __db.e();
            // Here the statement is handed back through a(_stmt) in finally after __db.e(),
            // whereas setCurrent does its release inline with an identity check.
            __preparedStmtOfDeleteChannelsWithFileTag.a(_stmt);
        }
    }
}
