/*
 * Stand-in for an unknown library's type (c.e.c.a_2.b_2, which app.callback.PlaylistListener
 * extends): nothing implements or calls it, so it is an empty interface.
 */
package c.e.c;

public final class a_2 {
    private a_2() {
    }

    public interface b_2 {
    }
}
