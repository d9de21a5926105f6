/*
 * Discover screen: a banner pager with a page indicator above the tabbed song pager. onCreateView
 * inflates the view, injects the fragment and wires the tabs. onViewCreated hands the view to the
 * injected ListPresenter and starts the load, and onDestroyView stops it. The presenter drives the
 * screen through the ListView callbacks, and each one posts a visibility or adapter change to the
 * main looper. They may therefore be called from any thread, and they take effect in call order.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.adapter.DetailPagerAdapter;
import fenlator.zwenexsys.com.fenlator.activity.view.ListView;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentMusicBinding;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.presenter.ListPresenter;
import fenlator.zwenexsys.com.fenlator.ui.common.MainPagerAdapter;

/**
 * Discover: the banner pager above the New, Weekly and Recommended tabs. The presenter may call
 * the view from its worker thread, so every view change is posted to the main thread.
 */
public class MusicFragment extends BaseFragment implements ListView {

    /**
     * Set by injection in onCreateView and null before that.
     */
    @Inject ListPresenter presenter;
    FragmentMusicBinding binding;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static MusicFragment getInstance() {
        return new MusicFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before onViewCreated, which calls the presenter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music, container, false);
        getComponent(FragmentInjector.class).inject(this);
        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        binding.tabPager.setAdapter(new MainPagerAdapter(getChildFragmentManager()));
        // The tab strip takes its tabs from the pager, so the pager's adapter has to be set first.
        binding.tabHost.setupWithViewPager(binding.tabPager);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is set before loading so the presenter's first callbacks have a target.
        presenter.setView(this);
        presenter.loadList();
    }

    @Override public void onDestroyView() {
        presenter.stop();
        super.onDestroyView();
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view frees its space. All changes go through
     * one main-looper Handler, so they run in the order they were posted.
     */
    private void show(final View view, final boolean visible) {
        mainThread.post(new Runnable() {
            @Override public void run() {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override public void showLoading() {
        show(binding.itemLoading.getRoot(), true);
    }

    @Override public void hideLoading() {
        show(binding.itemLoading.getRoot(), false);
    }

    /**
     * The no-data view serves two states: an error shows it and an empty result hides it.
     */
    @Override public void showError() {
        show(binding.itemNoData.getRoot(), true);
    }

    @Override public void showEmpty() {
        show(binding.itemNoData.getRoot(), false);
    }

    /**
     * The tab pager holds the list, the tab strip stands for the local list, the fab is the retry
     * button and frame wraps the banners.
     */
    @Override public void showList() {
        show(binding.tabPager, true);
    }

    @Override public void hideContent() {
        show(binding.tabPager, false);
    }

    @Override public void showLocalList() {
        show(binding.tabHost, true);
    }

    @Override public void hideLocalList() {
        show(binding.tabHost, false);
    }

    @Override public void hideRetry() {
        show(binding.fab, false);
    }

    @Override public void hideBanners() {
        show(binding.frame, false);
    }

    /**
     * A banner error hides the banner frame, just as hideBanners does.
     */
    @Override public void showBannerError() {
        show(binding.frame, false);
    }

    @Override public void showBanners(final BannerList banners) {
        // One posted runnable shows the frame, installs a new banner adapter and then points the
        // indicator at the pager, so these steps never interleave with other posted changes.
        mainThread.post(new Runnable() {
            @Override public void run() {
                binding.frame.setVisibility(View.VISIBLE);
                binding.viewFlipper.setAdapter(new DetailPagerAdapter(getContext(), banners));
                binding.indicator.setViewPager(binding.viewFlipper);
            }
        });
    }
}
