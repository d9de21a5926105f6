/*
 * Shows the session's recommended songs in a two-column grid and opens a song's detail on tap.
 * onCreateView inflates the binding and keeps the instance across configuration changes. onResume
 * builds a fresh adapter, fills it from the store's current session if there is one, and
 * subscribes to session changes; onPause undoes the subscription. Each later session replaces the
 * grid's items on the main thread.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fenlator.zwenexsys.com.fenlator.activity.NavigationActivity;
import fenlator.zwenexsys.com.fenlator.activity.adapter.ArtistAdapter;
import fenlator.zwenexsys.com.fenlator.databinding.CollectionGridBinding;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model2.HomeResponse;
import fenlator.zwenexsys.com.fenlator.repository.RealmSongStore;

/**
 * The Recommended tab: a grid of the session's recommended songs.
 */
public class GridMusicFragment extends Fragment implements RealmSongStore.SessionListener, OnItemClickListener {

    CollectionGridBinding binding;

    ArtistAdapter adapter;

    @Override public void onResume() {
        super.onResume();
        // A new adapter on every resume, so items from an earlier session never linger; the grid
        // is filled again below.
        adapter = new ArtistAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(this);
        // The session is null until the store has one, and the grid then stays empty until
        // onSessionChanged delivers it.
        if (RealmSongStore.getInstance().getSession() != null) {
            adapter.setArtists(RealmSongStore.getInstance().getSession().getRecommended());
        }
        // Registered after the initial fill, so a change that arrives afterwards overwrites it.
        RealmSongStore.getInstance().addListener(this);
    }

    /**
     * The position indexes the adapter's current list. The cast assumes the host is
     * NavigationActivity and throws ClassCastException otherwise.
     */
    @Override public void onItemClick(View v, int position) {
        ((NavigationActivity) getActivity()).getNavigator().openMusicDetail(adapter.getArtist(position).getId(), getContext());
    }

    @Override public void onSessionChanged(final HomeResponse session) {
        // Posted to the main looper so the adapter is changed only on the UI thread, whatever
        // thread the store notifies from.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                adapter.setArtists(session.getRecommended());
            }
        });
    }

    @Override public void onPause() {
        super.onPause();
        RealmSongStore.getInstance().removeListener(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CollectionGridBinding.inflate(inflater, container, false);
        // Keeps this instance over configuration changes, but the adapter is still rebuilt in
        // onResume.
        setRetainInstance(true);
        return binding.getRoot();
    }
}
