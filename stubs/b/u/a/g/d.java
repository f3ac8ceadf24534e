/*
 * Stand-in for the obfuscated database runtime (the open helper factory under the name
 * b.u.a.g.d): an android.database.sqlite.SQLiteOpenHelper that hands its events to the callback.
 */
package b.u.a.g;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import b.u.a.c_2;

public final class d {
    public c_2 a(c_2.b_2 configuration) {
        final c_2.a_2 callback = configuration.callback;
        final SQLiteOpenHelper helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new a_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new a_2(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Downgrades go to the callback's onUpgrade, since this callback has no
                // onDowngrade; the platform helper's own onDowngrade would throw instead.
                callback.onUpgrade(new a_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new a_2(db));
            }
        };
        return new c_2() {
            @Override
            public b.u.a.b_2 a() {
                return new b.u.a.g.a_2(helper.getWritableDatabase());
            }

            @Override
            public void a(boolean enabled) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
        };
    }
}
