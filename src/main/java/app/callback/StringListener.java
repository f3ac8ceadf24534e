/*
 * Callback interface that hands one String value to its implementer.
 */
package app.callback;

public interface StringListener {
    void onString(String value);
}
