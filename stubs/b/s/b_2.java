/*
 * Stand-in for the obfuscated database runtime (the deletion or update adapter under the name
 * b.s.b_2): a shared DELETE or UPDATE statement that binds one entity.
 */
package b.s;

public abstract class b_2<T> extends l {
    public b_2(h database) {
        super(database);
    }

    /** Binds the entity's values to the statement. */
    public abstract void a(b.u.a.f statement, T entity);

    /** Deletes or updates the entity; returns the number of rows changed. */
    public final int b(T entity) {
        b.u.a.f statement = a();
        try {
            a(statement, entity);
            return statement.b();
        } finally {
            a(statement);
        }
    }
}
