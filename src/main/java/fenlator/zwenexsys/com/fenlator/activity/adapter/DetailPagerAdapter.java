/*
 * Shows each banner of a BannerList as a ViewPager page built from item_pager, and opens the
 * detail screen for that banner's music id when its page is tapped. instantiateItem adds the page
 * root to the container and returns that same view as the page key. isViewFromObject compares
 * against it by identity, and destroyItem removes it. Both cast the key to LinearLayout, so
 * item_pager's root has to be a LinearLayout or they throw ClassCastException.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.databinding.ItemPagerBinding;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.fragments.MusicDetailFragment;

public class DetailPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * The constructor replaces this default with the given BannerList. getCount and each page read
     * banners.getBanners() afresh.
     */
    private BannerList banners = new BannerList();

    public DetailPagerAdapter(Context context, BannerList banners){
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.banners = banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflates without attaching to the container. The view is added by hand a few lines
        // below, as PagerAdapter expects.
        ItemPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pager, container, false);
        binding.setVariable(2, banners.getBanners().get(position));
        binding.executePendingBindings();

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the banner again at tap time through the captured final position. It
                // starts the Intent from MusicDetailFragment.createIntent using the adapter's
                // context.
                context.startActivity(MusicDetailFragment.createIntent(context, banners.getBanners().get(position).getMusicId()));
            }
        });
        // The page has to be in the container before it is returned, or the pager would hold a key
        // whose view is never shown.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity compare works because the key returned by instantiateItem is the page view
        // itself.
        return view == ((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return banners.getBanners().size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added for this position.
        container.removeView((LinearLayout) object);
    }
}
