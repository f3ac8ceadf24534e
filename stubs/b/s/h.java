/*
 * Stand-in for the obfuscated database runtime (the database class under the name b.s.h): own code
 * over android.database.sqlite, which does the work; only what TvDB, TvDB_Impl and ContentDaoImpl
 * call, and what the other stand-ins of b.s call of it.
 */
package b.s;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.List;

public abstract class h {
    /** Life-cycle callbacks of the configuration; TvDB_Impl tells them of a destructive migration. */
    public List<a_2> g;
    private b.u.a.c_2 openHelper;
    private boolean allowMainThreadQueries;
    private f invalidationTracker;

    /** Creates the open helper for the configuration. */
    public abstract b.u.a.c_2 a(b.s.a_2 configuration);

    /** Creates the tracker of the tables. */
    public abstract f d();

    /** Opens the database of the configuration. */
    public void b(b.s.a_2 configuration) {
        openHelper = a(configuration);
        openHelper.a(configuration.journalMode == b_2.WRITE_AHEAD_LOGGING);
        g = configuration.callbacks;
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        invalidationTracker = d();
    }

    /** Refuses the main thread unless the configuration allows queries there. */
    public void b() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    /** Begins a transaction. */
    public void c() {
        database().beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void k() {
        database().setTransactionSuccessful();
    }

    /** Ends the current transaction: committed if marked successful, else rolled back. */
    public void e() {
        database().endTransaction();
    }

    SQLiteDatabase database() {
        return ((b.u.a.g.a_2) openHelper.a()).b;
    }

    b.u.a.f compileStatement(String sql) {
        b();
        return new b.u.a.g.f(database().compileStatement(sql));
    }

    /** Runs the query with its arguments bound by type. */
    public Cursor query(final j query, CancellationSignal signal) {
        return database().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null, signal);
    }

    /** A callback of the database's life cycle. */
    public abstract static class a_2 {
        /** Called when the tables were dropped and made anew. */
        public void b() {
        }
    }

    /** The journal mode. */
    public enum b_2 {
        AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING;

        /** Resolves AUTOMATIC: write-ahead logging unless the device is short of memory. */
        public b_2 a(Context context) {
            if (this != AUTOMATIC) {
                return this;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return manager != null && !manager.isLowRamDevice() ? WRITE_AHEAD_LOGGING : TRUNCATE;
        }
    }

    /** The migrations between versions; this program registers none. */
    public static class c_2 {
    }
}
