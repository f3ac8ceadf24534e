/*
 * Lists playlist files by name and path and passes user actions to a PlaylistActionListener.
 * Tapping a row opens the file. The row's options icon shows a popup with open and delete. A long
 * press clicks that icon through PlaylistLongClickListener and raises the same popup. The adapter
 * only reports actions and never changes files itself.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.PopupMenu;

import app.model.PlayListFile;

import com.zenledex.iptv.R;

import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {

    public List<PlayListFile> files;
    public LayoutInflater inflater;
    public PlaylistActionListener listener;

    public PlaylistAdapter(Context context, List<PlayListFile> list, PlaylistActionListener listener) {
        this.files = list;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new PlaylistViewHolder(inflater.inflate(R.layout.play_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        final PlayListFile file = files.get(position);
        if (file == null) return;
        holder.nameView.setText(file.name);
        holder.pathView.setText(file.path);
        holder.optionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built on each click and anchored to the options icon, so it appears
                // next to it.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), holder.optionsView);
                popupMenu.getMenuInflater().inflate(R.menu.file_option_menu, popupMenu.getMenu());
                // Open and delete return true to mark them handled, and other ids return false.
                // With no listener set, both actions are dropped silently.
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.action_file_open:
                            Log.d("PlayListesAdapter", "onBindViewHolder: open file");
                            if (listener != null) {
                                listener.onOpen(file);
                            }
                            return true;
                        case R.id.action_file_delete:
                            if (listener != null) {
                                listener.onDelete(file);
                            }
                            return true;
                        default:
                            return false;
                    }
                });
                popupMenu.show();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpen(file);
                }
            }
        });

        // A new listener is made on each bind and carries this holder, so the long press targets
        // the options icon of the row being pressed.
        holder.itemView.setOnLongClickListener(new PlaylistLongClickListener(holder));

    }

    /**
     * Replays the options icon's click listener, which shows the popup for the file bound to the
     * holder.
     */
    public static boolean clickOptionsButton(PlaylistViewHolder holder, View view) {
        holder.optionsView.callOnClick();
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return files == null ? 0 : files.size();
    }

    /**
     * Finds the three views once; play_list_item_layout must define these ids.
     */
    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView pathView;
        public ImageView optionsView;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_file_name);
            pathView = itemView.findViewById(R.id.tv_file_path);
            optionsView = itemView.findViewById(R.id.file_options);
        }
    }

    /**
     * Callbacks for the row's open and delete actions; both receive the bound PlayListFile.
     */
    public interface PlaylistActionListener {
        void onOpen(PlayListFile file);

        void onDelete(PlayListFile file);
    }

}
