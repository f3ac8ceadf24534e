/*
 * Shows favorite channels with the same row binding as ChannelAdapter. Its type alone makes the
 * shared long-press menu remove a channel from this list once it is unfavorited.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.callback.ChannelListener;
import com.zenledex.iptv.utils.GlideApp;
import app.model.TvChannel;

import java.util.List;

public class FavoriteChannelAdapter extends ChannelAdapter {

    public FavoriteChannelAdapter(Context context, List<TvChannel> channels, ChannelListener listener, int viewType) {
        super(context, channels, listener, viewType);
    }

    @Override
    public void onBindViewHolder(final ChannelViewHolder holder, final int position) {
        final TvChannel channel = this.channels.get(position);
        if (channel == null) return;
        holder.nameView.setText(channel.mChannelName);
        // A tap goes only to the listener; if none is set, the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onChannel(channel);
                }
            }
        });
        // Same placeholder rule as the parent: the first character of the trimmed name, "~" for
        // U+202A, and the catch path for empty or null names, which skips the logo load.
        try {
            String firstWord = channel.mChannelName.trim().substring(0, 1);
            if (firstWord.equals("\u202a") || firstWord.equals("")) {
                firstWord = "~";
            }
            GlideApp.with(holder.thumbView).asDrawable().load(channel.mLogoURL).placeholder(this.tileFactory.a(firstWord, this.letterTileStyle.a())).into(holder.thumbView);
        } catch (Exception e) {
            holder.thumbView.setImageDrawable(this.tileFactory.a("~", this.letterTileStyle.a()));
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                showChannelMenu(channel, position, v);
                return true;
            }
        });
    }


}
