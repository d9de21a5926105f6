/*
 * Lists genres in a retained fragment, with data from an injected presenter. Injection runs in
 * onCreateView, so presenter and adapter are set just before onViewCreated uses them. onResume
 * asks the presenter for genres. The presenter answers through the DetailView callbacks, and
 * showDetail fills the adapter and shows the list. Tapping a genre logs its name and opens that
 * genre's artists.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.NavigationActivity;
import fenlator.zwenexsys.com.fenlator.activity.adapter.GenreAdapter;
import fenlator.zwenexsys.com.fenlator.activity.listener.ItemClickListener;
import fenlator.zwenexsys.com.fenlator.activity.view.DetailView;
import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentGeneresViewBinding;
import fenlator.zwenexsys.com.fenlator.model2.GenreList;
import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;
import fenlator.zwenexsys.com.fenlator.presenter.GenrePresenter;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;

/**
 * An {@link Fragment} to show genres.
 */
public class GenreFragment extends BaseFragment implements ItemClickListener, DetailView {

    /**
     * Set by injection in onCreateView, so each new view gets a freshly injected adapter.
     */
    @Inject GenreAdapter adapter;
    /**
     * Attached in onViewCreated and detached in onDestroy; like the adapter, it is reassigned
     * whenever the view is created again.
     */
    @Inject GenrePresenter presenter;
    FragmentGeneresViewBinding binding;
    List<MusicDetail> genres = new ArrayList<>();

    public GenreFragment() {
        // Retaining keeps the fragment's fields when the activity is recreated.
        setRetainInstance(true);

    }

    /**
     * The arguments bundle is set but empty.
     */
    public static GenreFragment newInstance() {
        Bundle args = new Bundle();
        GenreFragment fragment = new GenreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Logs the lowercased genre name as both event arguments. Navigation uses the original name
     * with type "genre", and the cast requires a NavigationActivity host.
     */
    @Override public void onItemClick(int position, View view) {
        AnalyticsLogger.logEvent("item.genre.click", adapter.getGenre(position).getGenreName().toLowerCase(),
                adapter.getGenre(position).getGenreName().toLowerCase());
        ((NavigationActivity) getActivity()).getNavigator().openGenreArtist(adapter.getGenre(position).getGenreName(), "genre", getContext());
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generes_view, container, false);
        // Injection must happen here, before onViewCreated reads presenter and adapter.
        getComponent(FragmentInjector.class).inject(this);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is set before onResume starts the first load.
        presenter.setView(this);

        binding.itemRecycler.setHasFixedSize(true);
        binding.itemRecycler.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes.
        presenter.loadGenres();
        AnalyticsLogger.logScreen(getString(R.string.tracker_genres));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Called only when the retained fragment is finally destroyed, not on rotation.
        presenter.detachView();
    }

    @Override public void showLoading() {
        // The loading layout is switched through its include root.
        binding.itemLoading.getRoot().setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        binding.itemLoading.getRoot().setVisibility(View.GONE);
    }

    @Override public void showError() {
        binding.itemNoData.getRoot().setVisibility(View.VISIBLE);
    }

    @Override public void showEmpty() {
        binding.itemNoData.getRoot().setVisibility(View.GONE);
    }

    /**
     * Hides the list; showDetail makes it visible again when data arrives.
     */
    @Override public void onRetry() {
        binding.itemRecycler.setVisibility(View.GONE);
    }

    /**
     * Makes the list visible, then hands the genres from the response to the adapter.
     */
    @Override public void showDetail(GenreList genreList) {
        binding.itemRecycler.setVisibility(View.VISIBLE);
        adapter.setGenres(genreList.getGenres());
    }
}
