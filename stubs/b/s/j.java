/*
 * Stand-in for the obfuscated database runtime (the query under the name b.s.j): SQL with its
 * arguments, kept by type and bound by type when h runs it.
 */
package b.s;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public final class j {
    public final String sql;
    private final Object[] args;

    private j(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** A query of argCount arguments. */
    public static j a(String sql, int argCount) {
        return new j(sql, argCount);
    }

    /** Binds NULL to the 1-based index. */
    public void a(int index) {
        args[index - 1] = null;
    }

    public void a(int index, long value) {
        args[index - 1] = value;
    }

    public void a(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the query: its arguments are cleared. */
    public void b() {
        Arrays.fill(args, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= args.length; index++) {
            Object value = args[index - 1];
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Long) {
                program.bindLong(index, (Long) value);
            } else {
                program.bindString(index, (String) value);
            }
        }
    }
}
