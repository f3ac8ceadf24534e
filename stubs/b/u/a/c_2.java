/*
 * Stand-in for the obfuscated database runtime (the open helper interface under the name
 * b.u.a.c_2), with its callback and configuration.
 */
package b.u.a;

import android.content.Context;

public interface c_2 {
    /** The database, opened for writing (created or upgraded first where needed). */
    b.u.a.b_2 a();

    /** Turns write-ahead logging on or off; before the first open. */
    void a(boolean enabled);

    /** What happens when the database is created, changes version or opens. */
    abstract class a_2 {
        public final int version;

        protected a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(b.u.a.b_2 db);

        /** A change of version either way. */
        public abstract void onUpgrade(b.u.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(b.u.a.b_2 db);
    }

    /** Which database to open, and its callback. */
    final class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;

        public b_2(Context context, String name, a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
