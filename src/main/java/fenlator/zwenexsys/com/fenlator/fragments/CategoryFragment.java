/*
 * Shows the songs for one language in a list, loaded by an injected presenter, with a switch that
 * picks English or Myanmar. Injection runs in onCreate, so presenter and adapter exist before
 * onViewCreated binds them. The switch state is saved under "switch", put back when the view is
 * rebuilt, and mapped by setEnglishMode to selectedLanguage. Both onResume and every user toggle
 * pass that language to presenter.loadCategories. The presenter calls back through the LibraryView
 * methods to fill the adapter and toggle the loading and no-data views.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.NavigationActivity;
import fenlator.zwenexsys.com.fenlator.activity.adapter.FooterAdapter;
import fenlator.zwenexsys.com.fenlator.activity.adapter.GridSpacingDecoration;
import fenlator.zwenexsys.com.fenlator.activity.view.LibraryView;
import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentCategoryViewBinding;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;
import fenlator.zwenexsys.com.fenlator.presenter.CategoryPresenter;

/**
 * A simple {@link Fragment} subclass.
 */
public class CategoryFragment extends BaseFragment implements LibraryView, OnItemClickListener {

    /**
     * Attached to this view in onViewCreated and detached in onDestroy, so it can call back while
     * the fragment exists.
     */
    @Inject CategoryPresenter presenter;
    /**
     * Holds the shown songs; the positions passed to onItemClick index into it.
     */
    @Inject FooterAdapter adapter;

    /**
     * Set in onCreateView; every view callback below reads it, so none may run before the view
     * exists.
     */
    FragmentCategoryViewBinding binding;

    List<MusicDetail> items = new ArrayList<>();

    /**
     * A retained instance keeps its fields when the activity is recreated, so onCreate, and with
     * it injection, runs once per fragment and not on each rotation.
     */
    public CategoryFragment() {
        setRetainInstance(true);
    }

    /**
     * Holds "english" or "myanmar" once setEnglishMode has run in onViewCreated; it is null before
     * that.
     */
    String selectedLanguage;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getComponent comes from BaseFragment; this fills presenter and adapter before any view
        // callback uses them.
        getComponent(FragmentInjector.class).inject(this);
    }

    /**
     * Reads the clicked item from the adapter, logs its lowercased preview URL and name, and opens
     * its detail by id. The cast requires the host activity to be a NavigationActivity, otherwise
     * it throws ClassCastException.
     */
    @Override public void onItemClick(View v, int position) {
        AnalyticsLogger.logEvent("item.category.click",
                adapter.getItem(position).getPreviewUrl().toLowerCase(),
                adapter.getItem(position).getMusicName().toLowerCase());
        ((NavigationActivity) getActivity()).getNavigator().openMusicDetail(adapter.getItem(position).getId(), getHostContext());
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_view, container, false);

        return binding.getRoot();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the switch so onViewCreated can restore it when the view is rebuilt.
        outState.putBoolean("switch", binding.switchButton.isChecked());
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be set before onResume triggers the first load, or the presenter has
        // nothing to call back.
        presenter.setView(this);
        adapter.setListener(this);

        binding.itemRecycler.setHasFixedSize(true);
        binding.itemRecycler.setAdapter(adapter);
        // Hides the adapter's footer row; only songs are shown here.
        adapter.setFooterHidden(true);
        binding.itemRecycler.addItemDecoration(new GridSpacingDecoration(getHostContext(), R.dimen.mi_grid_spacing));
        // The saved switch comes back here, where the binding exists, before the listener is set.
        if (savedInstanceState != null) {
            binding.switchButton.setChecked(savedInstanceState.getBoolean("switch", false));
        }
        // Runs before the change listener is attached, so restoring the switch sets the language
        // without starting a load; the first load comes from onResume.
        setEnglishMode(binding.switchButton.isChecked());

        // A user toggle updates selectedLanguage first, so the reload below uses the new value.
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEnglishMode(isChecked);
                presenter.loadCategories(selectedLanguage);
            }
        });
    }

    /**
     * Maps the switch to a language and logs it: true gives "english", false gives "myanmar". The
     * same value is sent as both logged arguments. Because onViewCreated calls this too, the event
     * is also logged each time the view is created.
     */
    public void setEnglishMode(boolean checked) {
        if (checked) {
            selectedLanguage = "english";
            AnalyticsLogger.logEvent("category.switch", selectedLanguage.toLowerCase(), selectedLanguage.toLowerCase());
        } else {
            selectedLanguage = "myanmar";
            AnalyticsLogger.logEvent("category.switch", selectedLanguage.toLowerCase(), selectedLanguage.toLowerCase());
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Reloads on every resume, not only the first, using the language chosen in onViewCreated.
        presenter.loadCategories(selectedLanguage);

        AnalyticsLogger.logScreen(getString(R.string.tracker_category));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // With a retained instance, onDestroy runs only when the fragment is really removed, not
        // on rotation.
        presenter.detachView();
    }

    /***********
     * LIBRARY Item VIEW functions
     ************/

    @Override public void showLibrary(List<Song> songs) {
        // Replaces the adapter's contents with the songs the presenter delivered.
        adapter.setItems(songs);
    }

    @Override public void onRetry() {
        binding.itemRecycler.setVisibility(View.VISIBLE);
    }

    @Override public void clearItems() {
        binding.itemRecycler.setVisibility(View.GONE);
    }

    @Override public boolean isLoaded() {
        return adapter.getItemCount() <= 1;
    }

    @Override public void showLoading() {
        binding.itemLoading.loadingView.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        binding.itemLoading.loadingView.setVisibility(View.GONE);
    }

    /**
     * Makes the root of the included no-data layout visible.
     */
    @Override public void showError() {
        binding.itemNoData.getRoot().setVisibility(View.VISIBLE);
    }

    @Override public void showEmpty() {
        binding.itemNoData.getRoot().setVisibility(View.GONE);
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    public Context getHostContext() {
        return getActivity();
    }

}
