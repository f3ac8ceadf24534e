/*
 * Backs a RecyclerView of TV channels in grid or list form, with search filtering, sorting and a
 * long-press menu. Each row shows the channel name, loads its logo with Glide over a placeholder
 * built from the name's first character, and reports taps to the ChannelListener. The menu either
 * plays the channel or flips its favorite flag and writes the channel through TvApp.dao. channels
 * is the list on screen and unfilteredChannels is the list the filter searches. Publishing a
 * filter result replaces channels, so later sorts and removals act on the filtered list.
 */
package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.b.a_2;

import app.callback.ChannelListener;
import app.dao.ContentDaoImpl;
import com.zenledex.iptv.utils.GlideApp;
import com.zenledex.iptv.utils.GlideRequest;
import app.model.TvChannel;

import com.zenledex.iptv.R;
import com.zenledex.iptv.TvApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> implements Filterable {

    public final LayoutInflater inflater;
    /**
     * This is the list on screen. It is held by reference, so sorting, and removal in
     * FavoriteChannelAdapter, change the caller's list in place until a filter result replaces it.
     */
    public List<TvChannel> channels;
    /**
     * The filter searches this list, which the constructor copies once. An empty query publishes
     * this same list as channels, and from then on both fields share one list.
     */
    public ArrayList<TvChannel> unfilteredChannels;
    public ChannelListener clickListener;
    public final a_2 letterTileStyle = a_2.c;
    public c.a.a.a_2.e tileFactory = c.a.a.a_2.a();
    public int viewType = 0; // 0 grid, otherwise list



    /**
     * Every position returns the same type, so all rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ChannelViewHolder(inflater.inflate(R.layout.channel_item_grid_layout, parent, false));
        }
        return new ChannelViewHolder(inflater.inflate(R.layout.channel_item_list_layout, parent, false));
    }

    /**
     * Builds a two-item dialog whose item indices drive the listener: 0 is Play and 1 toggles
     * favorite. view must be the row's item view, because Play replays its click listener.
     */
    public void showChannelMenu(TvChannel channel, int position, View view) {

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(view.getContext(), android.R.layout.select_dialog_item);

        String[] stringArray = new String[]{"Play"};
        arrayAdapter.addAll(stringArray);
        // The second label reflects the current flag. For example, a favorite channel gets "Remove
        // from favorite".
        if (channel.favorite) {
            stringArray = new String[]{"Remove from favorite"};
            arrayAdapter.addAll(stringArray);
        } else {
            stringArray = new String[]{"Add to favorite"};
            arrayAdapter.addAll(stringArray);
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Fires the row click listener set in onBindViewHolder, so Play goes
                        // through ChannelListener.onChannel just like a tap.
                        view.callOnClick();
                        break;
                    case 1:
                        boolean favorite = channel.favorite;
                        if (favorite) {
                            // Only the favorites list drops the row when a channel is unfavorited;
                            // the all-channels list keeps showing it.
                            if (ChannelAdapter.this instanceof FavoriteChannelAdapter) {
                                // look the item up again, the bound position may be stale after earlier removals
                                int index = ChannelAdapter.this.channels.indexOf(channel);
                                if (index >= 0) {
                                    ChannelAdapter.this.channels.remove(index);
                                    notifyItemRemoved(index);
                                }
                                // This list is also pruned so a later search cannot bring the
                                // channel back. It is a separate list until an empty query makes
                                // it the same object as channels.
                                ChannelAdapter.this.unfilteredChannels.remove(channel);
                            }
                            Toast.makeText(view.getContext(), "Removed favorite", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(view.getContext(), "Added to favorite", Toast.LENGTH_SHORT).show();
                        }
                        // The toast above reports the old state; the flag is flipped afterwards
                        // and then saved.
                        channel.favorite = !favorite;
                        // Saves by looking the cid up first. If no row is stored, the channel is
                        // inserted; otherwise it is updated, so the new flag is stored either way.
                        // The log records the DAO's return value.
                        if (((ContentDaoImpl) TvApp.dao).getChannelById(channel.cid) == null) {
                            Log.d("ChannelsAdapter", "showChannelLongClickDialog: insert :" + ((ContentDaoImpl) TvApp.dao).insertChannel(channel));
                        } else {
                            Log.d("ChannelsAdapter", "showChannelLongClickDialog: update :" + ((ContentDaoImpl) TvApp.dao).updateChannel(channel));

                        }
                        break;
                }
            }
        };

        new AlertDialog.Builder(view.getContext())
                .setAdapter(arrayAdapter, listener).show();
    }


    @Override
    public void onBindViewHolder(ChannelViewHolder holder, final int position) {
        final TvChannel channel = channels.get(position);
        if (channel == null) return;
        holder.nameView.setText(channel.mChannelName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onChannel(channel);
                }
            }
        });

        try {
            // The placeholder key is the first character of the trimmed name, and a leading U+202A
            // maps to "~". A blank or null name throws here and lands in the catch, which sets the
            // "~" drawable directly and skips the logo load.
            String title = channel.mChannelName.trim().substring(0, 1);
            if (title.equals("\u202a") || title.equals("")) {
                title = "~";
            }
            GlideRequest<Drawable> builder = GlideApp.with(holder.thumbView)
                    .asDrawable().load(channel.mLogoURL);
            // The drawable from tileFactory is shown while Glide fetches mLogoURL.
            builder.placeholder(this.tileFactory.a(title, this.letterTileStyle.a())).into(holder.thumbView);
        } catch (Exception e) {
            holder.thumbView.setImageDrawable(this.tileFactory.a("~", this.letterTileStyle.a()));
        }

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the dialog opens without a click
                // following.
                showChannelMenu(channel, position, v);
                return true;
            }
        });
    }

    public ChannelAdapter(Context context, List<TvChannel> channels, ChannelListener listener, int type) {
        inflater = LayoutInflater.from(context);
        this.channels = channels;
        this.unfilteredChannels = new ArrayList<>(channels);
        this.clickListener = listener;
        this.viewType = type;
    }

    /**
     * Sorts channels in place by name or by group title; any other key, or null, keeps the order.
     * A pair where either value is null compares as equal. String.compareTo is case-sensitive:
     * "BBC" comes before "CNN", and "abc" comes after "Zed".
     */
    public void sortChannels(String sortBy) {
        if (sortBy == null) return;
        if (sortBy.equals("name")) {
            Collections.sort(channels, new Comparator<TvChannel>() {
                @Override
                public int compare(TvChannel o1, TvChannel o2) {
                    String name1 = o1.mChannelName;
                    String name2 = o2.mChannelName;
                    if (name1 != null && name2 != null) {
                        return name1.compareTo(name2);
                    }
                    return 0;
                }
            });
        } else if (sortBy.equals("category")) {
            Collections.sort(channels, new Comparator<TvChannel>() {
                @Override
                public int compare(TvChannel o1, TvChannel o2) {
                    String category1 = o1.mGroupTitle;
                    String category2 = o2.mGroupTitle;
                    if (category1 != null && category2 != null) {
                        return category1.compareTo(category2);
                    }
                    return 0;
                }
            });
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Looks up the name and logo views once per inflated row, so both layouts must define
     * tv_channel_name and tv_thumb.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_channel_name);
            thumbView = itemView.findViewById(R.id.tv_thumb);
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String keywords = constraint.toString();
                List<TvChannel> filteredList = new ArrayList<>();
                if (keywords.isEmpty()) {
                    filteredList = unfilteredChannels;
                } else {
                    for (TvChannel channel : unfilteredChannels) {
                        if (channel.mChannelName.toLowerCase().contains(keywords.toLowerCase())) {
                            filteredList.add(channel);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = filteredList.size();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, swaps in the whole result list as channels, then redraws
                // every row.
                channels = (List<TvChannel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
