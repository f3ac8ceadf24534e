/*
 * Marker interface that adds no methods to the type it extends.
 */
package app.callback;

public interface PlaylistListener extends c.e.c.a_2.b_2 {

}
