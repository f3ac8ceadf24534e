/*
 * Abstract base for the channel list screens. It inflates one shared layout, finds a recycler, a
 * progress bar and an error panel, and switches between three states (loading, list, error) by
 * toggling their visibility. Subclasses supply loadChannels and sortBy. This class handles the
 * options menu: the view-mode items swap the recycler's layout manager and the adapter's viewType,
 * refresh calls loadChannels, and the order items call sortBy. The menu comes from the hosting
 * MainActivity through getMenu, so menu handling needs the fragment to be attached to that
 * activity.
 */
package app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChannelAdapter;

import com.zenledex.iptv.R;
import com.zenledex.iptv.activities.MainActivity;

public abstract class BaseListFragment extends Fragment {
    public static final String TAG=BaseListFragment.class.getName();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View errorView;
    public TextView errorMessage;
    public ImageView errorIcon;
    /**
     * Initial sort key; selecting an order menu item replaces it with "name" or "category" before
     * sortBy is called.
     */
    public String sortKey ="mChannelName";
    /**
     * The three view-mode item ids; the option handler walks this array to check the chosen item
     * and uncheck the other two.
     */
    public int[] viewModeIds= {R.id.action_view_grid,R.id.action_view_list,R.id.action_view_tile};


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call the fragment would receive neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_base,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);


    }

    public abstract void sortBy(String channelKey);

    /**
     * Final so every subclass starts in the loading state: list and error hidden, progress shown.
     * Any exception is logged and swallowed, so the fields assigned before the failure keep their
     * new values.
     */
    public final void initViews(@NonNull View view) {
        try {
            recyclerView= view.findViewById(R.id.channel_recycler);
            progressBar= view.findViewById(R.id.progressBar);
            errorIcon= view.findViewById(R.id.error_icon);
            errorMessage= view.findViewById(R.id.error_message);
            errorView= view.findViewById(R.id.error_view);
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

        } catch (Exception e) {

            Log.e(TAG,"initViews: ",e);

        }

    }


    /**
     * Empty by default; subclasses override it, and the refresh menu item calls it.
     */
    public void loadChannels() {




    }
    /**
     * notifyDataSetChanged makes every row rebind even when the same adapter is passed again, as
     * the view-mode switch does after changing its viewType.
     */
    public void showAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();

    }

    public void showLoading(){
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * A resId of -1 leaves the icon that is already shown unchanged.
     */
    public void showError(String message, @DrawableRes int resId){

        errorMessage.setText(message);

        if(resId!=-1)
            errorIcon.setImageResource(resId);

        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

    }

    /**
     * Runs initViews on demand if the views were not looked up yet; requireView throws when the
     * fragment has no view. Returns null before any adapter is set, and callers then fall back to
     * view type 0.
     */
    @Nullable
     public RecyclerView.Adapter getAdapter(){

        if(recyclerView==null)
        initViews(requireView());

        return recyclerView.getAdapter();

    }


    /**
     * A view-mode item is acted on only when it is not already checked and an adapter exists, so
     * picking the current mode again does nothing.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_view_grid:
            case R.id.action_view_list:
            case R.id.action_view_tile:

                if (!item.isChecked()&&getAdapter()!=null) {

                    for (int id:viewModeIds
                    ) {

                        if(item.getItemId()!=id)
                            getMenu().findItem(id).setChecked(false);
                        else
                            getMenu().findItem(id).setChecked(true);

                     }

                    // The toolbar's view-type button takes the icon of the chosen mode.
                    getMenu().findItem(R.id.action_view_type)
                            .setIcon(getMenu().findItem(item.getItemId()).getIcon());

                    RecyclerView.LayoutManager lm;

                    // 0 = grid, 1 = list, 2 = tile
                    int viewType=0;

                    // Example: tile gives a 2-column grid and viewType 2, grid gives 4 columns and
                    // viewType 0, and list gives a linear layout and viewType 1. The outer case
                    // only lets these three ids reach this switch.
                    switch (item.getItemId()){

                        case R.id.action_view_grid:

                            lm=new GridLayoutManager(getActivity(),4);
                            viewType=0;
                            break;

                        case R.id.action_view_tile:

                            lm=new GridLayoutManager(getActivity(),2);
                            viewType=2;
                            break;

                        case R.id.action_view_list:

                            lm=new LinearLayoutManager(getActivity());
                            viewType=1;
                            break;

                        default:

                            lm=new GridLayoutManager(getActivity(),4);

                    }




                    recyclerView.setLayoutManager(lm);

                    // The existing adapter is kept. Its viewType is set, and showAdapter's
                    // notifyDataSetChanged then redraws every row in the new layout.
                    ChannelAdapter adapter = (ChannelAdapter) getAdapter();
                    adapter.viewType = viewType;
                    showAdapter(adapter);



                }
            break;
            case R.id.action_refresh:
                loadChannels();
                break;
            // The item's checked state and sortKey are updated here; the sorting itself is left to
            // the subclass's sortBy.
            case R.id.order_by_name:
                sortKey ="name";
                item.setChecked(true);
                sortBy(sortKey);
            break;
            case R.id.order_by_category:
                sortKey = "category";
                item.setChecked(true);
                sortBy(sortKey);

            break;

            default:


        }

        // Every item falls through to the superclass, whether or not it was handled above.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Casts the host to MainActivity, so a different host throws ClassCastException, and a
     * detached fragment (getActivity null) throws NullPointerException.
     */
    public Menu getMenu(){

        MainActivity activity=(MainActivity)getActivity();
        return activity.getMenu();

    }



}
