/*
 * Stand-in for the obfuscated database runtime (the statement under the name b.u.a.g.f): wraps
 * android.database.sqlite.SQLiteStatement.
 */
package b.u.a.g;

import android.database.sqlite.SQLiteStatement;

public final class f implements b.u.a.f {
    private final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void a(int index) {
        statement.bindNull(index);
    }

    @Override
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public long a() {
        return statement.executeInsert();
    }

    @Override
    public int b() {
        return statement.executeUpdateDelete();
    }
}
