/*
 * Stand-in for the obfuscated database runtime (the cursor helper under the name a.a.a.b.a_2).
 */
package a.a.a.b;

import android.database.Cursor;

public final class a_2 {
    private a_2() {
    }

    /** The index of the named column; throws where the cursor has none. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
