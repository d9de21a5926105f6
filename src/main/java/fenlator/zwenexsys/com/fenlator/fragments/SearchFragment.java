/*
 * Searches music from a query typed into a SearchView, lists the results and opens a result's
 * detail page on tap. Injection runs in onCreate and the toolbar becomes the action bar in
 * onCreateView. onViewCreated connects the presenter, the adapter and the query listener. The
 * presenter is reset on every resume and stopped in onDestroy, and a submitted query goes to
 * presenter.search, which answers through showGenres or showError.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.MusicAdapter;
import fenlator.zwenexsys.com.fenlator.activity.SearchActivity;
import fenlator.zwenexsys.com.fenlator.activity.view.GenreView;
import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentSearchBinding;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.presenter.SearchPresenter;
import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;

public class SearchFragment extends BaseFragment implements SearchView.OnQueryTextListener, GenreView, OnItemClickListener {

  @Inject SearchPresenter presenter;
  @Inject MusicAdapter adapter;
  private FragmentSearchBinding binding;

  public SearchFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentSearchBinding.inflate(inflater, container, false);
    // The toolbar is looked up in the inflated layout and made the support action bar, which
    // requires the host to be an AppCompatActivity.
    Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);

    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }
    // Collapsing and then turning off default iconification leaves the search field shown expanded
    // rather than as an icon.
    binding.searchView.onActionViewCollapsed();
    binding.searchView.setIconifiedByDefault(false);
    binding.searchView.setQueryHint("Search Music");
    return binding.getRoot();
  }

  @Override public void onItemClick(View viewItem, int position) {

    // Both values are lower-cased, so the item's image URL and music name must not be null.
    // The song is opened by its id.
    AnalyticsLogger.logEvent("item.search.click",
        adapter.getItem(position).getImageUrl().toLowerCase(),
        adapter.getItem(position).getMusicName().toLowerCase());

    ((SearchActivity) getActivity()).getNavigator()
        .openMusicDetail(adapter.getItem(position).musicId, appContext());
  }

  public Context appContext() {
    return getContext();
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, including the return from a detail screen.
    presenter.reset();
    AnalyticsLogger.logScreen(getString(R.string.tracker_search));
  }

  @Override public boolean onQueryTextChange(String query) {
    // Returning false lets the SearchView handle text changes itself; searching happens only on
    // submit.
    return false;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    // The steps run in order: hide the no-data view and the list, start the search, then show the
    // loading view. Returning true marks the query as handled, so the SearchView does not perform
    // its default submit action.
    showEmpty();
    onRetry();
    presenter.search(query);
    showLoading();
    return true;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent(FragmentInjector.class).inject(this);
    // Needed for onOptionsItemSelected to receive the home button item.
    setHasOptionsMenu(true);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The presenter gets its view before the query listener is attached, so no search can start
    // without a view.
    presenter.setView(this);
    binding.recycler.setAdapter(adapter);
    binding.recycler.setHasFixedSize(true);
    binding.searchView.setOnQueryTextListener(this);
    adapter.setClickListener(this);
  }

  @Override public void showLoading() {
    binding.itemLoading.rootLayout.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    binding.itemLoading.rootLayout.setVisibility(View.GONE);
  }

  @Override public void showError() {
    binding.itemNoData.getRoot().setVisibility(View.VISIBLE);
  }

  @Override public void onRetry() {
    binding.recycler.setVisibility(View.GONE);
  }

  @Override public void showGenres(List<MusicDetail> itemViewList) {
    // The list is made visible again because onQueryTextSubmit hid it.
    binding.recycler.setVisibility(View.VISIBLE);
    adapter.setItems(itemViewList);
  }

  @Override public void showEmpty() {
    binding.itemNoData.getRoot().setVisibility(View.GONE);
  }

  @Override public void onDestroy() {
    presenter.stop();
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean isConsumed = false;
    int i = item.getItemId();
    // android.R.id.home is the up button enabled in onCreateView; it acts as back, and every other
    // item goes to the superclass.
    if (i == android.R.id.home) {
      getActivity().onBackPressed();
      isConsumed = true;
    } else {
      isConsumed = super.onOptionsItemSelected(item);
    }
    return isConsumed;
  }
}
