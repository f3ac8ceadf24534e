/*
 * Lists favorite channels. They are reloaded on every resume through an AsyncTask and wrapped in a
 * FavoriteChannelAdapter. An observer is registered on that adapter so that when removals leave it
 * empty, the favorites error panel replaces the list. The search item is hidden for this screen,
 * and sortBy does nothing.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChannelAdapter;
import app.adapter.FavoriteChannelAdapter;
import app.callback.ChannelListener;
import app.dao.ContentDaoImpl;
import app.model.TvChannel;

import com.zenledex.iptv.R;
import com.zenledex.iptv.TvApp;

import java.util.List;

public class FavoriteFragment  extends BaseListFragment {

    /**
     * Only removals are handled. The count is checked after the removal: removing the last of one
     * item gives 0 and shows the empty message.
     */
    public RecyclerView.AdapterDataObserver adapterObserver =new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {

            if(getAdapter().getItemCount()==0)
                showError("No favorite channels!",R.drawable.ic_favorite_black_24dp);

            Log.d("FavoriteFragment", "onItemRangeRemoved: itemcount "+itemCount);
            Log.d("FavoriteFragment", "onItemRangeRemoved: positionStart "+positionStart);

        }
    };

    /**
     * Left empty, so the order menu items here only update sortKey and the checked state.
     */
    @Override
    public void sortBy(String channelKey) {

    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void loadChannels() {
        showLoading();

        new AsyncTask<Void,Void, List<TvChannel>>(){

            @Override
            protected List<TvChannel> doInBackground(Void... voids) {
                return ((ContentDaoImpl) TvApp.dao).getFavoriteChannels(true);
            }

            @Override
            protected void onPostExecute(List<TvChannel> tvChannels) {

                if(tvChannels !=null&& tvChannels.size()>0){

                    // A new adapter is built on each load, and the observer is registered on that
                    // new adapter.
                    RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> adapter=new FavoriteChannelAdapter(getContext(),tvChannels,(ChannelListener)getActivity(),
                            getAdapter()!=null?getAdapter().getItemViewType(0):0);
                    adapter.registerAdapterDataObserver(adapterObserver);
                    showAdapter(adapter);

                }else {

                    showError("No favorite channels!",R.drawable.ic_favorite_black_24dp);

                }
            }
        }.execute();


    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        MenuItem searchItem=menu.findItem(R.id.app_bar_search);

        // Hidden here because this fragment has no filterChannels; ChannelsFragment makes the item
        // visible again in its own menu callback.
        searchItem.setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Reloading on every resume picks up favorites changed elsewhere. Together with the refresh
     * item, this is the only load trigger, since onViewCreated is not overridden here.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadChannels();
    }

}
