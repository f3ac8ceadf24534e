/*
 * Channel list limited to one group. It loads the channels that match both the inherited fileTag
 * and the category field on a background task, then shows them or an error. category must be set
 * before loading; a null or empty category, or an empty result, leads to the error state.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.adapter.ChannelAdapter;
import app.callback.ChannelListener;
import app.dao.ContentDaoImpl;
import app.model.TvChannel;
import app.result.ChannelResult;

import com.zenledex.iptv.R;
import com.zenledex.iptv.TvApp;

import java.util.List;

public class CategoryFragment extends ChannelsFragment {

    public String category;




    /**
     * Overridden to do nothing, so a ChannelResult delivered to this fragment is ignored.
     */
    @Override
    public void showChannels(ChannelResult channelResult) {

    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void loadChannels() {


        showLoading();

        new AsyncTask<Void,Void, List<TvChannel>>(){


            @Override
            protected List<TvChannel> doInBackground(Void... voids) {

                return TextUtils.isEmpty(category)?
                        null:((ContentDaoImpl)TvApp.dao).
                        getChannelsByFileTagAndGroup(fileTag,category);
            }

            @Override
            protected void onPostExecute(List<TvChannel> tvChannels) {

                if(tvChannels !=null&& tvChannels.size()>0){

                    // The new adapter keeps the previous adapter's item view type at position 0,
                    // or 0 if there is no adapter yet.
                    ChannelAdapter adapter=new ChannelAdapter(getContext(),tvChannels,
                            (ChannelListener)getActivity(),getAdapter()!=null?getAdapter().getItemViewType(0):0);

                    showAdapter(adapter);

                }else {

                    // The message includes the category name, for example "No Sports Channels !".
                    showError("No "+category+" Channels !",R.drawable.ic_no_channels_icon);

                }


            }
        }.execute();



    }



}
