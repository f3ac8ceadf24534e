/*
 * Supplies the main screen's two pages, Favorites then All Channels, and creates both fragments up
 * front. titles is kept in the same order as fragments, so getPageTitle(i) labels getItem(i).
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragments.ChannelsFragment;
import app.fragments.FavoriteFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm) {
        // Only the page in view is resumed; the other page stays capped at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(new FavoriteFragment());
        fragments.add(new ChannelsFragment());
        titles.add("Favorites");
        titles.add("All Channels");
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
