/*
 * Stand-in for the obfuscated database runtime (the shared statement under the name b.s.l): one
 * compiled statement that callers acquire and release; while it is in use, a caller gets a new one.
 */
package b.s;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class l {
    /** Set while the shared statement is in use. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The shared statement, compiled on first use. */
    public b.u.a.f c;
    final h database;

    public l(h database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Acquires the shared statement, or a new one while it is in use. */
    public b.u.a.f a() {
        database.b();
        if (!a.compareAndSet(false, true)) {
            return database.compileStatement(c());
        }
        if (c == null) {
            c = database.compileStatement(c());
        }
        return c;
    }

    /** Releases a statement that a() gave. */
    public void a(b.u.a.f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
