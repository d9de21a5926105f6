/*
 * Lists the songs for one genre or artist inside GenreArtistDetailActivity and opens a song's
 * detail page on tap. Injection runs in onCreate and the adapter is wired in onViewCreated. On
 * every onResume the presenter loads songs using the EXTRA_TITLE and EXTRA_TEXT strings of the
 * intent that launched the host activity. The presenter reports back through the MusicListView
 * methods, which toggle the loading, no-data and list views.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.GenreArtistDetailActivity;
import fenlator.zwenexsys.com.fenlator.activity.adapter.FooterAdapter;
import fenlator.zwenexsys.com.fenlator.activity.view.MusicListView;
import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentArtistGenreBinding;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.presenter.ArtistGenrePresenter;

public class ArtistGenreFragment extends BaseFragment implements MusicListView, OnItemClickListener {

  FragmentArtistGenreBinding binding;
  @Inject ArtistGenrePresenter presenter;
  @Inject FooterAdapter adapter;

  public ArtistGenreFragment() {
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injecting in onCreate makes presenter and adapter available before onCreateView and
    // onViewCreated run.
    getComponent(FragmentInjector.class).inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_artist_genre, container, false);
    return binding.getRoot();
  }

  /**
   * The item's genre name and music name are lower-cased for analytics, so either being null
   * throws. The cast requires the host to be a GenreArtistDetailActivity, and the song is opened
   * by its id.
   */
  @Override public void onItemClick(View viewItem, int position) {

    AnalyticsLogger.logEvent("item.genres.click",
        adapter.getItem(position).getGenreName().toLowerCase(),
        adapter.getItem(position).getMusicName().toLowerCase());

    ((GenreArtistDetailActivity) getActivity()).getNavigator()
        .openMusicDetail(adapter.getItem(position).getId(), getContext());
  }

  @Override public void onResume() {
    super.onResume();
    // Both extras are read from the launching intent on every resume; getStringExtra returns null
    // for a missing key, and that null is passed on to the presenter.
    presenter.loadSongs(
        ((GenreArtistDetailActivity) getActivity()).getIntent().getStringExtra(Intent.EXTRA_TITLE),
        ((GenreArtistDetailActivity) getActivity()).getIntent().getStringExtra(Intent.EXTRA_TEXT));
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.itemRecycler.setHasFixedSize(true);
    binding.itemRecycler.setAdapter(adapter);
    adapter.setFooterHidden(true);
    // The view and the click listener are set here, before onResume triggers the first load.
    presenter.setView(this);
    adapter.setListener(this);
  }

  @Override public void showLoading() {
    binding.itemLoading.rootLayout.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    binding.itemLoading.rootLayout.setVisibility(View.GONE);
  }

  /**
   * Here onRetry makes the list visible again.
   */
  @Override public void onRetry() {
    binding.itemRecycler.setVisibility(View.VISIBLE);
  }

  /**
   * Only hands the songs to the adapter; the list's visibility is left unchanged.
   */
  @Override public void showSongs(List<Song> listSong) {
    adapter.setItems(listSong);
  }

  @Override public void showError() {
    binding.itemNoData.getRoot().setVisibility(View.VISIBLE);
  }

  @Override public void showEmpty() {
    binding.itemNoData.getRoot().setVisibility(View.GONE);
  }
}
