/*
 * Stand-in for the obfuscated database runtime (the insertion adapter under the name b.s.c_2): a
 * shared INSERT statement that binds one entity.
 */
package b.s;

public abstract class c_2<T> extends l {
    public c_2(h database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void a(b.u.a.f statement, T entity);

    /** Inserts the entity; returns its row id. */
    public final long b(T entity) {
        b.u.a.f statement = a();
        try {
            a(statement, entity);
            return statement.a();
        } finally {
            a(statement);
        }
    }
}
