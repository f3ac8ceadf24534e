/*
 * Stand-in for the obfuscated database runtime (the database interface under the name b.u.a.b_2).
 */
package b.u.a;

import android.database.Cursor;

public interface b_2 {
    /** Runs a query with string arguments. */
    Cursor a(String sql, String... args);
}
