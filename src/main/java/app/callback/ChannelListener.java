/*
 * Callback interface that hands one TvChannel to its implementer.
 */
package app.callback;

import app.model.TvChannel;

public interface ChannelListener {
    void onChannel(TvChannel channel);
}
