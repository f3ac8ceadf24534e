/*
 * Stand-in for the obfuscated database runtime (the statement interface under the name b.u.a.f):
 * binds arguments by 1-based index and runs.
 */
package b.u.a;

public interface f {
    /** Binds NULL. */
    void a(int index);

    void a(int index, long value);

    void a(int index, String value);

    /** Runs an INSERT; returns the new row id. */
    long a();

    /** Runs an UPDATE or DELETE; returns the number of rows changed. */
    int b();
}
