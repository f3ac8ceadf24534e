/*
 * Lists all channels, or the channels of one playlist. They are loaded from the app-wide DAO on an
 * AsyncTask once the view exists, and the toolbar search box filters them as the user types.
 * fileTag selects the query: -1 loads every channel, and any other value loads by that tag.
 * Sorting and filtering both act on the current ChannelAdapter and do nothing before one is set.
 * Each reload builds a new adapter but carries over the old adapter's view type, so the chosen
 * layout mode survives.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import app.adapter.ChannelAdapter;
import app.callback.ChannelListener;
import app.dao.ContentDaoImpl;
import app.model.TvChannel;
import app.result.ChannelResult;

import com.zenledex.iptv.R;
import com.zenledex.iptv.TvApp;

import java.util.List;

public class ChannelsFragment extends BaseListFragment {

    /**
     * Defaults to -1, which selects the all-channels query in loadChannels.
     */
    public int fileTag =-1;

    /**
     * Wraps result.result in a new adapter. The view type is read from item 0 of the current
     * adapter so the display mode does not reset to 0 on reload.
     */
    public void showChannels(ChannelResult channelResult){

        int viewType=0;

        if(getAdapter()!=null)
            viewType=getAdapter().getItemViewType(0);

         ChannelAdapter adapter=new ChannelAdapter(getContext(),channelResult.result,(ChannelListener)getActivity(),viewType);

         showAdapter(adapter);

    }

    // -1 means no playlist: all channels are loaded
    public static int getFileTag(ChannelsFragment fragment){
        return fragment.fileTag;
    }

    /**
     * Does nothing until an adapter exists; otherwise the adapter reorders its own list by the
     * key.
     */
    public void sortBy(String channelKey){

        if(getAdapter()!=null)
            ((ChannelAdapter)getAdapter()).sortChannels(channelKey);

    }

    /**
     * Passes the text to the adapter's Filter, which runs asynchronously and publishes its results
     * to the adapter.
     */
    public void filterChannels(String searchKey){

        if(getAdapter()!=null)
            ((ChannelAdapter)getAdapter()).getFilter().filter(searchKey);

    }

    @SuppressLint("StaticFieldLeak")
    public void loadChannels() {

        showLoading();

        // doInBackground runs the DAO query off the main thread; onPostExecute runs on the main
        // thread and touches the views. A null or empty list shows the error panel instead.
        new AsyncTask<Void,Void, List<TvChannel>>(){


            @Override
            protected List<TvChannel> doInBackground(Void... voids) {

                return (getFileTag(ChannelsFragment.this)==-1)?
                        ((ContentDaoImpl)TvApp.dao).getChannels():
                        ((ContentDaoImpl)TvApp.dao).getChannelsByFileTag(getFileTag(ChannelsFragment.this));
            }

            @Override
            protected void onPostExecute(List<TvChannel> tvChannels) {

                if(tvChannels !=null&& tvChannels.size()>0){
                    ChannelAdapter adapter=new ChannelAdapter(getContext(),tvChannels,(ChannelListener)getActivity(),
                            getAdapter()!=null?getAdapter().getItemViewType(0):0);

                   showAdapter(adapter);


                }else {

                    showError("No Channels yet Add select 'IPTV' file !",R.drawable.ic_no_channels_icon);
                }


            }
        }.execute();



    }



    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {


        // Returns early when the fragment is detached, because the search setup needs the
        // activity's system service and component name.
        if(getActivity()==null)
            return;


        menu.findItem(R.id.app_bar_search).setVisible(true);
        SearchManager searchManager =(SearchManager)getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =(SearchView)menu.findItem(R.id.app_bar_search).getActionView();

        // Searchable info is set only when the SearchManager is available; the text listener below
        // is attached either way.
        if (searchManager != null) {
           searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
           searchView.setIconifiedByDefault(true);
        }

        // Filtering runs on every text change. Both callbacks return false, so SearchView still
        // applies its default behavior.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                filterChannels(newText);
                return false;
            }

        });

    }

    /**
     * Loads after super so that initViews has already found the views that showLoading and
     * showAdapter use.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadChannels();
    }
}
