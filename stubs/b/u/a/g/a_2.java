/*
 * Stand-in for the obfuscated database runtime (the database under the name b.u.a.g.a_2): wraps
 * android.database.sqlite.SQLiteDatabase.
 */
package b.u.a.g;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b.u.a.b_2;

public final class a_2 implements b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        this.b = database;
    }

    @Override
    public Cursor a(String sql, String... args) {
        return b.rawQuery(sql, args);
    }
}
