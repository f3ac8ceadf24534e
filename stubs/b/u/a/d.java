/*
 * Stand-in for the obfuscated database runtime (the program interface under the name b.u.a.d):
 * binds arguments by 1-based index.
 */
package b.u.a;

public interface d {
    /** Binds NULL. */
    void a(int index);

    void a(int index, long value);

    void a(int index, String value);
}
