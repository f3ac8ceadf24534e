/*
 * Stand-in for the obfuscated database runtime (the database configuration under the name
 * b.s.a_2): holds what TvDB passes and what the other stand-ins read.
 */
package b.s;

import android.content.Context;

import b.u.a.g.d;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class a_2 {
    /** The factory of the open helper. */
    public final d a;
    /** The application context. */
    public final Context b;
    /** The database file's name. */
    public final String c;
    public final List<h.a_2> callbacks;
    public final boolean allowMainThreadQueries;
    public final h.b_2 journalMode;
    public final boolean requireMigration;

    public a_2(Context context, String name, d openHelperFactory, h.c_2 migrationContainer,
               List<h.a_2> callbacks, boolean allowMainThreadQueries, h.b_2 journalMode,
               Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation,
               boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
               Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile) {
        this.a = openHelperFactory;
        this.b = context;
        this.c = name;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.requireMigration = requireMigration;
    }
}
