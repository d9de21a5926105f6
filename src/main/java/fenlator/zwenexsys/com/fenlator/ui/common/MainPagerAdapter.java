/*
 * Supplies the fixed tabs of a ViewPager: the constructor builds three fragments with their
 * titles, and the adapter serves them by position. fragments and titles are parallel lists, and
 * getItem and getPageTitle use the same index in each, so their orders must stay aligned.
 */
package fenlator.zwenexsys.com.fenlator.ui.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.fragments.CollectionGridFragment;
import fenlator.zwenexsys.com.fenlator.fragments.FeaturedGridFragment;
import fenlator.zwenexsys.com.fenlator.fragments.GridMusicFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments=new ArrayList<>();
    private List<String> titles=new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        addFragment("New", FeaturedGridFragment.getInstance());
        addFragment("Weekly",new CollectionGridFragment());
        addFragment("Recommended", new GridMusicFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * A title already present is not added twice, and a fragment already present is moved to the
     * end rather than duplicated. Adding the same pair again therefore leaves both list sizes
     * unchanged.
     */
    public void addFragment(String title,Fragment fragment){
        if(!titles.contains(title)){
            titles.add(title);
        }
        if(fragments.contains(fragment)){
            fragments.remove(fragment);
            fragments.add(fragment);
        }else{
            fragments.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
