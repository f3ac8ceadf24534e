/*
 * Turns a long press on a playlist row into a click on that row's options icon, which shows its
 * popup.
 */
package app.adapter;

import android.view.View;

public final class PlaylistLongClickListener implements View.OnLongClickListener {
    private final PlaylistAdapter.PlaylistViewHolder holder;

    public PlaylistLongClickListener(PlaylistAdapter.PlaylistViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        PlaylistAdapter.clickOptionsButton(holder, view);
         return false;
    }
}
