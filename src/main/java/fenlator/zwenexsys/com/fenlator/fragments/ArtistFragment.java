/*
 * Shows a list of artists and opens the tapped artist's page. Dependencies come from the host
 * activity's component in onCreateView. The presenter and adapter are wired in onViewCreated, and
 * the artists are reloaded on every onResume. The presenter then calls the ArtistListView methods
 * below to switch the loading, no-data and list views, and it is detached in onDestroy.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.NavigationActivity;
import fenlator.zwenexsys.com.fenlator.activity.adapter.SongListAdapter;
import fenlator.zwenexsys.com.fenlator.activity.listener.ItemClickListener;
import fenlator.zwenexsys.com.fenlator.activity.view.ArtistListView;
import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentArtistBinding;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.presenter.ArtistPresenter;
import fenlator.zwenexsys.com.fenlator.model2.Artist;

public class ArtistFragment extends BaseFragment implements ItemClickListener, ArtistListView {

  @Inject ArtistPresenter presenter;
  LinearLayoutManager layoutManager;
  @Inject SongListAdapter adapter;

  private FragmentArtistBinding binding;

  /**
   * The bundle is empty, but attaching it means getArguments() returns a Bundle rather than null.
   */
  public static ArtistFragment newInstance() {
    Bundle args = new Bundle();
    ArtistFragment fragment = new ArtistFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_artist, container, false);
    // Injection happens after inflation and before onViewCreated, which uses presenter and
    // adapter; injecting any later would leave both null there.
    getComponent(FragmentInjector.class).inject(this);

    return binding.getRoot();
  }

  /**
   * The adapter is asked for the item at position three times. The artist name is lower-cased for
   * the analytics label and value, so a null name throws here. The cast requires the host to be a
   * NavigationActivity, and the page is opened with the kind "artist".
   */
  @Override public void onItemClick(int position, View view) {
    AnalyticsLogger.logEvent("item.artist.click",
        adapter.getSong(position).getArtistName().toLowerCase(),
        adapter.getSong(position).getArtistName().toLowerCase());

    ((NavigationActivity) getActivity()).getNavigator()
        .openGenreArtist(adapter.getSong(position).getArtistName(), "artist", getContext());
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    layoutManager = new LinearLayoutManager(getContext());

    binding.artistRecycler.setLayoutManager(layoutManager);
    binding.artistRecycler.setHasFixedSize(true);
    binding.artistRecycler.setAdapter(adapter);
    adapter.setListener(this);
    // setView runs here, before onResume calls loadArtists, so the presenter always has a view to
    // report to on the first load.
    presenter.setView(this);
  }

  @Override public void onResume() {
    super.onResume();
    // This runs on every resume, so returning from an artist page fetches the list again.
    presenter.loadArtists();
    AnalyticsLogger.logScreen(getString(R.string.tracker_artist));
  }

  @Override public void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @Override public void showLoading() {
    binding.itemLoading.rootLayout.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    binding.itemLoading.rootLayout.setVisibility(View.GONE);
  }

  /**
   * Hides the list; showArtists makes it visible again when results arrive.
   */
  @Override public void onRetry() {
    binding.artistRecycler.setVisibility(View.GONE);
  }

  @Override public void showArtists(List<Artist> artistList) {
    binding.artistRecycler.setVisibility(View.VISIBLE);
    adapter.setSongs(artistList);
  }

  @Override public void showError() {
    binding.itemNoData.getRoot().setVisibility(View.VISIBLE);
  }

  /**
   * Hides the no-data view that showError reveals.
   */
  @Override public void showEmpty() {
    binding.itemNoData.getRoot().setVisibility(View.GONE);
  }
}
