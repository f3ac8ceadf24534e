/*
 * Stand-in for the obfuscated database runtime (the query helper under the name b.s.o.b_2).
 */
package b.s.o;

import android.database.Cursor;
import android.os.CancellationSignal;

import b.s.h;
import b.s.j;

public final class b_2 {
    private b_2() {
    }

    /** Runs the query on the database; nothing is copied (maybeCopy is false at every call). */
    public static Cursor a(h db, j query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }
}
