package app.adapter;

import androidx.fragment.app.Fragment;

import b.l.a.i;
import b.l.a.p;

import app.fragments.ChannelsFragment;
import app.fragments.FavoriteFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends p {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public MainPagerAdapter(i fm) {
        super(fm, 1);
        fragments.add(new FavoriteFragment());
        fragments.add(new ChannelsFragment());
        titles.add("Favorites");
        titles.add("All Channels");
    }

    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int a() {
        return this.fragments.size();
    }
}
