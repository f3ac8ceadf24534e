package com.iptv.app.task;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlaylistAdapter;
import app.dao.ContentDaoImpl;
import app.model.PlayListFile;

import com.zenledex.iptv.R;
import com.zenledex.iptv.TvApp;
import com.zenledex.iptv.activities.PeekFileActivity;

import java.util.List;

/** Loads the saved playlists off the main thread and lists them in PeekFileActivity. */
@SuppressLint("StaticFieldLeak")
public class PeekFileTask extends AsyncTask<Void, Void, List<PlayListFile>> {

    public final PeekFileActivity activity;

    public PeekFileTask(PeekFileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<PlayListFile> doInBackground(Void... voids) {
        return ((ContentDaoImpl) TvApp.dao).getPlaylists();
    }

    @Override
    protected void onPostExecute(List<PlayListFile> files) {
        RecyclerView recyclerView = activity.findViewById(R.id.playlist_recycler);
        recyclerView.setAdapter(new PlaylistAdapter(activity, files, activity));
        activity.findViewById(R.id.tv_empty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
