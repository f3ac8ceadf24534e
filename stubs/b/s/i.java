/*
 * Stand-in for the obfuscated database runtime (the open callback under the name b.s.i): creates
 * the tables on the first open through the delegate, makes them anew on a version change (this
 * program registers no migration) and, at every open, checks the identity hash and has the
 * delegate validate the schema.
 */
package b.s;

import android.database.Cursor;

public class i extends b.u.a.c_2.a_2 {
    private final b.s.a_2 configuration;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public i(b.s.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.u.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(b.u.a.b_2 db, int oldVersion, int newVersion) {
        if (configuration.requireMigration) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " is necessary.");
        }
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(b.u.a.b_2 db) {
        String hash = null;
        try (Cursor cursor = db.a("SELECT identity_hash FROM room_master_table WHERE id = ?", "42")) {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        }
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            throw new IllegalStateException("Cannot verify the data integrity: the schema changed without a new version.");
        }
        b_2 result = delegate.e(db);
        if (!result.isValid) {
            throw new IllegalStateException("The database's schema is not the expected one: " + result.expectedFoundMsg);
        }
    }

    /** What the generated database does at each step. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(b.u.a.b_2 db);

        /** Drops all tables. */
        public abstract void b(b.u.a.b_2 db);

        /** Called once the tables were created. */
        public abstract void c(b.u.a.b_2 db);

        /** Called before a migration. */
        public abstract void d(b.u.a.b_2 db);

        /** Validates the schema. */
        public abstract b_2 e(b.u.a.b_2 db);
    }

    /** The result of a validation. */
    public static class b_2 {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
