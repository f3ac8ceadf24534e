/*
 * Stand-in for the obfuscated database runtime (the task executor under the name b.c.a.a.a_2):
 * the executor of database work that TvDB hands to the configuration.
 */
package b.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a_2 {
    /** The executor for input and output. */
    public static final Executor d = Executors.newCachedThreadPool();

    private a_2() {
    }
}
