/*
 * Stand-in for the obfuscated database runtime (the statement interface under the name b.u.a.f).
 */
package b.u.a;

public interface f extends d {
    /** Runs an INSERT; returns the new row id. */
    long a();

    /** Runs an UPDATE or DELETE; returns the number of rows changed. */
    int b();
}
